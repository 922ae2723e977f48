package relay54.android.local.database;

import android.content.Context;

import androidx.room.j_2;

import k.x.c.k_2;

public final class LocalDatabaseProvider {
    public static final LocalDatabaseProvider INSTANCE = new LocalDatabaseProvider();

    private LocalDatabaseProvider() {
    }

    /**
     * Builds a new database instance on every call, so callers should keep and reuse the result
     * rather than call repeatedly.
     */
    public final LocalDatabase getDatabase(Context context) {
        k_2.e(context, "context");
        // The file is named local_database inside the app's database directory.
        androidx.room.k_2 database = j_2.a(context, LocalDatabase.class, "local_database").a();
        k_2.d(database, "Room\n        .databaseBu…tabase\")\n        .build()");
        return (LocalDatabase) database;
    }
}
