package app.inquiry.ui2;

import android.content.Context;

import com.jalrador.sdk.inquiry.internal.InquiryActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Keeps the device id in memory and in shared preferences. Loading and saving must use the same
 * preferences file and key, or a saved id will not be found.
 */
public final class DeviceIdStore {
    public String deviceId;
    public final Context context;

    public DeviceIdStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    // Prefers the cached id, else reads the one persisted in shared preferences.
    public final String loadDeviceId() {
        // A load never fills the in-memory cache, so every load before the first save reads
        // preferences again.
        String it = this.deviceId;
        return it != null ? it : this.context.getSharedPreferences(Reflection.getOrCreateKotlinClass(InquiryActivity.class).getQualifiedName(), 0).getString("persona-device-id", null);
    }

    // Stores only a non-null id that differs from the cached one.
    public final void saveDeviceId(String deviceId) {
        String it = deviceId;
        // After a restart the cache is empty, so the first non-null save always writes to
        // preferences.
        if (it != null && !Intrinsics.areEqual(it, this.deviceId)) {
            this.deviceId = deviceId;
            this.context.getSharedPreferences(Reflection.getOrCreateKotlinClass(InquiryActivity.class).getQualifiedName(), 0).edit().putString("persona-device-id", deviceId).apply();
        }
    }
}
