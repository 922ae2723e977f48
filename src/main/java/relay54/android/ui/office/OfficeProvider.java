package relay54.android.ui.office;

import dagger.internal.Factory;

import javax.inject.Provider;

import relay54.android.api.service.ServiceApi;
import relay54.android.local.repository.ConfigRepository;

// Provides Dagger with means to construct DoorsViewModel.

public final class OfficeProvider implements Factory<DoorsViewModel> {
    /**
     * Providers are resolved only in get(), so each view model gets whatever they supply at that
     * moment.
     */
    private final Provider<ServiceApi> remoteRepositoryProvider;
    private final Provider<ConfigRepository> localRepositoryProvider;
    private final Provider<com.google.gson.Gson> appContextProvider;

    public OfficeProvider(
            Provider<ServiceApi> remoteRepositoryProvider,
            Provider<ConfigRepository> localRepositoryProvider,
            Provider<com.google.gson.Gson> appContextProvider
    ) {
        super();

        this.remoteRepositoryProvider = remoteRepositoryProvider;
        this.localRepositoryProvider = localRepositoryProvider;
        this.appContextProvider = appContextProvider;
    }

    /**
     * Only wraps the constructor; keeps the same three providers in the same order.
     */
    public static OfficeProvider create(
            Provider<ServiceApi> remoteRepositoryProvider,
            Provider<ConfigRepository> localRepositoryProvider,
            Provider<com.google.gson.Gson> appContextProvider
    ) {
        return new OfficeProvider(remoteRepositoryProvider, localRepositoryProvider,
                appContextProvider);
    }

    @Override
    public DoorsViewModel get() {
        // The argument order must match the DoorsViewModel constructor: remote, local, then app
        // context.
        return new DoorsViewModel(remoteRepositoryProvider.get(),
                localRepositoryProvider.get(), appContextProvider.get());
    }
}
