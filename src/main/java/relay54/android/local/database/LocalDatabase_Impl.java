/*
 * Room's concrete implementation of LocalDatabase: it creates and validates the offices, doors and
 * favorite tables, tracks them for change notification, and lazily creates one DAO of each kind.
 * createOpenHelper hands a delegate to RoomOpenHelper, which creates the tables on first open,
 * turns on foreign keys and starts the invalidation tracker on every open, and checks the stored
 * schema against the expected columns. clearAllTables empties all three tables in one transaction,
 * then checkpoints and vacuums the file. The DAO getters use double-checked locking on volatile
 * fields, so each DAO is built once per database instance.
 */
package relay54.android.local.database;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import relay54.android.office.dao.DoorDao;
import relay54.android.office.dao.DoorDaoImpl;
import relay54.android.office.dao.FavoriteDao;
import relay54.android.office.dao.FavoriteDaoImpl;
import relay54.android.office.dao.OfficeDao;
import relay54.android.office.dao.OfficeDaoImpl;

public final class LocalDatabase_Impl extends LocalDatabase {
    /**
     * Cached DAOs, null until first requested; volatile so the unlocked fast-path read in the
     * getters sees a fully built instance.
     */
    private volatile DoorDao doorDao;
    private volatile FavoriteDao favoriteDao;
    private volatile OfficeDao officeDao;

