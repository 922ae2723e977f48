/*
 * Stores and reads office configurations through three DAOs, for offices, doors and favorites.
 * Each method builds on the RxJava Completable or Single that a DAO returns and subscribes it on
 * the io scheduler. The database work therefore runs off the caller's thread and starts only when
 * the result is subscribed. Saving a configuration also replaces the favorite with that
 * configuration's office.
 */
package relay54.android.local.repository;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import relay54.android.office.dao.DoorDao;
import relay54.android.office.dao.FavoriteDao;
import relay54.android.office.dao.OfficeDao;
import relay54.android.office.model.Configuration;
import relay54.android.office.model.Door;
import relay54.android.office.model.FavoriteId;
import relay54.android.office.model.Office;

public final class ConfigRepository {

    private final DoorDao doorDao;
    private final OfficeDao officeDao;
    private final FavoriteDao favoriteDao;

    public ConfigRepository(DoorDao doorDao,
                            OfficeDao officeDao,
                            FavoriteDao favoriteDao) {
        this.doorDao = doorDao;
        this.officeDao = officeDao;

        this.favoriteDao = favoriteDao;
    }

    public final Completable saveConfig(Configuration config) {
        List inserts = new ArrayList();
        inserts.add(this.officeDao.insert(config.getOffice()));
        Iterator doorIterator = config.getDoors().iterator();

        while(doorIterator.hasNext()) {
            Door it = (Door)doorIterator.next();
            // Each door gets its own insert Completable. A configuration with no doors adds
            // nothing here.
            inserts.add(this.doorDao.insert(it));
        }

        inserts.add(this.favoriteDao.clearFavorites());
        // The favorite is keyed by the office id, so the saved office becomes the favorite.
        inserts.add(this.favoriteDao.insertFavorite(new FavoriteId(config.getOffice().getId())));
        // merge subscribes to every source in list order without waiting for each to finish. It
        // completes once all complete and ends with the first error if any source fails.
        Completable completable = Completable.merge(inserts).subscribeOn(Schedulers.io());
        return completable;
    }

    public final Completable setFavorite(FavoriteId favoriteId) {
        List inserts = new ArrayList();
        // Clearing comes before inserting, under the same merge behaviour as saveConfig, so the
        // given id replaces the earlier favorite.
        inserts.add(this.favoriteDao.clearFavorites());
        inserts.add(this.favoriteDao.insertFavorite(favoriteId));
        Completable completable = Completable.merge(inserts).subscribeOn(Schedulers.io());
        return completable;
    }

    public final Completable deleteOffice(Office office) {
        Completable completable = this.officeDao.delete(office).subscribeOn(Schedulers.io());
        return completable;
    }

    public final Single<List<Configuration>> getOffices() {
        // Offices come back as Configuration values, as the office DAO's getAll yields them.
        Single<List<Configuration>> offices = this.officeDao.getAll().subscribeOn(Schedulers.io());
        return offices;
    }

    public final Single<FavoriteId> getFavorite() {
        Single<FavoriteId> favorite = this.favoriteDao.getFavorite().subscribeOn(Schedulers.io());
        return favorite;
    }
}
