package relay54.android.ui.office;

import androidx.lifecycle.ViewModelProvider;

// Used by Dagger to inject DoorsFragment with its view model factory.

public final class DoorsFragmentInjector {
    public static void injectViewModelFactory(DoorsFragment instance, ViewModelProvider.Factory factory) {
        // Must run before DoorsFragment builds its view model.
        instance.viewModelFactory = factory;
    }
}
