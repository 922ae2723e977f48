/*
 * Immutable pair of pixel dimensions used for camera, preview and view sizes; zero values are
 * accepted.
 */
package core.tech.android.scanner.model;

/**
 * A width and height in pixels.
 */
public final class ImageSize {
    private final int width;
    private final int height;

    public ImageSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int width() {
        return width;
    }

    public int height() {
        return height;
    }
}
