/*
 * Builds a new NoAccountViewModel on each get() call. The factory holds no state, so the single
 * INSTANCE returned by getInstance() can be shared.
 */
package relay54.android.ui.noaccount;

import dagger.internal.Factory;

// Provides Dagger with means to construct NoAccountViewModel.

public final class NoAccountViewModelProvider implements Factory<NoAccountViewModel> {
    private static final NoAccountViewModelProvider INSTANCE = new NoAccountViewModelProvider();

    public static NoAccountViewModelProvider getInstance() {
        return INSTANCE;
    }


    @Override
    public NoAccountViewModel get() {
        return new NoAccountViewModel();
    }
}
