/*
 * Dagger Android injector for NoAccountFragment; its Factory creates an injector for each
 * fragment.
 */
package relay54.android.di;

import relay54.android.ui.noaccount.NoAccountFragment;

public interface NoAccountFragmentComponent extends dagger.android.AndroidInjector<NoAccountFragment> {
    interface Factory extends dagger.android.AndroidInjector.Factory<NoAccountFragment> {
    }
}
