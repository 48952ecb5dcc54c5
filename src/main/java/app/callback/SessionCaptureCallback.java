/*
 * Adapts capture lifecycle events to a resolver. Completion sets the capture result, failure sets
 * a CameraControlException wrapping the failure, and cancellation fails the resolver through
 * Resolvers.fail with "Camera is closed". When the resolver is null, every event is ignored.
 */
package app.callback;

import androidx.camera.core.impl.CameraControlInternal;
import androidx.camera.core.impl.c_2;
import androidx.camera.core.impl.h_2;

import capture.CaptureEventCallback;
import futures.FutureBridge;

public class SessionCaptureCallback extends CaptureEventCallback {
    /**
     * May be null, which is why each handler checks it before settling.
     */
    public final FutureBridge.Resolver callback;

    public SessionCaptureCallback(AePrecaptureControl androidCameraReceiver, FutureBridge.Resolver callback) {
        this.callback = callback;
    }

    @Override
    public void onCaptureCancelled() {
        FutureBridge.Resolver callback = SessionCaptureCallback.this.callback;
        if (callback != null) {
            Resolvers.fail("Camera is closed", callback);
        }
    }

    @Override
    public void onCaptureCompleted(h_2 cameraCaptureResult) {
        FutureBridge.Resolver callback = SessionCaptureCallback.this.callback;
        if (callback != null) {
            callback.set(cameraCaptureResult);
        }
    }

    @Override
    public void onCaptureFailed(c_2 cameraCaptureFailure) {
        FutureBridge.Resolver callback = SessionCaptureCallback.this.callback;
        if (callback != null) {
            callback.setException(new CameraControlInternal.CameraControlException(cameraCaptureFailure));
        }
    }
}
