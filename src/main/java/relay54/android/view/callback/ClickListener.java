package relay54.android.view.callback;

import android.view.View;

public final class ClickListener implements View.OnClickListener {

    final Callback callback;
    /**
     * Fixed when the listener is built; tells the callback which bound view was clicked.
     */
    final int sourceId;

    public ClickListener(Callback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        // Passes the clicked view too, so one callback can serve several views in a row.
        callback._internalCallbackOnClick(sourceId, view);
    }

    public interface Callback {
        void _internalCallbackOnClick(int sourceId, View view);
    }
}
