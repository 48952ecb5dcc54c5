package app.camera;

import android.media.Image;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ImagePlaneCopier {

    /**
     * Copies the samples of a plane row by row into {@code out}, starting at
     * {@code offset} and advancing by {@code pixelStride} for each sample.
     */
    public static final void copyPlane(Image.Plane plane, int width, int height, byte[] out, int offset, int pixelStride) {
        ByteBuffer buffer = plane.getBuffer();
        ((Buffer) buffer).rewind();
        int size = buffer.limit();
        int rowStride = plane.getRowStride();
        // Ceiling division: a 1000-byte buffer with rowStride 320 gives (320 + 999) / 320 = 4
        // rows. An empty buffer gives 0 rows and nothing is written.
        int rows = (rowStride + size - 1) / rowStride;
        if (rows == 0) {
            return;
        }
        int scaleY = height / rows;
        int scaleX = width / scaleY;
        int rowStart = 0;
        for (int row = 0; row < rows; row++) {
            int col = rowStart;
            for (int x = 0; x < scaleX; x++) {
                // Absolute get, so the buffer's position stays at zero.
                out[offset] = buffer.get(col);
                offset += pixelStride;
                col += plane.getPixelStride();
            }
            rowStart += plane.getRowStride();
        }
    }
}
