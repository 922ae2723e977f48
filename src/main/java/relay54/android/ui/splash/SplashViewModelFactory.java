package relay54.android.ui.splash;

import relay54.android.local.repository.ConfigRepository;

/**
 * Resolves the repository from the provider at each get(), so every view model receives whatever
 * instance the provider supplies.
 */
public final class SplashViewModelFactory implements g.b.c<SplashViewModel> {

    private final j.a.a<ConfigRepository> provider;

    public SplashViewModelFactory(j.a.a<ConfigRepository> provider) {
        this.provider = provider;
    }

    public static SplashViewModelFactory create(j.a.a<ConfigRepository> provider) {
        return new SplashViewModelFactory(provider);
    }

    @Override
    public SplashViewModel get() {
        return new SplashViewModel(provider.get());
    }
}
