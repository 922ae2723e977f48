/*
 * Hands out a new MainViewModel on every get() call. The factory holds no state, so the one
 * instance from getInstance() serves all callers.
 */
package relay54.android.ui.main;

import dagger.internal.Factory;

// Provides Dagger with means to construct MainViewModel.

public final class MainViewModelProvider implements Factory<MainViewModel> {
    private static final MainViewModelProvider INSTANCE = new MainViewModelProvider();

    public static MainViewModelProvider getInstance() {
        return INSTANCE;
    }


    @Override
    public MainViewModel get() {
        return new MainViewModel();
    }
}
