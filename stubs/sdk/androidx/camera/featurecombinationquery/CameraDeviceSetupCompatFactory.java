// Stand-in for androidx.camera:camera-feature-combination-query (not served by the registry): the
// factory camera-camera2 1.5.3 creates. It asks the platform's CameraDeviceSetup (Android 15) when
// the camera offers one, else answers RESULT_UNDEFINED, as the library does without a provider.
package androidx.camera.featurecombinationquery;

import android.content.Context;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Build;

import androidx.annotation.NonNull;

public final class CameraDeviceSetupCompatFactory {
    private final Context context;

    public CameraDeviceSetupCompatFactory(@NonNull Context context) {
        this.context = context;
    }

    @NonNull
    public CameraDeviceSetupCompat getCameraDeviceSetupCompat(@NonNull String cameraId) {
        return sessionConfig -> {
            int result = CameraDeviceSetupCompat.SupportQueryResult.RESULT_UNDEFINED;
            if (Build.VERSION.SDK_INT >= 35) {
                try {
                    CameraManager manager = context.getSystemService(CameraManager.class);
                    if (manager.isCameraDeviceSetupSupported(cameraId)) {
                        CameraDevice.CameraDeviceSetup setup = manager.getCameraDeviceSetup(cameraId);
                        result = setup.isSessionConfigurationSupported(sessionConfig)
                                ? CameraDeviceSetupCompat.SupportQueryResult.RESULT_SUPPORTED
                                : CameraDeviceSetupCompat.SupportQueryResult.RESULT_UNSUPPORTED;
                    }
                } catch (Exception e) {
                    // A camera that can't be asked leaves the answer undefined.
                }
            }
            return new CameraDeviceSetupCompat.SupportQueryResult(result);
        };
    }
}
