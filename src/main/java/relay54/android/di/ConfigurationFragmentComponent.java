/*
 * Dagger Android injector for ConfigurationFragment; its Factory creates an injector for each
 * fragment instance.
 */
package relay54.android.di;

import relay54.android.ui.configs.ConfigurationFragment;

public interface ConfigurationFragmentComponent extends dagger.android.AndroidInjector<ConfigurationFragment> {

    interface Factory extends dagger.android.AndroidInjector.Factory<ConfigurationFragment> {
    }
}
