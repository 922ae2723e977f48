package core.tech.android.scanner.generated.callback;

import android.view.View;

/**
 * Hands a click to the binding together with the id of the bound source that was clicked.
 */
public final class ClickListener implements View.OnClickListener {
    /**
     * The handler gets every click together with mSourceId, so one handler can serve many sources.
     */
    final ClickHandler mListener;
    final int mSourceId;

    /**
     * Build one instance per bound source id.
     */
    public ClickListener(ClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.handleClick(mSourceId, callbackArg_0);
    }

    public interface ClickHandler {
        void handleClick(int sourceId, View callbackArg_0);
    }
}
