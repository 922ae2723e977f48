package relay54.android.ui.noaccount;

import androidx.lifecycle.ViewModelProvider;

// Used by Dagger to inject NoAccountFragment with its view model factory.

public final class NoAccountFragmentInjector {
    public static void injectViewModelFactory(NoAccountFragment instance, ViewModelProvider.Factory factory) {
        // Must run before the fragment first asks for its view model, or the factory is null.
        instance.viewModelFactory = factory;
    }
}
