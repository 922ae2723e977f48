package relay54.android.office.dao;

import i.a.h_2;

import relay54.android.office.model.FavoriteId;

public interface FavoriteDao {
    h_2<FavoriteId> getFavorite();

    i.a.a clearFavorites();

    i.a.a insertFavorite(final FavoriteId id);
}
