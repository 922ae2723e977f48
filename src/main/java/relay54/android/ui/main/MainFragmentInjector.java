package relay54.android.ui.main;

import androidx.lifecycle.ViewModelProvider;

// Used by Dagger to inject MainFragment with its view model factory.

public final class MainFragmentInjector {
    public static void injectViewModelFactory(MainFragment instance, ViewModelProvider.Factory factory) {
        // Sets the public field directly, so the fragment must keep it non-private.
        instance.viewModelFactory = factory;
    }
}