    @Override // androidx.room.RoomDatabase
    protected InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        // These are the table names Room watches for changes that notify observing queries; the
        // two empty maps mean there are no shadow tables and no views.
        return new InvalidationTracker(this, hashMap, new HashMap(0), "offices", "doors", "favorite");
    }

    @Override // androidx.room.RoomDatabase
    protected androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration configuration) {
        // Schema version 1; the two hashes after the delegate identify the expected schema, so
        // RoomOpenHelper can detect a mismatch when it opens an existing file.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `offices` (`address` TEXT NOT NULL, `biomUUID` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `id` INTEGER NOT NULL, `standalone` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // doors rows are keyed by office and uuid together, so the same uuid may appear
                // under different offices; deleting an office or changing its id cascades to its
                // doors.
                db.execSQL("CREATE TABLE IF NOT EXISTS `doors` (`number` INTEGER NOT NULL, `interrupt` INTEGER NOT NULL, `description` TEXT NOT NULL, `uuid` TEXT NOT NULL, `officeId` INTEGER NOT NULL, PRIMARY KEY(`officeId`, `uuid`), FOREIGN KEY(`officeId`) REFERENCES `offices`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE TABLE IF NOT EXISTS `favorite` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // The identity hash is stored in the database itself so that a later open can
                // compare it with the hash compiled into this class.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5666b6f4c1fd81ec78e80d9dc65997e0')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `offices`");
                db.execSQL("DROP TABLE IF EXISTS `doors`");
                db.execSQL("DROP TABLE IF EXISTS `favorite`");
                // Registered callbacks are told about a destructive migration only after the
                // tables have been dropped.
                if (LocalDatabase_Impl.this.mCallbacks != null) {
                    int size = LocalDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) LocalDatabase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            protected void onCreate(androidx.sqlite.db.SupportSQLiteDatabase db) {
                if (LocalDatabase_Impl.this.mCallbacks != null) {
                    int size = LocalDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) LocalDatabase_Impl.this.mCallbacks.get(i)).onCreate(db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase db) {
                LocalDatabase_Impl.this.mDatabase = db;
                db.execSQL("PRAGMA foreign_keys = ON");
                // Change tracking is set up on this connection before user callbacks see it.
                LocalDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (LocalDatabase_Impl.this.mCallbacks != null) {
                    int size = LocalDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) LocalDatabase_Impl.this.mCallbacks.get(i)).onOpen(db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Any full-text-search sync triggers are dropped before migrations run.
                androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            protected RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Each expected Column gives its name, type, not-null flag and position in the
                // primary key (0 means not in the key). For example, doors has officeId at 1 and
                // uuid at 2 for its composite key.
                HashMap hashMap = new HashMap(6);
                hashMap.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, 1));
                hashMap.put("biomUUID", new TableInfo.Column("biomUUID", "TEXT", true, 0, null, 1));
                hashMap.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                hashMap.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap.put("standalone", new TableInfo.Column("standalone", "INTEGER", true, 0, null, 1));
                TableInfo expectedOffices = new TableInfo("offices", hashMap, new HashSet(0), new HashSet(0));
                TableInfo existingOffices = TableInfo.read(db, "offices");
                // The first table that differs fails validation with a message that shows the
                // expected and found schemas, and later tables are not checked.
                if (!expectedOffices.equals(existingOffices)) {
                    return new androidx.room.RoomOpenHelper.ValidationResult(false, "offices(relay54.android.local.model.Office).\n Expected:\n" + expectedOffices + "\n Found:\n" + existingOffices);
                }
                HashMap hashMap2 = new HashMap(5);
                hashMap2.put("number", new TableInfo.Column("number", "INTEGER", true, 0, null, 1));
                hashMap2.put("interrupt", new TableInfo.Column("interrupt", "INTEGER", true, 0, null, 1));
                hashMap2.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                hashMap2.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 2, null, 1));
                hashMap2.put("officeId", new TableInfo.Column("officeId", "INTEGER", true, 1, null, 1));
                HashSet hashSet = new HashSet(1);
                hashSet.add(new TableInfo.ForeignKey("offices", "CASCADE", "CASCADE", Arrays.asList("officeId"), Arrays.asList("id")));
                TableInfo expectedDoors = new TableInfo("doors", hashMap2, hashSet, new HashSet(0));
                TableInfo existingDoors = TableInfo.read(db, "doors");
                if (!expectedDoors.equals(existingDoors)) {
                    return new androidx.room.RoomOpenHelper.ValidationResult(false, "doors(relay54.android.local.model.Door).\n Expected:\n" + expectedDoors + "\n Found:\n" + existingDoors);
                }
                HashMap hashMap3 = new HashMap(1);
                hashMap3.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                TableInfo expectedFavorite = new TableInfo("favorite", hashMap3, new HashSet(0), new HashSet(0));
                TableInfo existingFavorite = TableInfo.read(db, "favorite");
                if (!expectedFavorite.equals(existingFavorite)) {
                    return new androidx.room.RoomOpenHelper.ValidationResult(false, "favorite(relay54.android.local.model.FavoriteId).\n Expected:\n" + expectedFavorite + "\n Found:\n" + existingFavorite);
                }
                // All three tables match, so the open can proceed.
                return new androidx.room.RoomOpenHelper.ValidationResult(true, null);
            }
        }, "5666b6f4c1fd81ec78e80d9dc65997e0", "812601300da9c273084135c194ef8246");
        androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.Builder builder = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        builder.name(configuration.name);
        // The RoomOpenHelper is installed as the SQLite callback, so the factory's helper routes
        // create, upgrade and open events into the delegate above.
        builder.callback(openHelper);
        return configuration.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // This must run off the main thread; the assertion throws otherwise unless main-thread
        // queries were allowed.
        super.assertNotMainThread();
        final androidx.sqlite.db.SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        // doors holds a foreign key to offices, so the key checks are deferred to the end of the
        // transaction (before API 21, switched off around it); doors is cleared before offices.
        boolean supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
        try {
            if (!supportsDeferForeignKeys) {
                db.execSQL("PRAGMA foreign_keys = FALSE");
            }
            super.beginTransaction();
            if (supportsDeferForeignKeys) {
                db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            }
            db.execSQL("DELETE FROM `doors`");
            db.execSQL("DELETE FROM `offices`");
            db.execSQL("DELETE FROM `favorite`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            if (!supportsDeferForeignKeys) {
                // This is restored in finally, so foreign keys come back on even if a delete
                // throws.
                db.execSQL("PRAGMA foreign_keys = TRUE");
            }
            // After the transaction ends, a full WAL checkpoint writes the logged changes into the
            // main file, and VACUUM then shrinks that file. VACUUM cannot run inside a
            // transaction, so it is skipped when clearAllTables is called within an outer
            // transaction.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override // relay54.android.local.database.LocalDatabase
    public OfficeDao officeDao() {
        OfficeDao dao;
        // Once the DAO exists, it is returned without taking the lock.
        if (this.officeDao != null) {
            return this.officeDao;
        }
        synchronized (this) {
            // The field is checked again under the lock, so two threads that both pass the first
            // check still build only one DAO.
            if (this.officeDao == null) {
                this.officeDao = new OfficeDaoImpl(this);
            }
            dao = this.officeDao;
        }
        return dao;
    }

    @Override // relay54.android.local.database.LocalDatabase
    public FavoriteDao favoriteDao() {
        FavoriteDao dao;
        if (this.favoriteDao != null) {
            return this.favoriteDao;
        }
        synchronized (this) {
            if (this.favoriteDao == null) {
                this.favoriteDao = new FavoriteDaoImpl(this);
            }
            dao = this.favoriteDao;
        }
        return dao;
    }

    @Override // relay54.android.local.database.LocalDatabase
    public DoorDao doorDao() {
        DoorDao dao;
        if (this.doorDao != null) {
            return this.doorDao;
        }
        synchronized (this) {
            if (this.doorDao == null) {
                this.doorDao = new DoorDaoImpl(this);
            }
            dao = this.doorDao;
        }
        return dao;
    }
}
