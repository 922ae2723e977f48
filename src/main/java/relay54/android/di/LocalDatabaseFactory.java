/*
 * Supplies the LocalDatabase. On each get it takes the App from its provider and hands it to
 * DatabaseModule.provideLocalDatabase; a null result raises a NullPointerException.
 */
package relay54.android.di;

import relay54.android.App;
import relay54.android.local.database.LocalDatabase;

public final class LocalDatabaseFactory implements dagger.internal.Factory<LocalDatabase> {

    private final javax.inject.Provider<App> appProvider;

    public LocalDatabaseFactory(javax.inject.Provider<App> appProvider) {
        this.appProvider = appProvider;
    }

    public static LocalDatabaseFactory create(javax.inject.Provider<App> appProvider) {
        return new LocalDatabaseFactory(appProvider);
    }


    public static LocalDatabase proxyProvideLocalDatabase(App app) {
        return dagger.internal.Preconditions.checkNotNull(
                DatabaseModule.provideLocalDatabase(app), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LocalDatabase get() {
        // Every call goes back through LocalDatabaseProvider.INSTANCE, so that object decides
        // whether the same database is returned each time.
        return proxyProvideLocalDatabase(this.appProvider.get());
    }
}
