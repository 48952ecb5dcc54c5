// Stand-in for the Braze (Appboy) SDK (not served by any registry): closes the message on display.
package com.appboy.ui.inappmessage;

public class InAppMessageCloser {
    private final AppboyInAppMessageManager manager;

    public InAppMessageCloser(AppboyInAppMessageManager manager) {
        this.manager = manager;
    }

    public void close(boolean animate) {
        manager.hideCurrentlyDisplayingInAppMessage(animate);
    }
}
