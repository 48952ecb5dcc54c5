/*
 * Forwards each event either to k6_2.d or to the in-app message manager's static a method,
 * depending on which constructor set type, casting target and event to match.
 */
package app.subscribers;

import bo.app.k6_2;
import bo.app.v0_2;

import com.appboy.events.IEventSubscriber;
import com.appboy.events.InAppMessageEvent;
import com.appboy.ui.inappmessage.AppboyInAppMessageManager;

public final class InAppMessageSubscriber implements IEventSubscriber{
    public final int type;
    public final Object target;

    public InAppMessageSubscriber(k6_2 manager) {
        type = 0;
        this.target = manager;
    }

    public InAppMessageSubscriber(AppboyInAppMessageManager messageManager) {
        type = 1;
        this.target = messageManager;
    }

    @Override
    public void trigger(Object event) {
        switch (type) {
            case 0:
                k6_2.d((k6_2)this.target, (v0_2)event);
                return;
            default:
                AppboyInAppMessageManager.a((AppboyInAppMessageManager)this.target, (InAppMessageEvent)event);
                return;
        }
    }
}
