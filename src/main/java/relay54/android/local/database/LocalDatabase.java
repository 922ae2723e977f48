/*
 * Room database declaration for offices, doors and favorites, with one accessor per data access
 * object. LocalDatabase_Impl implements these accessors.
 */
package relay54.android.local.database;

import androidx.room.RoomDatabase;

import relay54.android.office.dao.DoorDao;
import relay54.android.office.dao.FavoriteDao;
import relay54.android.office.dao.OfficeDao;

public abstract class LocalDatabase extends RoomDatabase {
    public abstract DoorDao doorDao();

    public abstract FavoriteDao favoriteDao();

    public abstract OfficeDao officeDao();
}
