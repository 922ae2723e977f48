package relay54.android.local.database;

import androidx.room.h_2;
import androidx.room.k_2;
import androidx.room.m_2;
import androidx.room.u.f_2;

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
     * Volatile so the unsynchronized fast-path read in each DAO getter sees a fully built
     * instance.
     */
    private volatile DoorDao doorDao;
    private volatile FavoriteDao favoriteDao;
    private volatile OfficeDao officeDao;

    @Override // androidx.room.k_2
    protected h_2 e() {
        HashMap hashMap = new HashMap(0);
        // Table names listed here are the ones invalidation tracking watches for query observers.
        return new h_2(this, hashMap, new HashMap(0), "offices", "doors", "favorite");
    }

    @Override // androidx.room.k_2
    protected e.o.a.c f(androidx.room.a configuration) {
        // Schema version 1; the identity hash passed below must match the one written to
        // room_master_table, or Room treats the file as belonging to another schema.
        m_2 openHelper = new m_2(configuration, new m_2.a(1) {

            @Override // androidx.room.m_2.a
            public void a(e.o.a.b db) {
                db.u("CREATE TABLE IF NOT EXISTS `offices` (`address` TEXT NOT NULL, `biomUUID` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `id` INTEGER NOT NULL, `standalone` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Doors are keyed by office and uuid together, so the same uuid may appear in
                // several offices; deleting or renumbering an office deletes or rewrites its
                // doors.
                db.u("CREATE TABLE IF NOT EXISTS `doors` (`number` INTEGER NOT NULL, `interrupt` INTEGER NOT NULL, `description` TEXT NOT NULL, `uuid` TEXT NOT NULL, `officeId` INTEGER NOT NULL, PRIMARY KEY(`officeId`, `uuid`), FOREIGN KEY(`officeId`) REFERENCES `offices`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.u("CREATE TABLE IF NOT EXISTS `favorite` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.u("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Must stay equal to the first hash passed to the open helper; changing the schema
                // without updating both makes open-time validation fail.
                db.u("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5666b6f4c1fd81ec78e80d9dc65997e0')");
            }

            @Override // androidx.room.m_2.a
            public void b(e.o.a.b db) {
                // Drops all tables, as when a destructive migration is applied, then lets
                // registered callbacks react.
                db.u("DROP TABLE IF EXISTS `offices`");
                db.u("DROP TABLE IF EXISTS `doors`");
                db.u("DROP TABLE IF EXISTS `favorite`");
                if (LocalDatabase_Impl.this.g != null) {
                    int size = LocalDatabase_Impl.this.g.size();
                    for (int i = 0; i < size; i++) {
                        ((k_2.b) LocalDatabase_Impl.this.g.get(i)).b(db);
                    }
                }
            }

            @Override // androidx.room.m_2.a
            protected void c(e.o.a.b db) {
                if (LocalDatabase_Impl.this.g != null) {
                    int size = LocalDatabase_Impl.this.g.size();
                    for (int i = 0; i < size; i++) {
                        ((k_2.b) LocalDatabase_Impl.this.g.get(i)).a(db);
                    }
                }
            }

            @Override // androidx.room.m_2.a
            public void d(e.o.a.b db) {
                LocalDatabase_Impl.this.a_4 = db;
                // SQLite leaves foreign keys off per connection, so without this the cascade rules
                // on doors would be ignored.
                db.u("PRAGMA foreign_keys = ON");
                LocalDatabase_Impl.this.m(db);
                if (LocalDatabase_Impl.this.g != null) {
                    int size = LocalDatabase_Impl.this.g.size();
                    for (int i = 0; i < size; i++) {
                        ((k_2.b) LocalDatabase_Impl.this.g.get(i)).c(db);
                    }
                }
            }

            @Override // androidx.room.m_2.a
            public void e(e.o.a.b db) {
            }

            @Override // androidx.room.m_2.a
            public void f(e.o.a.b db) {
                androidx.room.u.c.a(db);
            }

            @Override // androidx.room.m_2.a
            protected m_2.b g(e.o.a.b db) {
                HashMap hashMap = new HashMap(6);
                hashMap.put("address", new f_2.a("address", "TEXT", true, 0, null, 1));
                hashMap.put("biomUUID", new f_2.a("biomUUID", "TEXT", true, 0, null, 1));
                hashMap.put("name", new f_2.a("name", "TEXT", true, 0, null, 1));
                hashMap.put("description", new f_2.a("description", "TEXT", true, 0, null, 1));
                // Primary key position 1; a value of 0 marks a column outside the key.
                hashMap.put("id", new f_2.a("id", "INTEGER", true, 1, null, 1));
                hashMap.put("standalone", new f_2.a("standalone", "INTEGER", true, 0, null, 1));
                f_2 expectedOffices = new f_2("offices", hashMap, new HashSet(0), new HashSet(0));
                f_2 existingOffices = f_2.a(db, "offices");
                if (!expectedOffices.equals(existingOffices)) {
                    return new androidx.room.m_2.b(false, "offices(relay54.android.local.model.Office).\n Expected:\n" + expectedOffices + "\n Found:\n" + existingOffices);
                }
                HashMap hashMap2 = new HashMap(5);
                hashMap2.put("number", new f_2.a("number", "INTEGER", true, 0, null, 1));
                hashMap2.put("interrupt", new f_2.a("interrupt", "INTEGER", true, 0, null, 1));
                hashMap2.put("description", new f_2.a("description", "TEXT", true, 0, null, 1));
                // uuid is second and officeId first in the composite key, matching PRIMARY
                // KEY(officeId, uuid).
                hashMap2.put("uuid", new f_2.a("uuid", "TEXT", true, 2, null, 1));
                hashMap2.put("officeId", new f_2.a("officeId", "INTEGER", true, 1, null, 1));
                HashSet hashSet = new HashSet(1);
                hashSet.add(new f_2.b("offices", "CASCADE", "CASCADE", Arrays.asList("officeId"), Arrays.asList("id")));
                f_2 expectedDoors = new f_2("doors", hashMap2, hashSet, new HashSet(0));
                f_2 existingDoors = f_2.a(db, "doors");
                if (!expectedDoors.equals(existingDoors)) {
                    return new androidx.room.m_2.b(false, "doors(relay54.android.local.model.Door).\n Expected:\n" + expectedDoors + "\n Found:\n" + existingDoors);
                }
                HashMap hashMap3 = new HashMap(1);
                hashMap3.put("id", new f_2.a("id", "INTEGER", true, 1, null, 1));
                f_2 expectedFavorite = new f_2("favorite", hashMap3, new HashSet(0), new HashSet(0));
                f_2 existingFavorite = f_2.a(db, "favorite");
                if (!expectedFavorite.equals(existingFavorite)) {
                    return new androidx.room.m_2.b(false, "favorite(relay54.android.local.model.FavoriteId).\n Expected:\n" + expectedFavorite + "\n Found:\n" + existingFavorite);
                }
                return new androidx.room.m_2.b(true, null);
            }
        }, "5666b6f4c1fd81ec78e80d9dc65997e0", "812601300da9c273084135c194ef8246");
        e.o.a.c.b.a builder = e.o.a.c.b.a(configuration.b);
        builder.c(configuration.c);
        builder.b(openHelper);
        return configuration.a.a(builder.a());
    }

    @Override // relay54.android.local.database.LocalDatabase
    public OfficeDao officeDao() {
        OfficeDao dao;
        // Double-checked locking: a single DAO is created per database even when first requested
        // from several threads.
        if (this.officeDao != null) {
            return this.officeDao;
        }
        synchronized (this) {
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
