package relay54.android.ui.base;

import androidx.lifecycle.ViewModel;

import relay54.android.f.SingleLiveEvent;

/**
 * Model of the ScrollButtons layouts: a click on their image or button posts the click event.
 */
public final class ItemViewModel extends ViewModel {
    private final SingleLiveEvent<Void> buttonClickEvent = new SingleLiveEvent<>();

    public final SingleLiveEvent<Void> getButtonClickEvent() {
        return buttonClickEvent;
    }

    public void onButtonClicked() {
        buttonClickEvent.postValue(null);
    }
}
