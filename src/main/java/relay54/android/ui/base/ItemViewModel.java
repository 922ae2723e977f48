package relay54.android.ui.base;

import androidx.lifecycle.ViewModel;

/**
 * Model of the ScrollButtons layouts, which no screen inflates: their image and button call
 * onButtonClicked, which has nothing to hand on.
 */
public final class ItemViewModel extends ViewModel {

    /**
     * Does nothing; clicks from those layouts end here.
     */
    public void onButtonClicked() {
    }
}
