// Stand-in for the Braze (Appboy) SDK (not served by any registry): push-notification helpers.
package com.appboy.push;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public final class AppboyNotificationUtils {
    private AppboyNotificationUtils() {
    }

    // A silent push that only checks whether the app is still installed carries this key.
    public static boolean isUninstallTrackingPush(Bundle notificationExtras) {
        return notificationExtras != null && notificationExtras.containsKey("appboy_uninstall_tracking");
    }

    // Opens the notification's deep link ("uri" extra) when it has one, else the app's launch screen.
    public static void routeUserWithNotificationOpenedIntent(Context context, Intent intent) {
        Bundle extras = intent == null ? null : intent.getExtras();
        String uri = extras == null ? null : extras.getString("uri");
        Intent target = uri != null && !uri.isEmpty()
                ? new Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                : context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (target != null) {
            target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(target);
        }
    }
}
