/*
 * Immutable rectangle whose edges are fixed at construction. ScanGeometry derives its width and
 * height by subtracting left from right and top from bottom, and ScannerView builds one for its
 * scan frame.
 */
package core.tech.android.scanner.model;

/**
 * A rectangle in pixels; right and bottom are exclusive.
 */
public final class FrameRect {
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    public FrameRect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public int left() {
        return left;
    }

    public int top() {
        return top;
    }

    public int right() {
        return right;
    }

    public int bottom() {
        return bottom;
    }
}
