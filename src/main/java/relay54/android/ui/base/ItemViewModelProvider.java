/*
 * Gives Dagger one shared ItemViewModel factory through getInstance. The provider holds no state,
 * so that single instance serves every caller, and each get builds a fresh ItemViewModel.
 */
package relay54.android.ui.base;

import dagger.internal.Factory;

// Provides Dagger with means to construct ItemViewModel.

public final class ItemViewModelProvider implements Factory<ItemViewModel> {
    private static final ItemViewModelProvider INSTANCE = new ItemViewModelProvider();

    public static ItemViewModelProvider getInstance() {
        return INSTANCE;
    }

    @Override
    public ItemViewModel get() {
        return new ItemViewModel();
    }
}
