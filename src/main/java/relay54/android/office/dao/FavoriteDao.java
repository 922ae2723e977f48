/*
 * Reads, clears and inserts favorite ids, each as a deferred Rx operation.
 */
package relay54.android.office.dao;

import io.reactivex.Single;

import relay54.android.office.model.FavoriteId;

public interface FavoriteDao {
    Single<FavoriteId> getFavorite();

    io.reactivex.Completable clearFavorites();

    io.reactivex.Completable insertFavorite(final FavoriteId id);
}
