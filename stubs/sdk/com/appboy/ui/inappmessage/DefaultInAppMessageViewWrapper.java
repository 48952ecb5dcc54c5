// Stand-in for the Braze (Appboy) UI SDK (not served by any registry): puts a message view on an
// activity. The static member is the body of its close-button listener.
package com.appboy.ui.inappmessage;

import android.view.View;

public class DefaultInAppMessageViewWrapper {
    public static void a(DefaultInAppMessageViewWrapper wrapper, View view) {
        AppboyInAppMessageManager.getInstance().hideCurrentlyDisplayingInAppMessage(true);
    }
}
