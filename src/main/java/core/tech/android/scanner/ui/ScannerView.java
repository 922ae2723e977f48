package core.tech.android.scanner.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import core.tech.android.scanner.model.FrameRect;
import core.tech.android.scanner.model.ImageSize;

/**
 * The camera preview, scaled to cover the whole view with its aspect ratio kept (what overflows is
 * cut off evenly on both sides), with a square scan frame drawn in the centre.
 */
public final class ScannerView extends FrameLayout {
    private final SurfaceView surfaceView;
    private final Paint framePaint = new Paint();
    /**
     * Null until setPreviewSize; until then the preview fills the view unscaled.
     */
    private ImageSize previewSize;
    private ImageSize scaledPreviewSize = new ImageSize(0, 0);
    private FrameRect frameRect = new FrameRect(0, 0, 0, 0);

    public ScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        addView(surfaceView);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        // Two density-independent pixels wide.
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public SurfaceHolder getHolder() {
        return surfaceView.getHolder();
    }

    /**
     * The camera's preview size as shown, i.e. already turned by the display orientation.
     */
    public void setPreviewSize(ImageSize size) {
        previewSize = size;
        // The new size takes effect in the next onLayout.
        requestLayout();
    }

    /**
     * The size the preview is shown at, in view pixels.
     */
    public ImageSize getScaledPreviewSize() {
        // Holds the values of the last layout; both sizes are (0, 0) before the first one.
        return scaledPreviewSize;
    }

    /**
     * The scan frame in view coordinates.
     */
    public FrameRect getFrameRect() {
        return frameRect;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        int previewWidth = width;
        int previewHeight = height;
        if (previewSize != null) {
            // Covers the view: for a 1080x1920 preview in a 1080x1800 view, scale is max(1.0,
            // 0.9375) = 1.0 and the preview stays 1080x1920.
            float scale = Math.max((float) width / previewSize.width(), (float) height / previewSize.height());
            previewWidth = Math.round(previewSize.width() * scale);
            previewHeight = Math.round(previewSize.height() * scale);
        }
        int previewLeft = (width - previewWidth) / 2;
        int previewTop = (height - previewHeight) / 2;
        // Left or top may be negative when the preview overflows; in the example above top is -60.
        surfaceView.layout(previewLeft, previewTop, previewLeft + previewWidth, previewTop + previewHeight);
        scaledPreviewSize = new ImageSize(previewWidth, previewHeight);
        // Three quarters of the shorter side: in a 1080x1800 view the side is 810 and the frame
        // spans x 135 to 945 and y 495 to 1305.
        int side = Math.min(width, height) * 3 / 4;
        frameRect = new FrameRect((width - side) / 2, (height - side) / 2, (width - side) / 2 + side, (height - side) / 2 + side);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawn after the children, so the frame lies over them.
        super.dispatchDraw(canvas);
        canvas.drawRect(frameRect.left(), frameRect.top(), frameRect.right(), frameRect.bottom(), framePaint);
    }
}
