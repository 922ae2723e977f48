/*
 * Supplies a LocalRepositoryUseCase. On each get it pulls a ConfigRepository from its provider and
 * passes it to DatabaseModule.provideConfigurationUseCase. If that returns null, the call fails
 * with a NullPointerException.
 */
package relay54.android.di;

import relay54.android.local.repository.ConfigRepository;
import relay54.android.office.usecase.LocalRepositoryUseCase;

public final class ConfigurationUseCaseFactory implements dagger.internal.Factory<LocalRepositoryUseCase> {

    private final javax.inject.Provider<ConfigRepository> provider;

    public ConfigurationUseCaseFactory(javax.inject.Provider<ConfigRepository> provider) {
        this.provider = provider;
    }

    public static ConfigurationUseCaseFactory create(javax.inject.Provider<ConfigRepository> provider) {
        return new ConfigurationUseCaseFactory(provider);
    }

    public static LocalRepositoryUseCase proxyProvideConfigurationUseCase(ConfigRepository localRepository) {
        return dagger.internal.Preconditions.checkNotNull(
                DatabaseModule.provideConfigurationUseCase(localRepository),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LocalRepositoryUseCase get() {
        // A new use case is built on every call and nothing is cached here, so any sharing depends
        // on how callers scope this factory.
        return proxyProvideConfigurationUseCase(this.provider.get());
    }

}
