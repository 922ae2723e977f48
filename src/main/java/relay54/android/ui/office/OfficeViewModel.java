/*
 * loadAllCollections reads the offices from the repository and receives them on the main thread.
 * It posts an empty list when there are none; otherwise it copies the list and hands it to
 * sortFavorites, which reads the stored favorite and lets FavoriteSorter post the reordered list.
 * Each subscription is passed to addDisposable. Every load call starts new subscriptions that post
 * to the same lazily created live data.
 */
package relay54.android.ui.office;

import androidx.lifecycle.MutableLiveData;

import ecosystem54.android.common.ui.viewmodel.BaseViewModel;

import io.reactivex.Single;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import relay54.android.office.model.Configuration;
import relay54.android.local.repository.ConfigRepository;

// Loads the office configurations and puts the favorite office first.

public final class OfficeViewModel extends BaseViewModel {
    private final ConfigRepository localRepository;
    /**
     * Created on the first getFavoritesLiveData call through LiveDataProvider, so every later
     * caller gets the same live data.
     */
    private final Lazy favoritesLiveData;

    public final MutableLiveData<List<Configuration>> getFavoritesLiveData() {
        return (MutableLiveData<List<Configuration>>) this.favoritesLiveData.getValue();
    }

    private final void sortFavorites(final MutableLiveData<List<Configuration>> liveData, final List<Configuration> list) {
        // Results arrive on the main thread; an error (no favorite stored yet) goes to logError and
        // publishes the list in its stored order.
        Disposable subscription = this.localRepository.getFavorite().observeOn(AndroidSchedulers.mainThread()).subscribe(
                new FavoriteSorter<>(liveData, list), new Consumer<Throwable>() {

            @Override
            public final void accept(Throwable it) {
                logError(it);
                liveData.postValue(list);
            }
        });

        addDisposable(subscription);
    }

    public final void loadAllCollections() {
        // observeOn moves only the delivery of the result to the main thread; where getOffices
        // does its work depends on the repository.
        Single offices = this.localRepository.getOffices().observeOn(AndroidSchedulers.mainThread());
        Consumer officesConsumer = new Consumer<List<Configuration>>() {

            @Override
            public void accept(List<Configuration> configurations) {
                // A null or empty result skips the favorite lookup and posts a new empty list.
                if (configurations != null && !configurations.isEmpty()) {
                    // The sorting works on the list CollectionsKt.toList returns from configurations.
                    List<Configuration> publicList = CollectionsKt.toList(configurations);
                    MutableLiveData liveData = OfficeViewModel.this.getFavoritesLiveData();
                    sortFavorites(liveData, publicList);
                } else {
                    OfficeViewModel.this.getFavoritesLiveData().postValue(new ArrayList<Configuration>());
                }
            }
        };

        // A function reference to logError, wrapped in FunctionConsumer as the error callback for
        // the offices query; invoke logs the error and returns Unit.
        class LogErrorFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
            LogErrorFunction(OfficeViewModel officeViewModel) {
                super(1, officeViewModel, OfficeViewModel.class, "logError", "logError(Ljava/lang/Throwable;)V", 0);
            }

            public final void logError(Throwable p1) {
                ((OfficeViewModel) receiver).logError(p1);
            }

            @Override
            public Object invoke(Object p1) {
                logError((Throwable) p1);
                return Unit.INSTANCE;
            }
        }
        LogErrorFunction fn = new LogErrorFunction(this);

        Disposable subscription = offices.subscribe(officesConsumer,
                new FunctionConsumer(fn));
        addDisposable(subscription);
    }

    public OfficeViewModel(ConfigRepository localRepository) {
        super();

        this.localRepository = localRepository;

        // The lazy stays unevaluated until the live data is first read, so constructing the view
        // model allocates no live data.
        this.favoritesLiveData = LazyKt.lazy(LiveDataProvider.INSTANCE);
    }
}
