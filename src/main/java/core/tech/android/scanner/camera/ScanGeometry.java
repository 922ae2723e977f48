package core.tech.android.scanner.camera;

import core.tech.android.scanner.model.FrameRect;
import core.tech.android.scanner.model.ImageSize;

public final class ScanGeometry {
    private ScanGeometry() {
    }

    /**
     * Maps the scan frame from view coordinates into image coordinates. The image fills the
     * preview, which is shown at previewSize centred on a view of viewSize (what overflows the
     * view is cut off evenly on both sides); the result is clipped to the image.
     */
    public static FrameRect computeFrameRect(int imageWidth, int imageHeight, FrameRect viewFrameRect, ImageSize previewSize, ImageSize viewSize) {
        // Example: a 1080x1920 preview on a 1080x1800 view gives offsetY 60, so view y 0 is
        // preview y 60.
        int offsetX = (previewSize.width() - viewSize.width()) / 2;
        int offsetY = (previewSize.height() - viewSize.height()) / 2;
        // Scales preview pixels to image pixels, so a 720-wide image under a 1080-wide preview
        // gives about 0.667.
        float scaleX = (float) imageWidth / previewSize.width();
        float scaleY = (float) imageHeight / previewSize.height();
        return new FrameRect(
                Math.max(Math.round((viewFrameRect.left() + offsetX) * scaleX), 0),
                Math.max(Math.round((viewFrameRect.top() + offsetY) * scaleY), 0),
                Math.min(Math.round((viewFrameRect.right() + offsetX) * scaleX), imageWidth),
                Math.min(Math.round((viewFrameRect.bottom() + offsetY) * scaleY), imageHeight));
    }

    /**
     * Right and bottom are exclusive, so the differences are pixel counts.
     */
    public static int frameWidth(FrameRect rect) {
        return rect.right() - rect.left();
    }

    public static int frameHeight(FrameRect rect) {
        return rect.bottom() - rect.top();
    }
}
