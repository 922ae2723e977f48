package relay54.android.di;

import relay54.android.ui.configs.ConfigurationFragment;

/**
 * Component whose injection target is ConfigurationFragment.
 */
public interface ConfigurationFragmentComponent extends g.a.b<ConfigurationFragment> {

    interface Factory extends g.a.b.a<ConfigurationFragment> {
    }
}
