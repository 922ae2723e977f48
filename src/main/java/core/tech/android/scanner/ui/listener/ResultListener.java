package core.tech.android.scanner.ui.listener;

import com.google.zxing.Result;

/**
 * Receives each decoded code; DecoderWorker calls it on its decode thread.
 */
public interface ResultListener {
    /**
     * Called off the main thread, so LiveData has to be updated with postValue.
     */
    void onResult(Result result);
}
