package app.camera;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.Image;

import androidx.camera.core.ImageProxy;

import camera.metadata.FrameInfo;

import checks.Intrinsics;

import java.io.ByteArrayOutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

import vision.InputFrame;

/**
 * Helper to convert an {@link ImageProxy} to an {@link InputFrame} and an
 * {@link InputFrame} to a rotated {@link Bitmap}.
 */
public final class ImageProxyConverter {

	/**
	 * Returns null when there is no image, or when reading it throws IllegalStateException or
	 * NullPointerException. Other exceptions propagate.
	 */
	@SuppressLint("UnsafeExperimentalUsageError")
	public static final InputFrame toYuvFrame(ImageProxy imageProxy) {
		try {
			Image image = imageProxy.s0();
			if (image != null) {
				Intrinsics.checkNotNullExpressionValue(image, "this.image ?: return null");
				FrameInfo info = imageProxy.k0();
				Intrinsics.checkNotNullExpressionValue(info, "imageInfo");
				return InputFrame.fromMediaImage(image, info.getRotationDegrees());
			}
		} catch (IllegalStateException | NullPointerException e) {
			// no usable image; fall through to null
		}

		return null;
	}

	/**
	 * Builds an NV21 copy of the frame, JPEG-encodes it at quality 80 and returns it rotated by
	 * the frame's rotation. Returns null if planes is null or any step in the try fails. At least
	 * three planes are expected.
	 */
	public static final Bitmap toBitmap(InputFrame frame) {
		final int width = frame.width;
		final int height = frame.height;
		final int rotationDegrees = frame.rotationDegrees;
		final Image.Plane[] planes = frame.getPlanes();
		if (planes == null) {
			return null;
		}
		
		final int ySize = width * height;
		int uvSize = width * height / 4;
		
		// NV21 size: 640x480 gives 307200 Y bytes plus 2 * 76800 VU bytes, 460800 in all.
		final int total = ySize + uvSize * 2;
		final byte[] out = new byte[total];
		
		final ByteBuffer uBuffer = planes[1].getBuffer(); // U plane
		final ByteBuffer vBuffer = planes[2].getBuffer(); // V plane

		// Back up the position of the V buffer and the limit of the U buffer.
		final int vBufferPosition = vBuffer.position();
		final int uBufferLimit = uBuffer.limit();

		// Skip the first byte of V and drop the last byte of U; if what remains is
		// equal, both planes are views on one interleaved VU buffer.
		((Buffer) vBuffer).position(vBufferPosition + 1);
		((Buffer) uBuffer).limit(uBufferLimit - 1);

		// Full VU length, 153600 for 640x480. An interleaved V view holds one byte less, and one
		// fewer again after the skip.
		int interleavedSize = ySize * 2 / 4;
		final boolean isV21 = 
				vBuffer.remaining() == interleavedSize - 2 
				&& vBuffer.compareTo(uBuffer) == 0;

		// Get the buffers back into their initial state.
		((Buffer) vBuffer).position(vBufferPosition);
		((Buffer) uBuffer).limit(uBufferLimit);

		if (isV21) {
			// Copy Y, then the first V byte, then the rest of the interleaved data from U.
			((Buffer) planes[0].getBuffer()).rewind();
			planes[0].getBuffer().get(out, 0, ySize);
			final ByteBuffer uBuffer3 = planes[1].getBuffer();
			final ByteBuffer vBuffer3 = planes[2].getBuffer();
			vBuffer3.get(out, ySize, 1);
			// Y, one V byte and interleavedSize - 1 bytes from U fill out exactly: 307200 + 1 +
			// 153599 = 460800.
			interleavedSize--;
			uBuffer3.get(out, ySize + 1, interleavedSize);

		} else {
			// Copy the planes separately, interleaving V and U after Y.
			ImagePlaneCopier.copyPlane(planes[0], width, height, out, 0, 1);
			// U at odd offsets and V at even offsets after Y gives the VU order of NV21.
			ImagePlaneCopier.copyPlane(planes[1], width, height, out, ySize + 1, 2);
			ImagePlaneCopier.copyPlane(planes[2], width, height, out, ySize, 2);
		}

		final ByteBuffer buffer = ByteBuffer.wrap(out);
		Intrinsics.checkNotNullExpressionValue(buffer, "ByteBuffer.wrap(out)");
		((Buffer) buffer).rewind();
		int size = buffer.limit();
		
		byte[] nv21 = new byte[size];
		buffer.get(nv21, 0, nv21.length);

		try {
		    
			YuvImage yuvImage = new YuvImage(nv21, ImageFormat.NV21, width, height, null);
			ByteArrayOutputStream jpegOutputStream = new ByteArrayOutputStream();
			

			yuvImage.compressToJpeg(new Rect(0, 0, width, height), 80, jpegOutputStream);
			
			Bitmap imageBitmap = BitmapFactory.decodeByteArray(
						jpegOutputStream.toByteArray(), 0, jpegOutputStream.size());

			    jpegOutputStream.close();
			Intrinsics.checkNotNullExpressionValue(imageBitmap, "bmp");

			// Rotate the Bitmap
			Matrix matrix = new Matrix();
			
			matrix.postRotate(rotationDegrees);
			Bitmap rotatedBitmap = Bitmap.createBitmap(imageBitmap, 0, 0, imageBitmap.getWidth(), imageBitmap.getHeight(), matrix, true);
			// recycle the unrotated Bitmap when a new one was created
			if (!Intrinsics.areEqual(rotatedBitmap, imageBitmap)) {
				// createBitmap may return the source itself, for example at 0 degrees. Recycling
				// it then would hand back a recycled bitmap.
				imageBitmap.recycle();
				imageBitmap = rotatedBitmap;
			}

			return imageBitmap;

		} catch (Exception e) {
			// conversion failed; fall through to null
		}

		return null;
	}
}
