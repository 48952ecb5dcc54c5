/*
 * Runs deferred precapture work for the owner's AePrecaptureControl. Mode 0 builds one capture
 * request that sets CONTROL_AE_PRECAPTURE_TRIGGER to 1 and submits it through the control's
 * controller. A SessionCaptureCallback then completes the caller's resolver from that capture's
 * outcome. Any other mode delegates to precaptureControl.submit with the same resolver.
 */
package app.callback;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.core.CameraControl;
import androidx.camera.core.impl.a_2;
import androidx.camera.core.impl.m_2;
import androidx.camera.core.impl.o_2;
import androidx.camera.core.impl.v_2;
import androidx.camera.core.impl.w_2;

import java.util.Collections;

import camera2.CameraRequestSettings;
import futures.FutureBridge;

public final class OperationRunnable implements Runnable {

    public final CameraControlManager owner;
    public final FutureBridge.Resolver callback;
    public final int mode;

    public OperationRunnable(CameraControlManager owner, FutureBridge.Resolver callback, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                CameraControlManager owner = OperationRunnable.this.owner;
                FutureBridge.Resolver callback = OperationRunnable.this.callback;
                AePrecaptureControl camera = owner.precaptureControl;
                // While the control is inactive nothing is submitted. A present resolver is failed
                // with OperationCanceledException, and a null resolver means the call just
                // returns.
                if (!camera.active) {
                    if (callback != null) {
                        callback.setException(new CameraControl.OperationCanceledException("Camera is not active."));
                        return;
                    }
                    return;
                }
                m_2.a_2 sessionConfigBuilder = new m_2.a_2();
                // Sets the builder's template type to 1, the same field CaptureConfigApplier
                // assigns the template to.
                sessionConfigBuilder.c = 1;
                sessionConfigBuilder.e = true;
                v_2 config = v_2.A();
                CaptureRequest.Key<Integer> aERegions = CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER;
                o_2.a_2<Integer> nOOP_TAG_KEY = CameraRequestSettings.TEMPLATE_TYPE_OPTION;
                Integer valueOf = Integer.valueOf(1);
                // The option id is the prefix plus the key's name, for example
                // "camera2.captureRequest.option.android.control.aePrecaptureTrigger".
                String StringBuilder = new StringBuilder().append("camera2.captureRequest.option.").append(aERegions.getName()).toString();
                // The value 1 is CONTROL_AE_PRECAPTURE_TRIGGER_START, which asks the camera to
                // begin an auto-exposure precapture sequence.
                config.C(new a_2<>(StringBuilder, Object.class, aERegions), o_2.c_2.OPTIONAL, valueOf);
                sessionConfigBuilder.c(new CameraRequestSettings(w_2.z(config)));
                // Completion, failure or cancellation of this single request settles the resolver
                // passed in.
                sessionConfigBuilder.b(new SessionCaptureCallback(camera, callback));
                camera.controller.submitCaptureRequests(Collections.singletonList(sessionConfigBuilder.d()));
                return;
            default:
                OperationRunnable.this.owner.precaptureControl.submit(OperationRunnable.this.callback);
        }
    }
}
