package relay54.android.di;

import relay54.android.local.database.LocalDatabase;
import relay54.android.local.repository.ConfigRepository;

/**
 * Supplies ConfigRepository from a LocalDatabase provider.
 */
public final class LocalRepositoryFactory implements g.b.c<ConfigRepository> {

    private final j.a.a<LocalDatabase> databaseProvider;

    public LocalRepositoryFactory(j.a.a<LocalDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    public static LocalRepositoryFactory create(j.a.a<LocalDatabase> databaseProvider) {
        return new LocalRepositoryFactory(databaseProvider);
    }

    public static ConfigRepository proxyProvideLocalRepository(LocalDatabase database) {
        // The repository is built through RepositoryFactory; a null result fails here instead of
        // reaching the caller.
        return g.b.f_2.b(
                DatabaseModule.provideLocalRepository(database), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ConfigRepository get() {
        // Asks the database provider on each call, so scoping follows that provider.
        return proxyProvideLocalRepository(this.databaseProvider.get());
    }
}
