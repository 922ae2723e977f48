/*
 * Splash-screen view model that decides whether the current biome name matches one of the stored
 * offices. checkBiome subscribes to the repository's office list and publishes every office name.
 * It then posts SUITABLE on the first name equal to the given one, and UNSUITABLE when nothing
 * matches or loading fails. Both results go to lazily created LiveData holders, and the
 * subscription is handed to the base class through addDisposable. A navigation event is exposed
 * read-only through getNavigation and writable through getMutableNavigation.
 */
package relay54.android.ui.splash;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ecosystem54.android.common.ui.viewmodel.BaseViewModel;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import relay54.android.office.model.Configuration;
import relay54.android.local.repository.ConfigRepository;
import relay54.android.f.SingleLiveEvent;

public final class SplashViewModel extends BaseViewModel {

    private final ConfigRepository localRepository;
    /**
     * Lazy holders built by the shared initializers on first access, so the LiveData objects exist
     * only once they are read.
     */
    private final kotlin.Lazy suitability$delegate;
    private final kotlin.Lazy biomeNames$delegate;
    private final SingleLiveEvent<SplashNavigation> mutableNavigation;

    public final LiveData<SplashNavigation> getNavigation() {
        return this.mutableNavigation;
    }

    public SplashViewModel(ConfigRepository localRepository) {
        super();
        Intrinsics.checkNotNullParameter(localRepository, "localRepository");
        this.localRepository = localRepository;
        this.mutableNavigation = new SingleLiveEvent<>();
        this.biomeNames$delegate = LazyKt.lazy(BiomeNamesStateInit.INSTANCE);
        this.suitability$delegate = LazyKt.lazy(SuitabilityStateInit.INSTANCE);
    }

    private MutableLiveData<List<String>> getBiomeNames() {
        return (MutableLiveData) this.biomeNames$delegate.getValue();
    }

    public final SingleLiveEvent<SplashNavigation> getMutableNavigation() {
        return this.mutableNavigation;
    }

    public final MutableLiveData<Suitability> getSuitability() {
        return (MutableLiveData) this.suitability$delegate.getValue();
    }

    public final void checkBiome(final String currentBiome) {
        Intrinsics.checkNotNullParameter(currentBiome, "currentBiom");
        // Collected once per call, then shared between the names LiveData and the matching loop
        // below.
        final List names = new ArrayList();
        io.reactivex.disposables.Disposable disposable = this.localRepository.getOffices().doOnSubscribe(SubscribeConsumer.INSTANCE).doOnError(ErrorConsumer.INSTANCE).flatMapCompletable(new io.reactivex.functions.Function<List<Configuration>, io.reactivex.CompletableSource>() {
            @Override
            public final io.reactivex.CompletableSource apply(List<Configuration> offices) {
                Intrinsics.checkNotNullParameter(offices, "Configs");
                for (Configuration configuration : offices) {
                    names.add(configuration.getOffice().getName());
                }
                // postValue can be called from any thread, which matters because no scheduler is
                // set on this chain.
                getBiomeNames().postValue(names);
                boolean matched = false;
                Iterator iterator = names.iterator();

                while (iterator.hasNext()) {
                    String name = (String) iterator.next();
                    // The comparison is exact and case-sensitive: for example, "North" does not
                    // match "north". An empty office list skips the loop and gives UNSUITABLE.
                    boolean isSuitableBiome = Intrinsics.areEqual(currentBiome, name);
                    if (isSuitableBiome) {
                        getSuitability().postValue(SplashViewModel.Suitability.SUITABLE);
                        matched = true;
                        break;
                    }
                }

               if (!matched) {
                  getSuitability().postValue(SplashViewModel.Suitability.UNSUITABLE);
               }

               // All work is done synchronously above, so an already completed Completable is
               // returned to finish the chain.
               return io.reactivex.Completable.complete();
            }
        }).subscribe(CompleteAction.INSTANCE, new io.reactivex.functions.Consumer<Throwable>() {
           @Override
           public final void accept(Throwable it) {
              Intrinsics.checkNotNullExpressionValue(it, "it");
              // Errors from loading the offices are logged and count as no matching office, so the
              // user is not left on the splash screen.
              logError(it);
              getSuitability().postValue(SplashViewModel.Suitability.UNSUITABLE);
           }
        });
      Intrinsics.checkNotNullExpressionValue(disposable, "localRepository.getAllCo\u2026ck\") }, { logError(it) })");
      // Handed to the base class so the subscription can be disposed together with the view model.
      addDisposable(disposable);
   }

   /**
    * Result of checkBiome: whether the current biome equals some office name.
    */
   public static enum Suitability {
      SUITABLE,
      UNSUITABLE;
   }
}
