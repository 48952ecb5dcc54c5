// Stand-in for androidx.camera:camera-feature-combination-query (not served by the registry), which
// camera-camera2 1.5.3 loads to ask whether a session configuration is supported. Only the members
// camera2 calls.
package androidx.camera.featurecombinationquery;

import android.hardware.camera2.params.SessionConfiguration;

import androidx.annotation.NonNull;

/** Answers whether a camera supports a session configuration. */
public interface CameraDeviceSetupCompat {
    @NonNull
    SupportQueryResult isSessionConfigurationSupported(@NonNull SessionConfiguration sessionConfig);

    /** RESULT_SUPPORTED (1), RESULT_UNSUPPORTED (2), or RESULT_UNDEFINED (0) when the camera can't tell. */
    final class SupportQueryResult {
        public static final int RESULT_UNDEFINED = 0;
        public static final int RESULT_SUPPORTED = 1;
        public static final int RESULT_UNSUPPORTED = 2;

        private final int supported;

        public SupportQueryResult(int supported) {
            this.supported = supported;
        }

        public int getSupported() {
            return supported;
        }
    }
}
