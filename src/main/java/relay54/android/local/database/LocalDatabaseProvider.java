/*
 * Builds the Room database stored under the name local_database from a context. Each call to
 * getDatabase builds a new instance and nothing is cached, so callers that need one shared
 * database must keep the result.
 */
package relay54.android.local.database;

import android.content.Context;

import androidx.room.Room;

import kotlin.jvm.internal.Intrinsics;

public final class LocalDatabaseProvider {
    public static final LocalDatabaseProvider INSTANCE = new LocalDatabaseProvider();

    private LocalDatabaseProvider() {
    }

    public final LocalDatabase getDatabase(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        LocalDatabase database = Room.databaseBuilder(context, LocalDatabase.class, "local_database").build();
        Intrinsics.checkNotNullExpressionValue(database, "Room\n        .databaseBu…tabase\")\n        .build()");
        return database;
    }
}
