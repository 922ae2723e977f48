package relay54.android.office.dao;

import android.database.Cursor;

import androidx.room.k_2;
import androidx.room.n_2;
import androidx.room.o;
import androidx.room.r;
import androidx.room.u.b;
import androidx.room.u.c;
import androidx.room.u.e_2;

import e.d.d_2;
import e.o.a.f_2;

import i.a.a;
import i.a.h_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import relay54.android.office.model.Configuration;
import relay54.android.office.model.Door;
import relay54.android.office.model.Office;
import relay54.android.office.model.StringListConverter;

/**
 * Room data-access class for the offices table; each Office row is joined with its doors by
 * officeId to build Configuration results.
 */
public final class OfficeDaoImpl implements DoorDao {
    private final k_2 database;

    private final androidx.room.d_2<Office> insertAdapter;

    private final StringListConverter converter = new StringListConverter();

    private final androidx.room.c<Office> deleteAdapter;

    public OfficeDaoImpl(final k_2 _database) {
        super();
        this.database = _database;
        this.insertAdapter = new androidx.room.d_2<Office>(_database) {
            @Override
            public String d() {
                // INSERT OR REPLACE means an Office whose id already exists overwrites that row
                // instead of failing on the key.
                return "INSERT OR REPLACE INTO `offices` (`address`,`biomUUID`,`name`,`description`,`id`,`standalone`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void g(final f_2 statement,
                                 final Office entity) {
                // The address list is stored as one comma-joined string, so an address entry that
                // contains a comma splits into two entries when read back.
                final String _tmp = converter.encode(entity.getAddress());
                if (_tmp == null) {
                    statement.M(1);
                } else {
                    statement.w(1, _tmp);
                }
                if (entity.getBiomUUID() == null) {
                    statement.M(2);
                } else {
                    statement.w(2, entity.getBiomUUID());
                }
                if (entity.getName() == null) {
                    statement.M(3);
                } else {
                    statement.w(3, entity.getName());
                }
                if (entity.getDescription() == null) {
                    statement.M(4);
                } else {
                    statement.w(4, entity.getDescription());
                }
                // Column indexes are 1-based and must follow the column order in the INSERT text
                // above; the boolean standalone is stored as 1 or 0.
                statement.z(5, entity.getId());
                final int _tmp_1 = entity.getStandalone() ? 1 : 0;
                statement.z(6, _tmp_1);
            }
        };
        this.deleteAdapter = new androidx.room.c<Office>(_database) {
            @Override
            public String d() {
                return "DELETE FROM `offices` WHERE `id` = ?";
            }

            @Override
            public void g(final f_2 statement,
                                 final Office entity) {
                // Deletion matches on id alone, so any Office with the same id removes the row,
                // whatever its other fields hold.
                statement.z(1, entity.getId());
            }
        };
        // These statements are built and then dropped without being kept in a field, so no method
        // of this class runs them.
        new r(_database) {
            
            @Override
            public String d() {
                final String _query = "DELETE FROM offices WHERE name LIKE ?";
                return _query;
            }
        };
        new r(_database) {
            
            @Override
            public String d() {
                final String _query = "DELETE FROM offices";
                return _query;
            }
        };
    }

