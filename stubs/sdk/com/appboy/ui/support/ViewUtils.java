// Stand-in for the Braze (Appboy) UI SDK (not served by any registry): view helpers.
package com.appboy.ui.support;

import android.content.Context;
import android.content.res.Configuration;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static boolean isDeviceInNightMode(Context context) {
        int mode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }
}
