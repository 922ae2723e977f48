package relay54.android.ui.splash;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.t;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ecosystem54.android.common.ui.viewmodel.BaseViewModel;
import k.f_2;
import k.x.c.k_2;
import relay54.android.office.model.Configuration;
import relay54.android.local.repository.ConfigRepository;
import relay54.android.f.SingleLiveEvent;

public final class SplashViewModel extends BaseViewModel {

    private final ConfigRepository localRepository;
    private final k.e_2 suitability$delegate;
    private final k.e_2 biomeNames$delegate;
    /**
     * Single-shot event, so a destination is delivered once and not replayed after a configuration
     * change.
     */
    private final SingleLiveEvent<SplashNavigation> mutableNavigation;

    public final LiveData<SplashNavigation> getNavigation() {
        return this.mutableNavigation;
    }

    public SplashViewModel(ConfigRepository localRepository) {
        super();
        k_2.e(localRepository, "localRepository");
        this.localRepository = localRepository;
        this.mutableNavigation = new SingleLiveEvent<>();
        // Both holders are created lazily on first access and then reused for the life of the view
        // model.
        this.biomeNames$delegate = f_2.a(BiomeNamesStateInit.INSTANCE);
        this.suitability$delegate = f_2.a(SuitabilityStateInit.INSTANCE);
    }

    private t<List<String>> getBiomeNames() {
        return (t) this.biomeNames$delegate.getValue();
    }

    public final SingleLiveEvent<SplashNavigation> getMutableNavigation() {
        return this.mutableNavigation;
    }

    public final t<Suitability> getSuitability() {
        return (t) this.suitability$delegate.getValue();
    }

    /**
     * The result arrives asynchronously through getSuitability, not as a return value; the
     * subscription is tracked so it is disposed with the view model.
     */
    public final void checkBiome(final String currentBiome) {
        k_2.e(currentBiome, "currentBiom");
        // A fresh list on each call, so names from an earlier check are not carried over.
        final List names = new ArrayList();
        i.a.n.b disposable = this.localRepository.getOffices().d(SubscribeConsumer.INSTANCE).c(ErrorConsumer.INSTANCE).h(new i.a.p.d_2<List<Configuration>, i.a.c>() {
            @Override
            public final i.a.c a(List<Configuration> offices) {
                k_2.e(offices, "Configs");
                for (Configuration configuration : offices) {
                    names.add(configuration.getOffice().getName());
                }
                // Publishes every office name, including when the list is empty.
                getBiomeNames().i(names);
                boolean containsHoFi = false;
                Iterator iterator = names.iterator();

                while (iterator.hasNext()) {
                    String it = (String) iterator.next();
                    // Exact, case-sensitive match against each name; for example "Lab" does not
                    // match "lab".
                    boolean isSuitableBiome = k_2.a(currentBiome, it);
                    if (isSuitableBiome) {
                        SplashViewModel viewModel = SplashViewModel.this;
                        viewModel.getSuitability().i(SplashViewModel.Suitability.SUITABLE);
                        containsHoFi = true;
                        break;
                    }
                }

               // An empty office list also ends here, so the result is UNSUITABLE.
               if (!containsHoFi) {
                  SplashViewModel viewModel = SplashViewModel.this;
                  viewModel.getSuitability().i(SplashViewModel.Suitability.UNSUITABLE);
               }

               return i.a.a.b();
            }
        }).h(CompleteAction.INSTANCE, new i.a.p.c<Throwable>() {
           @Override
           public final void a(Throwable it) {
              SplashViewModel viewModel = SplashViewModel.this;
              k_2.d(it, "it");
              // Errors from loading the offices are only logged, so no suitability value is posted
              // in that case.
              viewModel.logError(it);
           }
        });
      k_2.d(disposable, "localRepository.getAllCo\u2026ck\") }, { logError(it) })");
      addDisposable(disposable);
   }

   public static enum Suitability {
      SUITABLE,
      UNSUITABLE;
   }
}
