package relay54.android.di;

import relay54.android.ui.splash.SplashFragment;

/**
 * Component for SplashFragment; Factory builds it per fragment instance.
 */
public interface SplashFragmentComponent extends g.a.b<SplashFragment> {
    interface Factory extends g.a.b.a<SplashFragment> {
    }
}
