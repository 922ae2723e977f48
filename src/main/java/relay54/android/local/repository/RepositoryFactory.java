/*
 * Singleton factory that builds a ConfigRepository from the door, office and favorite DAOs of a
 * given LocalDatabase, creating a new repository on each call.
 */
package relay54.android.local.repository;

import relay54.android.local.database.LocalDatabase;

public final class RepositoryFactory {

    public static final RepositoryFactory INSTANCE = new RepositoryFactory();

    public final ConfigRepository createRepository(LocalDatabase localDatabase) {
        return new ConfigRepository(localDatabase.doorDao(), localDatabase.officeDao(), localDatabase.favoriteDao());
    }

    /**
     * The private constructor keeps INSTANCE as the only instance.
     */
    private RepositoryFactory() {}
}
