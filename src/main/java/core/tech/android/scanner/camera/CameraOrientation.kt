package core.tech.android.scanner.camera

import android.content.Context
import android.hardware.Camera
import android.view.Surface
import android.view.WindowManager

// Rotation in degrees to apply to the camera preview for the current display rotation
internal fun getDisplayOrientation(context: Context, cameraInfo: Camera.CameraInfo): Int {
    val defaultDisplay = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
        .defaultDisplay

    // Values other than the four Surface constants are accepted only if they are multiples of 90,
    // normalised into 0..359; for example, -90 becomes 270.
    val displayDegrees = when (val rotation = defaultDisplay.rotation) {
        Surface.ROTATION_0 -> 0
        Surface.ROTATION_90 -> 90
        Surface.ROTATION_180 -> 180
        Surface.ROTATION_270 -> 270
        else -> if (rotation % 90 == 0) (360 + rotation) % 360 else {
            throw IllegalArgumentException("Invalid display rotation")
        }
    }

    // Front camera images are mirrored, so the summed rotation is turned back. For example, a front
    // camera with orientation 0 on a display at 270 gives (360 - (0 + 270) % 360) % 360 = 90.
    return if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
        (360 - (cameraInfo.orientation + displayDegrees) % 360) % 360
    } else {
        (cameraInfo.orientation - displayDegrees + 360) % 360
    }
}

/**
 * True when the preview is sideways, so its width and height swap relative to the display.
 */
internal fun isRotated90(displayOrientation: Int) =
    displayOrientation == 90 || displayOrientation == 270
