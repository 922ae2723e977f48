/*
 * Decodes one camera frame held as a semi-planar YUV byte array. decode swaps width and height for
 * 90 and 270 degree rotations, asks ScanGeometry for the scan rectangle in that upright frame,
 * rotates the bytes with rotateFrame, and hands the cropped luminance to decodeInternal.
 * decodeInternal tries the original image and then the inverted one. The reader is passed in and
 * reset after each attempt, so one reader can serve successive frames.
 */
package core.tech.android.scanner.decoder;

import core.tech.android.scanner.camera.ScanGeometry;
import core.tech.android.scanner.model.FrameRect;
import core.tech.android.scanner.model.ImageSize;

import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import kotlin.jvm.internal.Intrinsics;

public final class FrameDecoder {
    private final byte[] image;
    private final ImageSize imageSize;
    private final boolean mirrored;
    private final ImageSize previewSize;
    private final int rotation;
    private final ImageSize viewSize;
    private final FrameRect viewFrameRect;

    public FrameDecoder(byte[] image, ImageSize imageSize, ImageSize previewSize, ImageSize viewSize, FrameRect viewFrameRect, int rotation, boolean mirrored) {
        // The Kotlin null checks throw for any null reference argument before any field is set.
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(imageSize, "imageSize");
        Intrinsics.checkNotNullParameter(previewSize, "previewSize");
        Intrinsics.checkNotNullParameter(viewSize, "viewSize");
        Intrinsics.checkNotNullParameter(viewFrameRect, "viewFrameRect");
        this.image = image;
        this.imageSize = imageSize;
        this.previewSize = previewSize;
        this.viewSize = viewSize;
        this.viewFrameRect = viewFrameRect;
        this.rotation = rotation;
        this.mirrored = mirrored;
    }

    // Retries with the inverted source when nothing is found in the original one.
    private final Result decodeInternal(MultiFormatReader reader, LuminanceSource source) throws com.google.zxing.NotFoundException {
        Result result;
        try {
            result = reader.decodeWithState(new com.google.zxing.BinaryBitmap(new HybridBinarizer(source)));
        } catch (com.google.zxing.NotFoundException e) {
            // Inverting lets light-on-dark codes be found; a NotFoundException from this second
            // attempt propagates to the caller.
            result = reader.decodeWithState(new com.google.zxing.BinaryBitmap(new HybridBinarizer(source.invert())));
        } finally {
            // Runs after either attempt, including on failure, and clears the reader's per-decode
            // state.
            reader.reset();
        }
        return result;
    }

    // Rotates a semi-planar YUV frame: the luma plane followed by interleaved chroma pairs at half resolution.
    private final byte[] rotateFrame(byte[] data, int imageWidth, int imageHeight, int rotation2) {
        // Zero and 360 return the input array itself, not a copy.
        if (rotation2 == 0 || rotation2 == 360) {
            return data;
        }
        // Any rotation other than 90, 180 and 270 is rejected.
        if (rotation2 % 90 != 0 || rotation2 < 0 || rotation2 > 270) {
            throw new IllegalArgumentException("Invalid rotation (valid: 0, 90, 180, 270)");
        }
        byte[] output = new byte[data.length];
        int frameSize = imageWidth * imageHeight;
        // Trace: 90 gives swap and xflip, 180 gives xflip and yflip, 270 gives swap and yflip.
        boolean swap = rotation2 % 180 != 0;
        boolean xflip = rotation2 % 270 != 0;
        boolean yflip = rotation2 >= 180;
        for (int y = 0; y < imageHeight; y++) {
            for (int x = 0; x < imageWidth; x++) {
                int i = (y * imageWidth) + x;
                // Chroma for pixel (x, y) sits in row y/2 of the block after the luma plane, at x
                // rounded down to even; for example, width 8, x 5, y 3 gives frameSize + 8 + 4 and
                // the next byte.
                int outputOffset = (y >> 1) * imageWidth;
                int source_i2 = frameSize + outputOffset + (x & -2);
                int source_i3 = source_i2 + 1;
                // xo and yo are the output width and height, and (xs, ys) is the pixel's output
                // position; at 90 degrees on a 4x2 image, pixel (0,0) lands at xs 1, ys 0.
                int xo = swap ? imageHeight : imageWidth;
                int yo = swap ? imageWidth : imageHeight;
                int xs = swap ? y : x;
                int ys = swap ? x : y;
                if (xflip) {
                    xs = (xo - xs) - 1;
                }
                if (yflip) {
                    ys = (yo - ys) - 1;
                }
                // Output chroma is indexed the same way, with the rotated width xo as the row
                // stride.
                int outputOffset2 = ((ys >> 1) * xo) + (xs & -2);
                int destination_x = frameSize + outputOffset2;
                int destination_i = destination_x + 1;
                // The luma byte moves to row ys, column xs of the output.
                output[(ys * xo) + xs] = (byte) (data[i] & 255);
                output[destination_x] = (byte) (data[source_i2] & 255);
                output[destination_i] = (byte) (data[source_i3] & 255);
            }
        }
        return output;
    }

    public final Result decode(MultiFormatReader reader) throws com.google.zxing.NotFoundException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // The scan rectangle is computed in the rotated frame, so 90 or 270 swaps the dimensions:
        // a 640x480 image at 90 becomes 480 wide and 640 high.
        int imageWidth = this.rotation;
        if (imageWidth == 90 || imageWidth == 270) {
            imageWidth = this.imageSize.height();
        } else {
            imageWidth = this.imageSize.width();
        }
        int imageHeight = this.rotation;
        if (imageHeight == 90 || imageHeight == 270) {
            imageHeight = this.imageSize.width();
        } else {
            imageHeight = this.imageSize.height();
        }
        FrameRect frameRect = ScanGeometry.computeFrameRect(imageWidth, imageHeight, this.viewFrameRect, this.previewSize, this.viewSize);
        // An empty rectangle gives null instead of an exception, which DecoderWorker treats as no
        // result.
        if (ScanGeometry.frameWidth(frameRect) < 1 || ScanGeometry.frameHeight(frameRect) < 1) {
            return null;
        }
        // PlanarYUVLuminanceSource reads only the leading luma plane, cropped to the rectangle;
        // mirrored is passed as its horizontal reverse flag.
        return decodeInternal(reader, new com.google.zxing.PlanarYUVLuminanceSource(rotateFrame(this.image, this.imageSize.width(), this.imageSize.height(), this.rotation), imageWidth, imageHeight, frameRect.left(), frameRect.top(), ScanGeometry.frameWidth(frameRect), ScanGeometry.frameHeight(frameRect), this.mirrored));
    }
}
