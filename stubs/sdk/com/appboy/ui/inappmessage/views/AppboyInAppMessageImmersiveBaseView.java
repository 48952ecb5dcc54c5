// Stand-in for the Braze (Appboy) UI SDK (not served by any registry): the base view of full-screen
// and modal messages. The static members are the bodies of its posted focus tasks.
package com.appboy.ui.inappmessage.views;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

public class AppboyInAppMessageImmersiveBaseView extends RelativeLayout {
    public AppboyInAppMessageImmersiveBaseView(Context context) {
        super(context);
    }

    // Moves focus to the given child once the message is laid out.
    public static void a(AppboyInAppMessageImmersiveBaseView messageView, View view) {
        view.requestFocus();
    }

    // Moves focus to the message view itself.
    public static void b(View view) {
        view.requestFocus();
    }
}
