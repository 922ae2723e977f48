/*
 * Exposes a single logout event that onLogoutClicked fires through setNull without data.
 * NoEcosystem54Fragment observes it and ends the host activity when it arrives.
 */
package relay54.android.ui.noecosystem54;

import androidx.lifecycle.ViewModel;

import relay54.android.f.SingleLiveEvent;

/**
 * Contains business logic for NoEcosystem54Fragment.
 */
public final class NoEcosystem54ViewModel extends ViewModel {
    private final SingleLiveEvent<Void> logoutEvent = new SingleLiveEvent<>();

    public final SingleLiveEvent<Void> getLogoutEvent() {
        return logoutEvent;
    }

    public NoEcosystem54ViewModel() {
    }

    public final void onLogoutClicked() {
        logoutEvent.setNull();
    }
}
