/*
 * Receives the favorite office id and posts a reordered copy of the captured configuration list to
 * the captured live data. OfficeViewModel subscribes it to the stored favorite.
 */
package relay54.android.ui.office;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import relay54.android.office.model.Configuration;
import relay54.android.office.model.FavoriteId;

final class FavoriteSorter<T> implements Consumer<FavoriteId> {
    final MutableLiveData liveData;
    final List list;

    FavoriteSorter(MutableLiveData liveData,
            List list) {
        this.liveData = liveData;
        this.list = list;
    }

    @Override
    public final void accept(FavoriteId favorite) {
        List sortedList = new ArrayList();

        // The favorite office goes first, the others keep their order after it.
        for (Configuration config : (List<Configuration>) list) {
            // Every configuration whose office id equals the favorite id moves ahead, keeping list
            // order. For example, [A(1), B(2), C(3)] with favorite 2 gives [B, A, C]. With no
            // match, the order stays the same.
            if (config.getOffice().getId() == favorite.getId()) {
                sortedList.add(config);
            }
        }

        for (Configuration config : (List<Configuration>) list) {
            if (config.getOffice().getId() != favorite.getId()) {
                sortedList.add(config);
            }
        }

        liveData.postValue(sortedList);
    }
}
