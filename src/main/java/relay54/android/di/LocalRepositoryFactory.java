/*
 * Supplies a ConfigRepository. Its get pulls a LocalDatabase from its provider and passes it to
 * DatabaseModule.provideLocalRepository, which delegates to RepositoryFactory. Together with
 * LocalDatabaseFactory and ConfigurationUseCaseFactory it forms the chain from App to
 * LocalRepositoryUseCase.
 */
package relay54.android.di;

import relay54.android.local.database.LocalDatabase;
import relay54.android.local.repository.ConfigRepository;

public final class LocalRepositoryFactory implements dagger.internal.Factory<ConfigRepository> {

    private final javax.inject.Provider<LocalDatabase> databaseProvider;

    public LocalRepositoryFactory(javax.inject.Provider<LocalDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    public static LocalRepositoryFactory create(javax.inject.Provider<LocalDatabase> databaseProvider) {
        return new LocalRepositoryFactory(databaseProvider);
    }

    /**
     * Static entry point that bypasses the provider; a null repository is rejected with a
     * NullPointerException carrying the given message.
     */
    public static ConfigRepository proxyProvideLocalRepository(LocalDatabase database) {
        return dagger.internal.Preconditions.checkNotNull(
                DatabaseModule.provideLocalRepository(database), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ConfigRepository get() {
        return proxyProvideLocalRepository(this.databaseProvider.get());
    }
}
