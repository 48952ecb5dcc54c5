/*
 * Shows toasts for an activity; the error variant first logs the message through the fragment
 * logger.
 */
package app.ui.util;

import android.app.Activity;
import android.widget.Toast;

import com.elverex.rogue.common.view.BaseFragment;

public final class ToastUtils {
    public static void showErrorToast(Activity activity, String msg, int duration, Throwable throwable, int flag) {
        int toastDuration;
        // Bit 2 of flag means duration was omitted and selects 0, Toast.LENGTH_SHORT. The
        // throwable is not used.
        if ((flag & 2) != 0) toastDuration = 0;
        else {
            toastDuration = duration;
        }
        BaseFragment.Companion.getLogger().error(new StringProvider(msg));
        Toast.makeText(activity, msg, toastDuration).show();

    }

    public static void showToast(Activity activity, int message, int duration, int flag) {
        int defaultDuration = 0;
        // The same default bit resets a given duration to 0 here.
        if ((flag & 2) != 0) duration = defaultDuration;

        Toast.makeText(activity, message, duration).show();
    }
}
