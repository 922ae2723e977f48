package core.tech.android.scanner.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.zxing.Result;

import core.tech.android.scanner.decoder.DecoderWorker;
import core.tech.android.scanner.livedata.SingleEventLiveData;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * State of the scanner, driven by ScannerFragmentImpl. Scan state: 0 idle (camera closed), 1 ok (a
 * code was read and scanning stopped), 2 processing (camera frames are being decoded), 3 pending
 * (scanning paused until it is resumed or the scan image is tapped).
 */
public final class ScannerViewModel extends ViewModel {
    private static final byte SCAN_IDLE = 0;
    private static final byte SCAN_OK = 1;
    private static final byte SCAN_PROCESSING = 2;
    private static final byte SCAN_PENDING = 3;

    /**
     * Starts idle because the camera is not open yet.
     */
    private final MutableLiveData<Byte> scanState = new MutableLiveData<>(SCAN_IDLE);
    private final SingleEventLiveData<Result> scanResult = new SingleEventLiveData<>();
    private final SingleEventLiveData<Void> readyEvent = new SingleEventLiveData<>();
    private final SingleEventLiveData<Void> permissionEvent = new SingleEventLiveData<>();
    /**
     * Read for each camera frame and cleared by the decode thread when it takes a result, so one
     * scan reports one code.
     */
    private final AtomicBoolean scanning = new AtomicBoolean(false);
    /**
     * Only changed through onCameraOpened and onCameraClosed.
     */
    private boolean cameraOpen;

    public LiveData<Byte> getScanState() {
        return scanState;
    }

    public SingleEventLiveData<Result> getScanResult() {
        return scanResult;
    }

    public SingleEventLiveData<Void> getReadyEvent() {
        return readyEvent;
    }

    public SingleEventLiveData<Void> getPermissionEvent() {
        return permissionEvent;
    }

    public void resumeScanning() {
        // updateState uses setValue, so this must be called on the main thread.
        scanning.set(true);
        updateState();
    }

    public void pauseScanning() {
        scanning.set(false);
        updateState();
    }

    /**
     * Drops the last result and scans again.
     */
    public void resetScanning() {
        // The old result is cleared before scanning starts again.
        scanResult.clearValue();
        resumeScanning();
    }

    public void onScanClick() {
        resumeScanning();
    }

    void onCameraOpened() {
        cameraOpen = true;
        updateState();
        // The state is set first, so it already shows processing or pending when the event fires.
        readyEvent.setValue(null);
    }

    void onCameraClosed() {
        cameraOpen = false;
        updateState();
    }

    boolean isScanning() {
        return scanning.get();
    }

    /**
     * Called on the decode thread; a decoded code is passed on only while scanning, which it ends.
     */
    boolean onDecoderState(DecoderWorker.State state) {
        // Every state but DECODED gives true. The first DECODED while scanning gives true and ends
        // scanning, so a later DECODED gives false.
        return state != DecoderWorker.State.DECODED || scanning.compareAndSet(true, false);
    }

    /**
     * Called on the decode thread.
     */
    void onResult(Result result) {
        // postValue because this runs off the main thread. The state stays ok until the next
        // updateState.
        scanState.postValue(SCAN_OK);
        scanResult.postValue(result);
    }

    private void updateState() {
        // Closed gives idle whatever scanning says; when open, scanning gives processing and
        // otherwise pending.
        scanState.setValue(!cameraOpen ? SCAN_IDLE : scanning.get() ? SCAN_PROCESSING : SCAN_PENDING);
    }
}