    /**
     * Fills each list in the map with the doors whose officeId equals that list's key; keys with
     * no doors keep an empty list.
     */
    private void loadDoors(final d_2<ArrayList<Door>> _map) {
        // An empty map would give "IN ()", so the method returns without querying.
        if (_map.n()) {
            return;
        }
        // Load in batches of at most 999 keys.
        if (_map.v() > 999) {
            d_2<ArrayList<Door>> _tmpInnerMap = new d_2<ArrayList<Door>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.v();
            while (_mapIndex < _limit) {
                _tmpInnerMap.r(_map.o(_mapIndex), _map.w(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    loadDoors(_tmpInnerMap);
                    _tmpInnerMap = new d_2<ArrayList<Door>>(999);
                    _tmpIndex = 0;
                }
            }
            // Sends the last partial batch; when the key count is an exact multiple of 999 nothing
            // is left here.
            if (_tmpIndex > 0) {
                loadDoors(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = e_2.b();
        _stringBuilder.append("SELECT `number`,`interrupt`,`description`,`uuid`,`officeId` FROM `doors` WHERE `officeId` IN (");
        final int _inputSize = _map.v();
        // Appends one "?" placeholder per key, joined by commas, and the loop below binds them in
        // the same key order starting at index 1.
        e_2.a(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final n_2 _stmt = n_2.d(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.v(); i++) {
            final long _item = _map.o(i);
            _stmt.z(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = c.b(database, _stmt, false, null);
        try {
            final int _itemKeyIndex = b.b(_cursor, "officeId");
            // Without the officeId column no row can be matched to a key, so nothing is loaded.
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfNumber = b.b(_cursor, "number");
            final int _cursorIndexOfInterrupt = b.b(_cursor, "interrupt");
            final int _cursorIndexOfDescription = b.b(_cursor, "description");
            final int _cursorIndexOfUuid = b.b(_cursor, "uuid");
            final int _cursorIndexOfOfficeId = b.b(_cursor, "officeId");
            while (_cursor.moveToNext()) {
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                final ArrayList<Door> _tmpRelation = _map.j(_tmpKey);
                // Rows whose officeId is not a key in this batch are skipped.
                if (_tmpRelation != null) {
                    final int _tmpNumber;
                    // A missing column gives a default of 0 or null instead of an exception; a
                    // null description or uuid still fails Door's non-null check.
                    if (_cursorIndexOfNumber == -1) {
                        _tmpNumber = 0;
                    } else {
                        _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
                    }
                    final int _tmpInterrupt;
                    if (_cursorIndexOfInterrupt == -1) {
                        _tmpInterrupt = 0;
                    } else {
                        _tmpInterrupt = _cursor.getInt(_cursorIndexOfInterrupt);
                    }
                    final String _tmpDescription;
                    if (_cursorIndexOfDescription == -1) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                    }
                    final String _tmpUuid;
                    if (_cursorIndexOfUuid == -1) {
                        _tmpUuid = null;
                    } else {
                        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                    }
                    final int _tmpOfficeId;
                    if (_cursorIndexOfOfficeId == -1) {
                        _tmpOfficeId = 0;
                    } else {
                        _tmpOfficeId = _cursor.getInt(_cursorIndexOfOfficeId);
                    }
                    final Door _item_1 = new Door(_tmpNumber,_tmpInterrupt,_tmpDescription,_tmpUuid,_tmpOfficeId);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    @Override
    public a insertDoor(Office office) {
        return a.e(new Callable<Void>() {

            @Override
            public Void call() {
                // If the insert throws, the transaction is ended without being marked successful,
                // which rolls it back.
                database.c();
                try {
                    insertAdapter.h(office);
                    database.r();
                    return null;
                } finally { database.g(); }
            }
        });
    }

    @Override
    public a deleteDoor(Office office) {
        return a.e(new Callable<Void>() {

            @Override
            public Void call() {
                database.c();
                try {
                    deleteAdapter.h(office);
                    database.r();
                    return null;
                } finally { database.g(); }
            }
        });
    }
    @Override
    public h_2<List<Configuration>> getDoors() {
        final String _sql = "SELECT * FROM offices";
        final n_2 _statement = n_2.d(_sql, 0);
        return o.a(new Callable<List<Configuration>>() {

            // Releases the prepared statement once the callable is garbage-collected, because it
            // may run again each time the query emits.
            @Override
            protected void finalize() {
                _statement.p();
            }

            @Override
            public List<Configuration> call() {
                // The office read and the door queries run in one transaction, so both see the
                // same data.
                database.c();
                try {
                    final Cursor _cursor = c.b(database, _statement, true, null);
                    try {
                        final int _cursorIndexOfAddress = b.c(_cursor, "address");
                        final int _cursorIndexOfBiomUUID = b.c(_cursor, "biomUUID");
                        final int _cursorIndexOfName = b.c(_cursor, "name");
                        final int _cursorIndexOfDescription = b.c(_cursor, "description");
                        final int _cursorIndexOfId = b.c(_cursor, "id");
                        final int _cursorIndexOfStandalone = b.c(_cursor, "standalone");
                        final d_2<ArrayList<Door>> _collectionDoors = new d_2<ArrayList<Door>>();
                        // The first pass only gathers office ids as keys, so every door can be
                        // fetched in batched IN queries before any result is built.
                        while (_cursor.moveToNext()) {
                            final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                            ArrayList<Door> _tmpRelation = _collectionDoors.j(_tmpKey);
                            if (_tmpRelation == null) {
                                _tmpRelation = new ArrayList<Door>();
                                _collectionDoors.r(_tmpKey, _tmpRelation);
                            }
                        }
                        // Rewinds the cursor so the second pass walks the same rows again.
                        _cursor.moveToPosition(-1);
                        loadDoors(_collectionDoors);
                        final List<Configuration> _result = new ArrayList<Configuration>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final Office _tmpOffice;
                            // An Office is built unless every column is null; a row that is only
                            // partly null still fails the non-null checks in decode or Office.
                            if (! (_cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfBiomUUID) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfStandalone))) {
                                final String _tmp;
                                _tmp = _cursor.getString(_cursorIndexOfAddress);
                                final List<String> _tmpAddress = converter.decode(_tmp);
                                final String _tmpBiomUUID;
                                _tmpBiomUUID = _cursor.getString(_cursorIndexOfBiomUUID);
                                final String _tmpName;
                                _tmpName = _cursor.getString(_cursorIndexOfName);
                                final String _tmpDescription;
                                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                                final int _tmpId;
                                _tmpId = _cursor.getInt(_cursorIndexOfId);
                                final boolean _tmpStandalone;
                                final int _tmp_1;
                                _tmp_1 = _cursor.getInt(_cursorIndexOfStandalone);
                                _tmpStandalone = _tmp_1 != 0;
                                _tmpOffice = new Office(_tmpAddress,_tmpBiomUUID,_tmpName,_tmpDescription,_tmpId,_tmpStandalone);
                            }  else  {
                                // A null Office here is rejected by Configuration's constructor.
                                _tmpOffice = null;
                            }
                            final ArrayList<Door> _tmpDoorsCollection = _collectionDoors.j(_cursor.getLong(_cursorIndexOfId));
                            final ArrayList<Door> _tmpDoors;
                            if (_tmpDoorsCollection != null) {
                                _tmpDoors = _tmpDoorsCollection;
                            } else {
                                // Keeps the doors list non-null, as Configuration requires.
                                _tmpDoors = new ArrayList<Door>();
                            }
                            final Configuration _item = new Configuration(_tmpOffice,_tmpDoors);
                            _result.add(_item);
                        }
                        database.r();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    database.g();
                }
            }
        });
    }
}
