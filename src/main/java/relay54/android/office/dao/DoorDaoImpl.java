/*
 * Room-backed DoorDao. The constructor prepares an insert-or-replace adapter for the doors table,
 * and insert wraps it in a deferred Completable that runs the write inside a transaction when
 * subscribed.
 */
package relay54.android.office.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import java.util.concurrent.Callable;

import relay54.android.office.model.Door;

public final class DoorDaoImpl implements DoorDao {

    private final RoomDatabase database;

    private final androidx.room.EntityInsertionAdapter<Door> insertionAdapter;

    public DoorDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new androidx.room.EntityInsertionAdapter<Door>(database) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a row that collides on a primary or unique key is replaced
                // instead of making the insert fail.
                return "INSERT OR REPLACE INTO `doors` (`number`,`interrupt`,`description`,`uuid`,`officeId`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Door value) {
                // Parameters are 1-based and follow the column order in the query: number,
                // interrupt, description, uuid, officeId.
                stmt.bindLong(1, value.getNumber());
                stmt.bindLong(2, value.getInterrupt());
                // Nullable text columns need an explicit bindNull. Only description and uuid are
                // checked; the numeric fields are always bound as longs.
                if (value.getDescription() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDescription());
                }
                if (value.getUuid() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getUuid());
                }
                stmt.bindLong(5, value.getOfficeId());
            }
        };
        // The delete statement is built but never kept
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String query = "DELETE FROM doors WHERE uuid LIKE ?";
                return query;
            }
        };
    }

    @Override
    public io.reactivex.Completable insert(final Door door) {
        // Nothing touches the database until subscription, and each subscription inserts the door
        // again.
        return io.reactivex.Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                database.beginTransaction();
                try {
                    insertionAdapter.insert(door);
                    // Without setTransactionSuccessful, the endTransaction call in the finally
                    // block rolls the insert back, which is what happens when the insert throws.
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
        });
    }
}
