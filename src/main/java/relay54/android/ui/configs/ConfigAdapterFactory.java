package relay54.android.ui.configs;

import relay54.android.local.repository.ConfigRepository;

public final class ConfigAdapterFactory implements g.b.c<ConfigurationViewModel> {
    private final j.a.a<ConfigRepository> provider;

    public ConfigAdapterFactory(j.a.a<ConfigRepository> provider) {
        this.provider = provider;
    }

    @Override
    public ConfigurationViewModel get() {
        // Every call builds a new view model and asks the provider for the repository again; no
        // instance is cached here.
        return new ConfigurationViewModel(provider.get());
    }

    public static ConfigAdapterFactory create(
            j.a.a<ConfigRepository> provider) {
        return new ConfigAdapterFactory(provider);
    }
}
