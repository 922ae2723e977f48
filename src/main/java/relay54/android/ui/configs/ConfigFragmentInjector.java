package relay54.android.ui.configs;

import androidx.lifecycle.ViewModelProvider;

// Sets the injected view model factory on the fragment.
public final class ConfigFragmentInjector {

    public static void injectViewModelFactory(ConfigurationFragment injectee,
                                              ViewModelProvider.Factory viewModelFactory) {
        // Assigns the fragment's field directly, so that field must stay visible to this package.
        injectee.viewModelFactory = viewModelFactory;
    }
}
