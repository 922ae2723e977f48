/*
 * Data access contract for offices: insert and delete each return a Completable, and getAll emits
 * a list of Configuration in one Single.
 */
package relay54.android.office.dao;

import io.reactivex.Single;

import java.util.List;

import relay54.android.office.model.Configuration;
import relay54.android.office.model.Office;

public interface OfficeDao {

    public io.reactivex.Completable insert(Office office);

    public io.reactivex.Completable delete(Office office);

    public Single<List<Configuration>> getAll();
}
