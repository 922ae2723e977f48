/*
 * Writes a Door and returns a Completable that performs the insert when subscribed.
 */
package relay54.android.office.dao;

import relay54.android.office.model.Door;

public interface DoorDao {
    io.reactivex.Completable insert(final Door door);
}
