package relay54.android.office.dao;

import android.database.Cursor;

import androidx.room.k_2;
import androidx.room.n_2;
import androidx.room.o;
import androidx.room.r;

import i.a.h_2;

import java.util.concurrent.Callable;

import relay54.android.office.model.FavoriteId;

public final class FavoriteDaoImpl implements FavoriteDao {

    private final k_2 database;

    private final androidx.room.d_2<FavoriteId> insertionAdapter;

    private final r clearAdapter;

    public FavoriteDaoImpl(final k_2 database) {
        this.database = database;
        this.insertionAdapter = new androidx.room.d_2<FavoriteId>(database) {
            @Override
            public String d() {
                // OR REPLACE lets the same id be inserted twice without a conflict error.
                return "INSERT OR REPLACE INTO `favorite` (`id`) VALUES (?)";
            }

            @Override
            public void g(e.o.a.f_2 stmt, FavoriteId value) {
                stmt.z(1, value.getId());
            }
        };
        this.clearAdapter = new r(database) {
            @Override
            public String d() {
                final String query = "DELETE FROM favorite";
                return query;
            }
        };
    }

    @Override
    public i.a.a clearFavorites() {
        return i.a.a.e(new Callable<Void>() {
            @Override
            public Void call() {
                // The statement is borrowed from the adapter and handed back in finally, even when
                // the delete throws.
                final e.o.a.f_2 stmt = clearAdapter.a();
                database.c();
                try {
                    // With no WHERE clause this clears every favorite row.
                    stmt.F();
                    database.r();
                } finally {
                    database.g();
                    clearAdapter.f(stmt);
                }
                return null;
            }
        });
    }

    @Override
    public i.a.a insertFavorite(final FavoriteId id) {
        return i.a.a.e(new Callable<Void>() {
            @Override
            public Void call() {
                // Runs in its own transaction; the success mark before end is what commits it.
                database.c();
                try {
                    insertionAdapter.h(id);
                    database.r();
                } finally {
                    database.g();
                }
                return null;
            }
        });
    }

    @Override
    public h_2<FavoriteId> getFavorite() {
        final String _sql = "SELECT * FROM favorite";
        // Zero bind arguments, since the query has no placeholders.
        final n_2 _statement = n_2.d(_sql, 0);
        return o.a(new Callable<FavoriteId>() {
            @Override
            public FavoriteId call() {

                FavoriteId ids = null;
                Cursor cursor = androidx.room.u.c.b(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = androidx.room.u.b.c(cursor, "id");

                    // Only the first row is read, so with several favorites the one returned
                    // depends on row order.
                    if (cursor.moveToFirst()) {
                        final int id = cursor.getInt(_cursorIndexOfId);
                        final FavoriteId _result = new FavoriteId(id);
                        ids = _result;

                    } else {
                        ids = null;

                    }
                    // An empty table is signalled by throwing, never by returning null.
                    if (ids == null) {
                        throw new androidx.room.b("Query returned empty result set: " + _statement.a());
                    }

                } finally {
                    // Closed in finally so a failed read does not leak the cursor.
                    cursor.close();
                }

                return ids;
            }

            @Override
            protected void finalize() {
                // The query statement is released only when this callable is garbage-collected.
                _statement.p();
            }
        });
    }
}
