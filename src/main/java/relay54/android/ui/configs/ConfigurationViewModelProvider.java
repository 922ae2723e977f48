/*
 * Dagger factory that builds a new ConfigurationViewModel around a ConfigRepository taken from the
 * injected provider.
 */
package relay54.android.ui.configs;

import relay54.android.local.repository.ConfigRepository;

public final class ConfigurationViewModelProvider implements dagger.internal.Factory<ConfigurationViewModel> {
    private final javax.inject.Provider<ConfigRepository> provider;

    public ConfigurationViewModelProvider(javax.inject.Provider<ConfigRepository> provider) {
        this.provider = provider;
    }

    @Override
    public ConfigurationViewModel get() {
        // Asks the provider for a repository on every call, so each get returns a fresh view
        // model.
        return new ConfigurationViewModel(provider.get());
    }

    public static ConfigurationViewModelProvider create(
            javax.inject.Provider<ConfigRepository> provider) {
        return new ConfigurationViewModelProvider(provider);
    }
}
