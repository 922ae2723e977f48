/*
 * Decodes camera frames on one background thread with a shared ZXing reader, keeping only the
 * newest frame. submitFrame stores a frame in pendingFrame and wakes the thread, which takes the
 * frame and decodes it. On a result, the thread reports DECODED through stateCallback and passes
 * the result to resultListener when the callback returns true. Each state change after
 * construction goes through updateState on the decode thread, so stateCallback runs there. start
 * launches the thread from INITIALIZED, and stop interrupts it so that a waiting thread ends in
 * STOPPED.
 */
package core.tech.android.scanner.decoder;

import android.os.Process;

import core.tech.android.scanner.ui.listener.ResultListener;

import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class DecoderWorker {
    private final DecodeThread decodeThread = new DecodeThread();
    private final Map<DecodeHintType, Object> hints = new EnumMap(DecodeHintType.class);
    private final Object lock = new Object();
    /**
     * Holds at most one frame; a newer submission overwrites a frame not yet taken, so frames are
     * dropped rather than queued.
     */
    private volatile FrameDecoder pendingFrame;
    private final MultiFormatReader reader = new MultiFormatReader();
    private volatile ResultListener resultListener;
    private final StateCallback stateCallback;
    private volatile State state;

    public enum State {
        INITIALIZED,
        IDLE,
        DECODING,
        DECODED,
        STOPPED
    }

    public interface StateCallback {
        boolean onStateChanged(State state);
    }

    public DecoderWorker(StateCallback stateCallback, List<com.google.zxing.BarcodeFormat> barcodeFormats, ResultListener resultListener) {
        this.stateCallback = stateCallback;
        this.hints.put(DecodeHintType.POSSIBLE_FORMATS, barcodeFormats);
        this.reader.setHints(this.hints);
        this.resultListener = resultListener;
        this.state = State.INITIALIZED;
    }

    private boolean updateState(State state) {
        this.state = state;
        // For DECODED, the callback's return value decides whether the result is delivered.
        return this.stateCallback.onStateChanged(state);
    }

    public void submitFrame(FrameDecoder frame) {
        synchronized (this.lock) {
            // Frames are ignored once the thread has set STOPPED.
            if (this.state != State.STOPPED) {
                this.pendingFrame = frame;
                this.lock.notifyAll();
            }
        }
    }

    public State getState() {
        return this.state;
    }

    public void setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
    }

    public void setPossibleFormats(List<com.google.zxing.BarcodeFormat> barcodeFormats) {
        // setHints is called again so the reader rebuilds its format readers from the updated map.
        this.hints.put(DecodeHintType.POSSIBLE_FORMATS, barcodeFormats);
        this.reader.setHints(this.hints);
    }

    public void stop() {
        // Interrupting wakes a thread blocked in wait, which then sets STOPPED and exits; a thread
        // busy decoding sees the interrupt only at its next wait.
        this.decodeThread.interrupt();
        this.pendingFrame = null;
    }

    public void start() {
        // Starts the thread only while the state is still INITIALIZED; the thread itself moves the
        // state on to IDLE.
        if (this.state == State.INITIALIZED) {
            this.decodeThread.start();
        }
    }

    private final class DecodeThread extends Thread {
        DecodeThread() {
            super("cs-decoder");
        }

        @Override
        public void run() {
            // The background priority keeps decoding below UI work.
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            while (true) {
                // Each pass reports IDLE before waiting for a frame.
                DecoderWorker.this.updateState(DecoderWorker.State.IDLE);
                Result result;
                try {
                    FrameDecoder frameDecoder;
                    while (true) {
                        synchronized (DecoderWorker.this.lock) {
                            // The wait sits inside a check loop, so a wake-up without a frame goes
                            // back to waiting.
                            if (DecoderWorker.this.pendingFrame == null) {
                                try {
                                    DecoderWorker.this.lock.wait();
                                } catch (InterruptedException e) {
                                    DecoderWorker.this.updateState(DecoderWorker.State.STOPPED);
                                    return;
                                }
                                continue;
                            }
                            frameDecoder = DecoderWorker.this.pendingFrame;
                            // Taking and clearing the frame under the lock means each frame is
                            // decoded at most once.
                            DecoderWorker.this.pendingFrame = null;
                        }
                        break;
                    }
                    DecoderWorker.this.updateState(DecoderWorker.State.DECODING);
                    // A null result, such as from a frame whose scan area is empty, skips delivery
                    // and returns to IDLE.
                    if (frameDecoder != null) {
                        result = frameDecoder.decode(DecoderWorker.this.reader);
                    } else {
                        result = null;
                    }
                } catch (ReaderException e2) {
                    e2.printStackTrace();
                    continue;
                }
                if (result != null) {
                    // Drops any frame that arrived during decoding, so the next decode uses a
                    // frame submitted after the result.
                    DecoderWorker.this.pendingFrame = null;
                    if (DecoderWorker.this.updateState(DecoderWorker.State.DECODED) && DecoderWorker.this.resultListener != null) {
                        DecoderWorker.this.resultListener.onResult(result);
                    }
                }
            }
        }
    }
}
