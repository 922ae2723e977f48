/*
 * Dagger Android injector for SplashFragment; its Factory creates an injector per fragment.
 */
package relay54.android.di;

import relay54.android.ui.splash.SplashFragment;

public interface SplashFragmentComponent extends dagger.android.AndroidInjector<SplashFragment> {
    interface Factory extends dagger.android.AndroidInjector.Factory<SplashFragment> {
    }
}
