/*
 * Stores offices in a Room database and reads them back, each paired with its doors. insert and
 * delete wrap a single adapter call in a transaction inside a Completable, so nothing touches the
 * database until a subscriber subscribes. getAll walks the office cursor twice inside one
 * transaction. The first pass collects every office id into a LongSparseArray of empty door lists,
 * loadDoors fills those lists from the doors table, and the second pass builds one Configuration
 * per office row. The shared converter turns the address list into a single text column on write
 * and back into a list on read.
 */
package relay54.android.office.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.collection.LongSparseArray;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import relay54.android.office.model.Configuration;
import relay54.android.office.model.Door;
import relay54.android.office.model.Office;
import relay54.android.office.model.StringListConverter;

public final class OfficeDaoImpl implements OfficeDao {
    /**
     * Shared by both adapters, by loadDoors and by getAll, so every statement in this DAO runs
     * against the same database and transaction state.
     */
    private final RoomDatabase database;

    /**
     * Because the SQL is INSERT OR REPLACE, a row that clashes on a unique key is overwritten
     * rather than making the insert fail.
     */
    private final androidx.room.EntityInsertionAdapter<Office> insertAdapter;

    /**
     * One instance serves both directions: bind encodes the address list, and getAll decodes the
     * stored text with the same comma format.
     */
    private final StringListConverter converter = new StringListConverter();

    private final androidx.room.EntityDeletionOrUpdateAdapter<Office> deleteAdapter;

