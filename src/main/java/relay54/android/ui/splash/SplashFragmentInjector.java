package relay54.android.ui.splash;

import androidx.lifecycle.d0;

// Injects dependencies into SplashFragment.
public final class SplashFragmentInjector {

    /**
     * Sets the factory field directly, so it must run before the fragment requests its view model.
     */
    public static void injectViewModelFactory(
            SplashFragment instance, d0.b factory) {
        instance.viewModelFactory = factory;
    }
}
