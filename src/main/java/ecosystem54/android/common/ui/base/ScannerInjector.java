package ecosystem54.android.common.ui.base;

import androidx.lifecycle.ViewModelProvider;

// Sets the injected view model factory on a BaseFragment.
public final class ScannerInjector {

    /**
     * No null check; the factory is stored as given.
     */
    public static void injectViewModelFactory(BaseFragment instance, ViewModelProvider.Factory factory) {
        instance.viewModelFactory = factory;
    }
}
