/*
 * Builds the storage chain in dependency order. App becomes a LocalDatabase through
 * LocalDatabaseProvider, the LocalDatabase becomes a ConfigRepository through RepositoryFactory,
 * and the ConfigRepository is wrapped in a new LocalRepositoryUseCase. The factory classes call
 * these static methods one step at a time.
 */
package relay54.android.di;

import relay54.android.App;
import relay54.android.local.database.LocalDatabase;
import relay54.android.local.database.LocalDatabaseProvider;
import relay54.android.local.repository.ConfigRepository;
import relay54.android.local.repository.RepositoryFactory;
import relay54.android.office.usecase.LocalRepositoryUseCase;

public final class DatabaseModule {
    public static final LocalDatabase provideLocalDatabase(App app) {
        return LocalDatabaseProvider.INSTANCE.getDatabase(app);
    }

    public static final ConfigRepository provideLocalRepository(LocalDatabase localDatabase) {
        return RepositoryFactory.INSTANCE.createRepository(localDatabase);
    }

    public static final LocalRepositoryUseCase provideConfigurationUseCase(ConfigRepository localRepository) {
        return new LocalRepositoryUseCase(localRepository);
    }
}
