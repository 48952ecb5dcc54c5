/*
 * Reports whether a format named by a string is supported. It is supported when the running SDK
 * meets the minimum level looked up for the format's code, or when a second check on that code
 * succeeds.
 */
package app.support2;

import android.os.Build;

/**
 * Moved out of AppExtensionsKt (an R8-merged holder): it calls the merged class
 * androidx.camera.core.d_2, which no library and no file of the tree defines, and nothing calls it.
 * It stays out of the build.
 */
public final class FormatSupport {
    public static boolean isFormatSupported(String str) {
        int zxingFormat = androidx.camera.core.d_2.s(str);
        int minSdk = androidx.camera.core.d_2.I(zxingFormat);

        // A result of -1 fails this test at any SDK level, so support then rests on d_2.t alone.
        boolean is1DFormat = minSdk != -1 && Build.VERSION.SDK_INT >= minSdk;
        // When the SDK test passes, the second check is never called.
        return is1DFormat || androidx.camera.core.d_2.t(zxingFormat);
    }
}
