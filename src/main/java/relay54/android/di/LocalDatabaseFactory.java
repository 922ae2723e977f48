package relay54.android.di;

import relay54.android.App;
import relay54.android.local.database.LocalDatabase;

/**
 * Supplies LocalDatabase, taking the App from its provider on each get.
 */
public final class LocalDatabaseFactory implements g.b.c<LocalDatabase> {

    private final j.a.a<App> appProvider;

    public LocalDatabaseFactory(j.a.a<App> appProvider) {
        this.appProvider = appProvider;
    }

    public static LocalDatabaseFactory create(j.a.a<App> appProvider) {
        return new LocalDatabaseFactory(appProvider);
    }


    public static LocalDatabase proxyProvideLocalDatabase(App app) {
        // A null database from the module is reported here as a provider error.
        return g.b.f_2.b(
                DatabaseModule.provideLocalDatabase(app), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LocalDatabase get() {
        return proxyProvideLocalDatabase(this.appProvider.get());
    }
}
