package relay54.android.ui.base;

import androidx.lifecycle.ViewModelProvider;

// Used by Dagger to inject BaseActivity with its view model factory.

public final class BaseActivityInjector {
    public static void injectViewModelFactory(BaseActivity instance, ViewModelProvider.Factory factory) {
        // A plain assignment that replaces any earlier factory.
        instance.viewModelFactory = factory;
    }
}
