/*
 * Single shared zero-argument function that creates the empty MutableLiveData holding a
 * Suitability; SplashViewModel passes it to a lazy delegate, so the holder is made on first
 * access.
 */
package relay54.android.ui.splash;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;

final class SuitabilityStateInit extends Lambda<MutableLiveData<SplashViewModel.Suitability>> implements kotlin.jvm.functions.Function0<MutableLiveData<SplashViewModel.Suitability>> {

    public static final SuitabilityStateInit INSTANCE = new SuitabilityStateInit();

    SuitabilityStateInit() {
        super(0);
    }

    @Override
    public final MutableLiveData<SplashViewModel.Suitability> invoke() {
        return new MutableLiveData<>();
    }
}
