/*
 * Returns a fresh NoEcosystem54ViewModel from every get() call. The factory keeps no state, so the
 * one INSTANCE from getInstance() is shared by all callers.
 */
package relay54.android.ui.noecosystem54;

import dagger.internal.Factory;

/**
 * Provides Dagger with means to construct NoEcosystem54ViewModel.
 */
public final class NoEcosystem54ViewModelProvider implements Factory<NoEcosystem54ViewModel> {
    private static final NoEcosystem54ViewModelProvider INSTANCE = new NoEcosystem54ViewModelProvider();

    public static NoEcosystem54ViewModelProvider getInstance() {
        return INSTANCE;
    }

    @Override
    public NoEcosystem54ViewModel get() {
        return new NoEcosystem54ViewModel();
    }
}
