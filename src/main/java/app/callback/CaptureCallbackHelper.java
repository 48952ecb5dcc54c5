package app.callback;

import android.hardware.camera2.CameraCaptureSession;

import java.util.List;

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
	 * <p>A {@link CombinedCaptureCallback} adds each callback it holds. If {@code callback} is an
	 * {@link AccountSectionBinding}, its camera2 callback is reused. Otherwise the callback is
	 * wrapped as a {@link CaptureCallbackWrapper}.
	 */
	public static void addCaptureCallback(CameraCaptureCallback callback,
			List<CameraCaptureSession.CaptureCallback> output) {
		// A combined callback is not added itself; each callback it holds is added in its place.
		if (callback instanceof CombinedCaptureCallback) {
			for (CameraCaptureCallback inner : ((CombinedCaptureCallback) callback).getCallbacks()) {
				addCaptureCallback(inner, output);
			}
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
