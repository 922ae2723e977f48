package relay54.android.view.callback;

import android.view.View;

public final class ClickListener implements View.OnClickListener {

    final Callback callback;
    /**
     * Fixed when the listener is built; a recycled row needs a new listener or it reports the old
     * position.
     */
    final int position;

    public ClickListener(Callback adapter, int position) {
        this.callback = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Passes the clicked view too, so one callback can serve several views in a row.
        callback._internalCallbackOnClick(position, view);
    }

    public interface Callback {
        void _internalCallbackOnClick(int position, View view);
    }
}
