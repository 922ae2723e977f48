/*
 * Builds a DoorsViewModel from a ServiceApi, a ConfigRepository and a Gson. Each is taken from its
 * Provider only when get() runs, so every get() call builds a new view model and asks each
 * provider again. Whether those dependencies are new or shared is decided by the providers.
 */
package relay54.android.ui.office;

import dagger.internal.Factory;

import javax.inject.Provider;

import relay54.android.api.service.ServiceApi;
import relay54.android.local.repository.ConfigRepository;

// Provides Dagger with means to construct DoorsViewModel.

public final class DoorsViewModelProvider implements Factory<DoorsViewModel> {
    /**
     * Stored unused until get(); the constructor does no work with them.
     */
    private final Provider<ServiceApi> remoteRepositoryProvider;
    private final Provider<ConfigRepository> localRepositoryProvider;
    private final Provider<com.google.gson.Gson> gsonProvider;

    public DoorsViewModelProvider(
            Provider<ServiceApi> remoteRepositoryProvider,
            Provider<ConfigRepository> localRepositoryProvider,
            Provider<com.google.gson.Gson> gsonProvider
    ) {
        super();

        this.remoteRepositoryProvider = remoteRepositoryProvider;
        this.localRepositoryProvider = localRepositoryProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Static form of the constructor, taking the same three providers in the same order.
     */
    public static DoorsViewModelProvider create(
            Provider<ServiceApi> remoteRepositoryProvider,
            Provider<ConfigRepository> localRepositoryProvider,
            Provider<com.google.gson.Gson> gsonProvider
    ) {
        return new DoorsViewModelProvider(remoteRepositoryProvider, localRepositoryProvider,
                gsonProvider);
    }

    @Override
    public DoorsViewModel get() {
        // The argument order must match the DoorsViewModel constructor: remote, local, then Gson.
        return new DoorsViewModel(remoteRepositoryProvider.get(),
                localRepositoryProvider.get(), gsonProvider.get());
    }
}
