// Stand-in for the Braze (Appboy) SDK (not served by any registry): an in-app message that arrived.
package com.appboy.events;

import com.appboy.models.IInAppMessage;

public class InAppMessageEvent {
    private final IInAppMessage inAppMessage;

    public InAppMessageEvent(IInAppMessage inAppMessage) {
        this.inAppMessage = inAppMessage;
    }

    public IInAppMessage getInAppMessage() {
        return inAppMessage;
    }
}
