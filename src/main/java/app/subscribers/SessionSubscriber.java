/*
 * Sends each event, together with the y_2 target, to y_2.d for type 0, y_2.c for type 1 and y_2.b
 * for any other type, casting the event to the parameter type each handler takes.
 */
package app.subscribers;

import bo.app.a_2;
import bo.app.o0_2;
import bo.app.t0_2;
import bo.app.y_2;

import com.appboy.events.IEventSubscriber;

public final class SessionSubscriber implements IEventSubscriber{
    public final int type;
    public final y_2 target;

    public SessionSubscriber(y_2 target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void trigger(Object event) {
        switch (type) {
            case 0:
                y_2.d(target, (t0_2) event);
                return;
            case 1:
                y_2.c(target, (o0_2) event);
                return;
            default:
                y_2.b(target, (a_2) event);
                return;
        }
    }
}
