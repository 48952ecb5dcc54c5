/*
 * Turns a session config into a Camera2 CaptureRequest. applyOptions copies every option in the
 * config onto a request builder and skips keys the builder rejects. buildCaptureRequest resolves
 * the config's deferrable surfaces to real surfaces, creates a builder from the device using the
 * config's template, and applies the options plus JPEG orientation and quality. It then adds each
 * surface as a target and sets the config's tag.
 */
package app.callback;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.m_2;
import androidx.camera.core.impl.o_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import logging.CameraLog;
import options.RequestOptionBundle;

public class Camera2CaptureRequests {
    public static void applyOptions(CaptureRequest.Builder builder, o_2 config) {
        RequestOptionBundle configCamera2 = RequestOptionBundle.Builder.from(config).build();
        Iterator iterator = configCamera2.listOptions().iterator();
        while (iterator.hasNext()) {
            o_2.a_2<?> option = (o_2.a_2) iterator.next();
            // Each listed option's b() value is cast to the CaptureRequest.Key it is applied
            // under.
            CaptureRequest.Key key = (CaptureRequest.Key) option.b();
            try {
                builder.set(key, configCamera2.getConfig().a(option));
            } catch (IllegalArgumentException e) {
                CameraLog.log("CaptureRequestBuilder", "CaptureRequest.Key is not supported: " + key, null);
            }
        }
    }

    public static CaptureRequest buildCaptureRequest(m_2 sessionConfig, CameraDevice cameraDevice, Map<DeferrableSurface, Surface> configuredSurfaceMap) throws CameraAccessException {
        // With no device there is nothing to build from, so the caller gets null instead of an
        // exception.
        if (cameraDevice == null) {
            return null;
        }
        List<Surface> surfaceList = new ArrayList();
        for (DeferrableSurface deferrableSurface : sessionConfig.a()) {
            Surface surface = (Surface) configuredSurfaceMap.get(deferrableSurface);
            // Every surface the config lists must already be configured, and a single missing one
            // aborts the whole build.
            if (surface == null) {
                throw new IllegalArgumentException("DeferrableSurface not in configuredSurfaceMap");
            }
            surfaceList.add(surface);
        }
        // A config with no surfaces yields null, because a request without targets cannot be
        // submitted.
        if (surfaceList.isEmpty()) {
            return null;
        }
        CaptureRequest.Builder builder = cameraDevice.createCaptureRequest(sessionConfig.c);
        applyOptions(builder, sessionConfig.b);
        o_2 config = sessionConfig.b;
        o_2.a_2<Integer> option = m_2.g;
        if (config.b(option)) {
            builder.set(CaptureRequest.JPEG_ORIENTATION, (Integer) sessionConfig.b.a(option));
        }
        option = m_2.h;
        if (sessionConfig.b.b(option)) {
            // JPEG_QUALITY takes a Byte, so the Integer is narrowed. For example, 95 stays 95, but
            // 200 would wrap to -56.
            builder.set(CaptureRequest.JPEG_QUALITY, (byte) ((Integer) sessionConfig.b.a(option)).intValue());
        }
        for (Surface addTarget : surfaceList) {
            builder.addTarget(addTarget);
        }
        builder.setTag(sessionConfig.f);
        return builder.build();
    }
}
