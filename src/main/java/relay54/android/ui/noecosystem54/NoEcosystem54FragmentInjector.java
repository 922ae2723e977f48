package relay54.android.ui.noecosystem54;

import androidx.lifecycle.ViewModelProvider;

/**
 * Used by Dagger to inject fragment's properties.
 */
public final class NoEcosystem54FragmentInjector {
    public static void injectViewModelFactory(NoEcosystem54Fragment instance, ViewModelProvider.Factory factory) {
        // Called by Dagger after construction and before the view model is first requested.
        instance.viewModelFactory = factory;
    }
}
