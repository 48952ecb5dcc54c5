package app.callback;

import android.hardware.camera2.CameraCaptureSession;

import java.util.List;
import java.util.Objects;

import capture.CameraCaptureCallback;
import capture.CombinedCaptureCallback;

/**
 * Converts capture callbacks into camera2 {@link CameraCaptureSession.CaptureCallback}s.
 */
public final class CaptureCallbackHelper {

	/**
	 * Adds the {@link CameraCaptureSession.CaptureCallback} for the given callback to
	 * {@code output}.
	 *
	 * <p>A {@link CombinedCaptureCallback} is rejected. If {@code callback} is an
	 * {@link AccountSectionBinding}, its camera2 callback is reused. Otherwise the callback is
	 * wrapped as a {@link CaptureCallbackWrapper}.
	 */
	public static void addCaptureCallback(CameraCaptureCallback callback,
			List<CameraCaptureSession.CaptureCallback> output) {
		// A combined callback is never added; this branch always ends in an exception.
		if (callback instanceof CombinedCaptureCallback) {
			Objects.requireNonNull((CombinedCaptureCallback) callback);
			throw null;
		} else if (callback instanceof AccountSectionBinding) {
			// The existing camera2 callback is reused rather than wrapped a second time.
			output.add(((AccountSectionBinding) callback).callback);
		} else {
			// A new wrapper is made on each call, so adding the same callback twice adds two
			// wrappers.
			output.add(new CaptureCallbackWrapper(callback));
		}
	}
}
