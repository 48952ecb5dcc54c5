/*
 * Sends each event, together with the y_2 target, to y_2.e as a u0_2 when type is 0, and to y_2.a
 * as a p0_2 for any other type.
 */
package app.subscribers;

import bo.app.p0_2;
import bo.app.u0_2;
import bo.app.y_2;

import com.appboy.events.IEventSubscriber;

public final class SessionEventSubscriber implements IEventSubscriber{
    public final int type;
    public final y_2 target;

    public SessionEventSubscriber(y_2 target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void trigger(Object event) {
        switch (type) {
            case 0:
                y_2.e(target, (u0_2) event);
                return;
            default:
                y_2.a(target, (p0_2) event);
                return;
        }
    }
}
