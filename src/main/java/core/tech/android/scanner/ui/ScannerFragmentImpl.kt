/*
 * Runs the scanner screen. onResume opens the camera when the CAMERA permission is granted and
 * otherwise fires the view model's permission event; onPause closes it. Opening sizes the preview
 * view, attaches the surface if it already exists and starts a DecoderWorker. While the view model
 * is scanning, each preview frame is wrapped in a FrameDecoder with the view's scan frame and
 * submitted to that worker, whose callbacks report back to ScannerViewModel.
 */
package core.tech.android.scanner.ui

import android.Manifest
import android.content.pm.PackageManager
import android.hardware.Camera
import android.os.Bundle
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.zxing.BarcodeFormat
import core.tech.android.scanner.R
import core.tech.android.scanner.camera.getDisplayOrientation
import core.tech.android.scanner.camera.isRotated90
import core.tech.android.scanner.databinding.ScannerBinding
import core.tech.android.scanner.decoder.DecoderWorker
import core.tech.android.scanner.decoder.FrameDecoder
import core.tech.android.scanner.model.FrameRect
import core.tech.android.scanner.model.ImageSize
import core.tech.android.scanner.ui.listener.ResultListener

/**
 * Shows the back camera's preview and, while [ScannerViewModel] asks for scanning, decodes QR codes
 * from its frames. The camera is open only while the fragment is resumed.
 */
class ScannerFragmentImpl : Fragment(), Camera.PreviewCallback, SurfaceHolder.Callback {
    /**
     * Taken from ViewModelProvider in onCreate, so it is set before onCreateView binds it.
     */
    private lateinit var viewModel: ScannerViewModel
    private lateinit var binding: ScannerBinding
    /**
     * Non-null only between openCamera and closeCamera; closeCamera uses it as its guard.
     */
    private var camera: Camera? = null
    private var decoderWorker: DecoderWorker? = null
    /**
     * Kept from the SurfaceHolder callbacks so openCamera can attach a surface that already
     * exists.
     */
    private var surfaceHolder: SurfaceHolder? = null
    private var displayOrientation = 0
    /**
     * Raw preview size as the camera reports it, before any turn by the display orientation.
     */
    private var imageSize = ImageSize(0, 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(ScannerViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_core_tech_android_scanner, container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.scannerView.holder.addCallback(this)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Without the permission the camera stays closed and observers of the permission event are
        // signalled instead.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            openCamera()
        } else {
            viewModel.permissionEvent.value = null
        }
    }

    override fun onPause() {
        closeCamera()
        super.onPause()
    }

    private fun openCamera() {
        // Camera.open() takes the first back-facing camera, or gives null when there is none.
        val camera = Camera.open() ?: return
        val info = Camera.CameraInfo()
        // Because open succeeded, a back camera exists, so the loop stops with info describing
        // that camera.
        for (id in 0 until Camera.getNumberOfCameras()) {
            Camera.getCameraInfo(id, info)
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) break
        }
        displayOrientation = getDisplayOrientation(requireContext(), info)
        camera.setDisplayOrientation(displayOrientation)
        val size = camera.parameters.previewSize
        imageSize = ImageSize(size.width, size.height)
        // Needs displayOrientation set above; when isRotated90 holds, a 1920x1080 preview is
        // passed as 1080x1920.
        binding.scannerView.setPreviewSize(shownImageSize())
        // The preview may start before its surface exists; surfaceCreated hands it over then.
        surfaceHolder?.let { camera.setPreviewDisplay(it) }
        camera.setPreviewCallback(this)
        camera.startPreview()
        this.camera = camera
        // Frames that arrive before the worker exists are dropped by the null check in
        // onPreviewFrame.
        decoderWorker = DecoderWorker(
            DecoderWorker.StateCallback { viewModel.onDecoderState(it) },
            listOf(BarcodeFormat.QR_CODE),
            ResultListener { viewModel.onResult(it) }
        ).apply { start() }
        // Called last, so the ready event fires only once the camera and the worker are both
        // running.
        viewModel.onCameraOpened()
    }

    private fun closeCamera() {
        val camera = camera ?: return
        // Clearing the field first makes a repeated call return at once.
        this.camera = null
        // The preview callback is removed before the camera is stopped and released.
        camera.setPreviewCallback(null)
        camera.stopPreview()
        camera.release()
        decoderWorker?.stop()
        // Dropping the worker makes any later onPreviewFrame return early.
        decoderWorker = null
        viewModel.onCameraClosed()
    }

    // The camera image turned by the display orientation, as it is shown.
    private fun shownImageSize() =
        if (isRotated90(displayOrientation)) ImageSize(imageSize.height(), imageSize.width()) else imageSize

    override fun onPreviewFrame(data: ByteArray, camera: Camera) {
        val worker = decoderWorker ?: return
        // Frames are skipped while scanning is paused or after a decoded code has ended it.
        if (!viewModel.isScanning()) return
        val view = binding.scannerView
        val shown = shownImageSize()
        // Until the view is laid out there is no scan frame on screen, so the whole image is searched.
        val laidOut = view.width > 0 && view.height > 0
        // Before layout, with a shown size of 1080x1920, the preview and view sizes are both
        // 1080x1920 and the frame is 0,0,1080,1920, so the whole image is decoded.
        worker.submitFrame(
            FrameDecoder(
                data,
                imageSize,
                if (laidOut) view.scaledPreviewSize else shown,
                if (laidOut) ImageSize(view.width, view.height) else shown,
                if (laidOut) view.frameRect else FrameRect(0, 0, shown.width(), shown.height()),
                displayOrientation,
                // Frames of a back camera are not mirrored.
                false
            )
        )
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        surfaceHolder = holder
        // Restarts the preview on the new surface when the camera opened before the surface
        // existed.
        camera?.run {
            stopPreview()
            setPreviewDisplay(holder)
            startPreview()
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // Cleared so a later openCamera does not attach a destroyed surface.
        surfaceHolder = null
    }

    companion object {
        fun newInstance(): ScannerFragmentImpl = ScannerFragmentImpl()
    }
}