    public OfficeDaoImpl(final RoomDatabase _database) {
        super();
        this.database = _database;
        this.insertAdapter = new androidx.room.EntityInsertionAdapter<Office>(_database) {
            @Override
            public String createQuery() {
                // The column order here fixes the bind positions 1 to 6 used below, so a column
                // added to one must be added to the other in the same place.
                return "INSERT OR REPLACE INTO `offices` (`address`,`biomUUID`,`name`,`description`,`id`,`standalone`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                                 final Office entity) {
                final String _tmp = converter.encode(entity.getAddress());
                if (_tmp == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, _tmp);
                }
                if (entity.getBiomUUID() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getBiomUUID());
                }
                if (entity.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getName());
                }
                if (entity.getDescription() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getDescription());
                }
                // SQLite has no boolean type, so standalone is stored as 1 or 0, and getAll reads
                // any nonzero value back as true.
                statement.bindLong(5, entity.getId());
                final int _tmp_1 = entity.getStandalone() ? 1 : 0;
                statement.bindLong(6, _tmp_1);
            }
        };
        // Deletion matches on id alone; every other field of the passed Office is ignored.
        this.deleteAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<Office>(_database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `offices` WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                                 final Office entity) {
                statement.bindLong(1, entity.getId());
            }
        };
        new SharedSQLiteStatement(_database) {
            
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM offices WHERE name LIKE ?";
                return _query;
            }
        };
        new SharedSQLiteStatement(_database) {
            
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM offices";
                return _query;
            }
        };
    }

    /**
     * Fills, in place, each list in the map with the door rows whose officeId equals that list's
     * key, and returns nothing, so callers read results from the lists they put in. A key with no
     * matching doors keeps its empty list, and an empty map issues no query.
     */
    private void loadDoors(final LongSparseArray<ArrayList<Door>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Load in batches of at most 999 keys.
        if (_map.size() > 999) {
            // This keeps each IN list within 999 bound parameters, SQLite's long-standing default
            // host-parameter limit. For example, 2500 keys are sent as recursive calls of 999, 999
            // and 502 keys, and each of those calls takes the single-query path below.
            LongSparseArray<ArrayList<Door>> _tmpInnerMap = new LongSparseArray<ArrayList<Door>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    loadDoors(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<Door>>(999);
                    _tmpIndex = 0;
                }
            }
            // Flushes the last, partly filled batch, which holds the 502 keys in the example
            // above.
            if (_tmpIndex > 0) {
                loadDoors(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `number`,`interrupt`,`description`,`uuid`,`officeId` FROM `doors` WHERE `officeId` IN (");
        final int _inputSize = _map.size();
        // Appends one placeholder per key, so three keys give IN (?,?,?).
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            // Parameters are 1-based and are bound in the map's key order, matching the
            // placeholders one for one.
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "officeId");
            // Without an officeId column no row can be matched to a list, so the lists are left as
            // they were.
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndex(_cursor, "number");
            final int _cursorIndexOfInterrupt = CursorUtil.getColumnIndex(_cursor, "interrupt");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(_cursor, "uuid");
            final int _cursorIndexOfOfficeId = CursorUtil.getColumnIndex(_cursor, "officeId");
            while (_cursor.moveToNext()) {
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                final ArrayList<Door> _tmpRelation = _map.get(_tmpKey);
                // A row whose officeId is not a key in this batch is skipped.
                if (_tmpRelation != null) {
                    final int _tmpNumber;
                    // A column absent from the cursor falls back to 0 for numbers and null for
                    // text instead of throwing.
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
            // Closed in finally so the cursor is released even when building a Door throws.
            _cursor.close();
        }
    }

    @Override
    public Completable insert(Office office) {
        // fromCallable defers the work until subscription, and each new subscription runs the
        // insert again.
        return Completable.fromCallable(new Callable<Void>() {

            @Override
            public Void call() {
                // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls
                // back; the exception reaches the subscriber as an error.
                database.beginTransaction();
                try {
                    insertAdapter.insert(office);
                    database.setTransactionSuccessful();
                    return null;
                } finally { database.endTransaction(); }
            }
        });
    }

    @Override
    public Completable delete(Office office) {
        return Completable.fromCallable(new Callable<Void>() {

            @Override
            public Void call() {
                database.beginTransaction();
                try {
                    // handle returns the number of rows deleted, which is discarded here, so
                    // deleting an office that is not stored still completes normally.
                    deleteAdapter.handle(office);
                    database.setTransactionSuccessful();
                    return null;
                } finally { database.endTransaction(); }
            }
        });
    }
    @Override
    public Single<List<Configuration>> getAll() {
        final String _sql = "SELECT * FROM offices";
        // The statement is acquired once, when getAll is called, not once per subscription. It is
        // reused by every run of the Callable and handed back to Room's pool only in finalize,
        // when the Callable is garbage-collected.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Single.fromCallable(new Callable<List<Configuration>>() {

            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<Configuration> call() {
                // Reading offices and doors in one transaction keeps the two queries consistent
                // with each other.
                database.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(database, _statement, true, null);
                    try {
                        // Unlike loadDoors, a missing column here throws IllegalArgumentException
                        // rather than falling back to a default.
                        final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                        final int _cursorIndexOfBiomUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "biomUUID");
                        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfStandalone = CursorUtil.getColumnIndexOrThrow(_cursor, "standalone");
                        // Keyed by office id. Each value starts empty and is filled by loadDoors
                        // before the second pass reads it.
                        final LongSparseArray<ArrayList<Door>> _collectionDoors = new LongSparseArray<ArrayList<Door>>();
                        while (_cursor.moveToNext()) {
                            final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                            ArrayList<Door> _tmpRelation = _collectionDoors.get(_tmpKey);
                            // A repeated id reuses the list already stored, so both rows get the
                            // same door list.
                            if (_tmpRelation == null) {
                                _tmpRelation = new ArrayList<Door>();
                                _collectionDoors.put(_tmpKey, _tmpRelation);
                            }
                        }
                        // Rewinds to before the first row, so the second loop's moveToNext lands
                        // on row 0 again.
                        _cursor.moveToPosition(-1);
                        loadDoors(_collectionDoors);
                        final List<Configuration> _result = new ArrayList<Configuration>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final Office _tmpOffice;
                            // The office is null only when all six columns are null; if any one
                            // column holds a value, an Office is built.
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
                                _tmpOffice = null;
                            }
                            // Looks the list up by the same id column used as the key in the first
                            // pass, and falls back to a new empty list if no entry is found.
                            final ArrayList<Door> _tmpDoorsCollection = _collectionDoors.get(_cursor.getLong(_cursorIndexOfId));
                            final ArrayList<Door> _tmpDoors;
                            if (_tmpDoorsCollection != null) {
                                _tmpDoors = _tmpDoorsCollection;
                            } else {
                                _tmpDoors = new ArrayList<Door>();
                            }
                            final Configuration _item = new Configuration(_tmpOffice,_tmpDoors);
                            _result.add(_item);
                        }
                        // Marking success before returning makes the finally block's
                        // endTransaction commit instead of rolling back.
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    database.endTransaction();
                }
            }
        });
    }
}
