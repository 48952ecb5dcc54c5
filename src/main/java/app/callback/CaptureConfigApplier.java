/*
 * Fills a session config builder from a use case config. It starts from the use case's default
 * session config when there is one, and otherwise from w_2.t and a template of -1. It then sets
 * the builder's options and template type, wraps the use case's capture callback (or a no-op one),
 * and adds the use case's Camera2 request options. The class holds no state, so the single
 * INSTANCE can be shared.
 */
package app.callback;

import android.hardware.camera2.CameraCaptureSession;
import android.util.ArrayMap;

import androidx.camera.core.impl.d0_2;
import androidx.camera.core.impl.m_2;
import androidx.camera.core.impl.o_2;
import androidx.camera.core.impl.v_2;
import androidx.camera.core.impl.w_2;

import java.util.ArrayList;
import java.util.HashSet;

import camera2.CameraRequestSettings;
import capture.CaptureEventCallback;
import capture.MutableRequestTags;
import capture.RequestTags;
import options.RequestOptionBundle;

public class CaptureConfigApplier implements m_2.b_2 {

    public static final CaptureConfigApplier INSTANCE = new CaptureConfigApplier();

    @Override
    public void a(d0_2<?> useCaseConfig, m_2.a_2 sessionConfigBuilder) {
        // Yields the use case's default session config, or null when it has none, which leaves the
        // fallbacks below in place.
        m_2 defaultSessionConfig = useCaseConfig.p(null);
        o_2 implementationOptions = w_2.t;
        o_2.a_2<Integer> jpegOrientationOption = m_2.g;
        // An empty default capture config is built; only its template type (-1) is used.
        HashSet surfaces = new HashSet<>();
        v_2 emptyOptions = v_2.A();
        ArrayList<CaptureEventCallback> emptyCallbacks = new ArrayList<>();
        ArrayMap<String, Integer> tags = new ArrayMap<>();
        RequestTags tagBundle = new MutableRequestTags(tags);
        ArrayList surfaceList = new ArrayList<>(surfaces);
        w_2 defaultOptions = w_2.z(emptyOptions);
        RequestTags defaultTags = RequestTags.DEFAULT;
        ArrayMap<String, Integer> tagCopy = new ArrayMap<>();
        for (String key : tags.keySet()) {
            tagCopy.put(key, tagBundle.getTag(key));
        }
        RequestTags copiedTags = new RequestTags(tagCopy);
        // Fallback template when neither a default session config nor the use case's template
        // option supplies one.
        int priority = -1;
        new m_2(surfaceList, defaultOptions, -1, emptyCallbacks, false, copiedTags);
        // A default session config replaces the fallback template and options, and its d value is
        // passed to the builder through a().
        if (defaultSessionConfig != null) {
            priority = defaultSessionConfig.c;
            sessionConfigBuilder.a(defaultSessionConfig.d);
            implementationOptions = defaultSessionConfig.b;
        }
        sessionConfigBuilder.b = v_2.B(implementationOptions);
        Object templateOption = CameraRequestSettings.TEMPLATE_TYPE_OPTION;
        // The use case's own template option takes precedence. For example, with no option set and
        // no default config, the template stays -1.
        sessionConfigBuilder.c = useCaseConfig.d(CameraRequestSettings.TEMPLATE_TYPE_OPTION, priority).intValue();
        EmptyCaptureCallback noOpCaptureCallback = new EmptyCaptureCallback();
        // Falls back to a no-op callback, so the wrapper always has a delegate to forward to.
        CameraCaptureSession.CaptureCallback captureCallback = useCaseConfig.d(CameraRequestSettings.CAPTURE_CALLBACK_OPTION, noOpCaptureCallback);
        sessionConfigBuilder.b(new CaptureCallbackWrapper(captureCallback));
        sessionConfigBuilder.c(RequestOptionBundle.Builder.from(useCaseConfig).build());
    }
}
