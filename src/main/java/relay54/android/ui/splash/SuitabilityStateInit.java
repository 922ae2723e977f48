package relay54.android.ui.splash;

import androidx.lifecycle.t;

import k.x.c.l_2;

/**
 * Lazy initializer for the suitability holder; it starts empty until checkBiome posts a value.
 */
final class SuitabilityStateInit extends l_2<t<SplashViewModel.Suitability>> implements k.x.b.a<t<SplashViewModel.Suitability>> {

    public static final SuitabilityStateInit INSTANCE = new SuitabilityStateInit();

    SuitabilityStateInit() {
        super(0);
    }

    @Override
    public final t<SplashViewModel.Suitability> b() {
        return new t<>();
    }
}
