/*
 * Room-backed FavoriteDao over the favorite table, keyed by an id column. Inserts and the clear
 * run as Completables inside a transaction when subscribed. getFavorite returns a Single that
 * reads only the first row and fails when the table is empty.
 */
package relay54.android.office.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import io.reactivex.Single;

import java.util.concurrent.Callable;

import relay54.android.office.model.FavoriteId;

public final class FavoriteDaoImpl implements FavoriteDao {

    private final RoomDatabase database;

    private final androidx.room.EntityInsertionAdapter<FavoriteId> insertionAdapter;

    /**
     * Compiled DELETE statement reused across calls; release must follow every acquire so the
     * cached statement can be handed out again.
     */
    private final SharedSQLiteStatement clearAdapter;

    public FavoriteDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new androidx.room.EntityInsertionAdapter<FavoriteId>(database) {
            @Override
            public String createQuery() {
                // With OR REPLACE, inserting an id that is already present replaces that row
                // rather than failing.
                return "INSERT OR REPLACE INTO `favorite` (`id`) VALUES (?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, FavoriteId value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.clearAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String query = "DELETE FROM favorite";
                return query;
            }
        };
    }

    @Override
    public io.reactivex.Completable clearFavorites() {
        return io.reactivex.Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                // Acquired before the transaction and released in the finally block after
                // endTransaction, so the statement is returned even when the delete throws.
                final androidx.sqlite.db.SupportSQLiteStatement stmt = clearAdapter.acquire();
                database.beginTransaction();
                try {
                    // Deletes every row; on an empty table it affects zero rows and still
                    // completes normally.
                    stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                    clearAdapter.release(stmt);
                }
                return null;
            }
        });
    }

    @Override
    public io.reactivex.Completable insertFavorite(final FavoriteId id) {
        return io.reactivex.Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                database.beginTransaction();
                try {
                    insertionAdapter.insert(id);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
        });
    }

    @Override
    public Single<FavoriteId> getFavorite() {
        final String _sql = "SELECT * FROM favorite";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Single.fromCallable(new Callable<FavoriteId>() {
            @Override
            public FavoriteId call() {

                FavoriteId ids = null;
                // Runs on whichever thread subscribes. The false argument skips copying the cursor
                // into memory, and null passes no cancellation signal.
                Cursor cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");

                    // Only the first row is read: with ids 3 and 7 stored, one FavoriteId is built
                    // from whichever row the cursor returns first, and the other is ignored.
                    if (cursor.moveToFirst()) {
                        final int id = cursor.getInt(_cursorIndexOfId);
                        final FavoriteId _result = new FavoriteId(id);
                        ids = _result;

                    } else {
                        ids = null;

                    }
                    // An empty table surfaces as an EmptyResultSetException on the Single's error
                    // path, because a Single cannot emit null.
                    if (ids == null) {
                        throw new androidx.room.EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }

                } finally {
                    // The cursor is closed even when the column lookup or the empty-result check
                    // throws.
                    cursor.close();
                }

                return ids;
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
