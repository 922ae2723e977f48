/*
 * Dagger Android injector for DoorsFragment; its Factory creates an injector per fragment.
 */
package relay54.android.di;

import relay54.android.ui.office.DoorsFragment;

public interface DoorsFragmentComponent extends dagger.android.AndroidInjector<DoorsFragment> {

    interface Factory extends dagger.android.AndroidInjector.Factory<DoorsFragment> {
    }
}
