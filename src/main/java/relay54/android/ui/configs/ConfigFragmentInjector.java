package relay54.android.ui.configs;

import androidx.lifecycle.d0;

// Sets the injected view model factory on the fragment.
public final class ConfigFragmentInjector {

    public static void injectViewModelFactory(ConfigurationFragment injectee,
                                              d0.b viewModelFactory) {
        // Assigns the fragment's field directly, so that field must stay visible to this package.
        injectee.viewModelFactory = viewModelFactory;
    }
}
