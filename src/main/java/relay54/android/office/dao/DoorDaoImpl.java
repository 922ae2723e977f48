package relay54.android.office.dao;

import androidx.room.k_2;
import androidx.room.r;

import java.util.concurrent.Callable;

import relay54.android.office.model.Door;

public final class DoorDaoImpl implements DoorWriter {

    private final k_2 database;

    private final androidx.room.d_2<Door> insertionAdapter;

    public DoorDaoImpl(final k_2 database) {
        this.database = database;
        this.insertionAdapter = new androidx.room.d_2<Door>(database) {
            @Override
            public String d() {
                // OR REPLACE makes a row with a clashing key overwrite the old one instead of
                // failing.
                return "INSERT OR REPLACE INTO `doors` (`number`,`interrupt`,`description`,`uuid`,`officeId`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void g(e.o.a.f_2 stmt, Door value) {
                stmt.z(1, value.getNumber());
                stmt.z(2, value.getInterrupt());
                // A null description or uuid is bound as SQL NULL.
                if (value.getDescription() == null) {
                    stmt.M(3);
                } else {
                    stmt.w(3, value.getDescription());
                }
                if (value.getUuid() == null) {
                    stmt.M(4);
                } else {
                    stmt.w(4, value.getUuid());
                }
                stmt.z(5, value.getOfficeId());
            }
        };
        // The delete statement is built but never kept
        new r(database) {
            @Override
            public String d() {
                final String query = "DELETE FROM doors WHERE uuid LIKE ?";
                return query;
            }
        };
    }

    @Override
    public i.a.a insert(final Door door) {
        // Wraps the write in a Callable, so each subscription runs it again.
        return i.a.a.e(new Callable<Void>() {
            @Override
            public Void call() {
                // Begin, mark success, end: without the success mark the end call rolls the insert
                // back.
                database.c();
                try {
                    insertionAdapter.h(door);
                    database.r();
                } finally {
                    database.g();
                }
                return null;
            }
        });
    }
}
