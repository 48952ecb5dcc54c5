/*
 * Runs one of two deferred actions, picked by the constructor used, which sets kind and all four
 * fields once. Kind 0 applies a torch on/off request to a TorchControl and settles futures through
 * FutureAdapter completers. Every other kind passes the stored string and flag to the static
 * Appboy.s method with the target.
 */
package app.callback;

import androidx.camera.core.CameraControl;

import com.appboy.Appboy;

import futures.FutureAdapter;

/**
 * Runnable that either applies a torch change or forwards to {@link Appboy}, depending on
 * {@link #kind}.
 */

public final class CameraTaskRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final boolean enabled;
    public final Object argument;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                final TorchControl targetObject = (TorchControl) this.target;
                final FutureAdapter.Completer completer = (FutureAdapter.Completer) this.argument;
                // Maps the flag to 1 or 0, the value written to torchStateData when the camera is
                // active.
                int state = this.enabled ? 1 : 0;
                // When inactive, the torch state is reset to 0 and only the new completer fails;
                // any stored enableTorchCompleter is left as it was.
                if (!targetObject.active) {
                    targetObject.setLiveDataValue(targetObject.torchStateData, 0);
                    completer.setException(new CameraControl.OperationCanceledException("Camera is not active."));
                } else {
                    targetObject.targetTorchEnabled = state != 0;
                    targetObject.cameraControl.enableTorchInternal(state != 0);
                    targetObject.setLiveDataValue(targetObject.torchStateData, state);
                    // An earlier pending request fails before the new completer replaces it, so at
                    // most one completer is stored. The new one is not completed here.
                    FutureAdapter.Completer<Void> previousCompleter = targetObject.enableTorchCompleter;
                    if (previousCompleter != null) {
                        previousCompleter.setException(new CameraControl.OperationCanceledException("There is a new enableTorch being set"));
                    }
                    targetObject.enableTorchCompleter = completer;
                }

                return;
            }

            // Covers kind 1 and any other kind value, so a changed kind never skips the call.
            default:
                Appboy.s((Appboy) this.target, (String) this.argument, this.enabled);
        }
    }

    public CameraTaskRunnable(TorchControl targetObject, FutureAdapter.Completer completer, boolean enabled) {
        this.kind = 0;
        this.target = targetObject;
        this.argument = completer;
        this.enabled = enabled;
    }

    public CameraTaskRunnable(Appboy targetObject, String value, boolean enabled) {
        this.kind = 1;
        this.target = targetObject;
        this.argument = value;
        this.enabled = enabled;
    }

}
