/*
 * Static member injection: stores the given factory in the fragment's viewModelFactory field,
 * which must be accessible from this package.
 */
package relay54.android.ui.splash;

import androidx.lifecycle.ViewModelProvider;

// Injects dependencies into SplashFragment.
public final class SplashFragmentInjector {

    public static void injectViewModelFactory(
            SplashFragment instance, ViewModelProvider.Factory factory) {
        instance.viewModelFactory = factory;
    }
}
