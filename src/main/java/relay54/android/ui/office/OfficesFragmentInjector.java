package relay54.android.ui.office;

import androidx.lifecycle.ViewModelProvider;

// Used by Dagger to inject OfficesFragment with its view model factory.

public final class OfficesFragmentInjector {
    public static void injectViewModelFactory(OfficesFragment instance, ViewModelProvider.Factory factory) {
        // Must run before OfficesFragment builds its view model.
        instance.viewModelFactory = factory;
    }
}
