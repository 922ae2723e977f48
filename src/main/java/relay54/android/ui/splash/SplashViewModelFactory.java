/*
 * Dagger factory that builds a new SplashViewModel on each get, taking the ConfigRepository from
 * the provider at that moment and not when the factory is created.
 */
package relay54.android.ui.splash;

import relay54.android.local.repository.ConfigRepository;

public final class SplashViewModelFactory implements dagger.internal.Factory<SplashViewModel> {

    private final javax.inject.Provider<ConfigRepository> provider;

    public SplashViewModelFactory(javax.inject.Provider<ConfigRepository> provider) {
        this.provider = provider;
    }

    public static SplashViewModelFactory create(javax.inject.Provider<ConfigRepository> provider) {
        return new SplashViewModelFactory(provider);
    }

    @Override
    public SplashViewModel get() {
        return new SplashViewModel(provider.get());
    }
}
