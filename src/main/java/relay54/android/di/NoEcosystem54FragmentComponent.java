/*
 * Dagger Android injector for NoEcosystem54Fragment; its Factory creates an injector for each
 * fragment instance.
 */
package relay54.android.di;

import relay54.android.ui.noecosystem54.NoEcosystem54Fragment;

public interface NoEcosystem54FragmentComponent extends dagger.android.AndroidInjector<NoEcosystem54Fragment> {
    interface Factory extends dagger.android.AndroidInjector.Factory<NoEcosystem54Fragment> {
    }
}
