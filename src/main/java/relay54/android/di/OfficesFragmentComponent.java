/*
 * Dagger Android injector for OfficesFragment; its Factory creates an injector for each fragment.
 */
package relay54.android.di;

import relay54.android.ui.office.OfficesFragment;

public interface OfficesFragmentComponent extends dagger.android.AndroidInjector<OfficesFragment> {

    interface Factory extends dagger.android.AndroidInjector.Factory<OfficesFragment> {
    }
}
