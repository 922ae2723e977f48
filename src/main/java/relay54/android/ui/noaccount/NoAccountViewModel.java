/*
 * Holds three one-shot events, for continue, sign out and cancel. Each click handler calls setNull
 * on its own event and passes no data, and observers reach the events through the getters.
 * onButtonClicked is the handler that fires the sign-out event. The fields are final, so a getter
 * returns the same event on every call.
 */
package relay54.android.ui.noaccount;

import androidx.lifecycle.ViewModel;

import relay54.android.f.SingleLiveEvent;

// Contains business logic for NoAccountFragment.

public final class NoAccountViewModel extends ViewModel {
    private final SingleLiveEvent<Void> signOutEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> continueEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> cancelEvent = new SingleLiveEvent<>();

    public NoAccountViewModel() {
    }

    public final SingleLiveEvent<Void> getContinueEvent() {
        return this.continueEvent;
    }

    public final SingleLiveEvent<Void> getSignOutEvent() {
        return this.signOutEvent;
    }

    public final SingleLiveEvent<Void> getCancelEvent() {
        return this.cancelEvent;
    }

    public final void onContinueClicked() {
        continueEvent.setNull();
    }

    public final void onButtonClicked() {
        signOutEvent.setNull();
    }

    public final void onCancelClicked() {
        cancelEvent.setNull();
    }
}
