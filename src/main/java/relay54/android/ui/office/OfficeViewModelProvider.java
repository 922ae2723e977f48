/*
 * Builds a new OfficeViewModel from the ConfigRepository its provider yields, asking the provider
 * on every get() call. create is a static form of the constructor.
 */
package relay54.android.ui.office;

import dagger.internal.Factory;

import javax.inject.Provider;

import relay54.android.local.repository.ConfigRepository;

// Provides Dagger with means to construct OfficeViewModel.

public final class OfficeViewModelProvider implements Factory<OfficeViewModel> {
    private final Provider<ConfigRepository> localRepositoryProvider;

    public OfficeViewModelProvider(Provider<ConfigRepository> localRepositoryProvider) {
        super();

        this.localRepositoryProvider = localRepositoryProvider;
    }

    public static OfficeViewModelProvider create(Provider<ConfigRepository> localRepositoryProvider) {
        return new OfficeViewModelProvider(localRepositoryProvider);
    }

    @Override
    public OfficeViewModel get() {
        // Provider.get runs here, not in the constructor, so the repository is resolved each time
        // a view model is built.
        return new OfficeViewModel(localRepositoryProvider.get());
    }
}
