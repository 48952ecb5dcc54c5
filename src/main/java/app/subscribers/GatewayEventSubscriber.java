/*
 * Forwards an event to one of seven static g0_2 handlers, chosen by the type index given at
 * construction. Each branch casts the event to the class its handler takes, so the subscriber must
 * be registered only for events of that class.
 */
package app.subscribers;

import bo.app.a1_2;
import bo.app.g0_2;
import bo.app.l0_2;
import bo.app.m0_2;
import bo.app.n0_2;
import bo.app.q0_2;
import bo.app.r0_2;
import bo.app.x0_2;

import com.appboy.events.IEventSubscriber;

public final class GatewayEventSubscriber implements IEventSubscriber{
    public final int type;
    public final g0_2 target;

    /**
     * type is not checked, so any value outside 0 to 5, negatives included, falls through to
     * g0_2.l.
     */
    public GatewayEventSubscriber(g0_2 target, int type) {
        this.type = type;
        this.target = target;
    }

    // Dispatches the event to the handler selected by the type
    @Override
    public void trigger(Object event) {
        switch (type) {
            case 0:
                g0_2.h(target, (q0_2) event);
                return;
            case 1:
                g0_2.d(target, (l0_2) event);
                return;
            case 2:
                g0_2.j(target, (n0_2) event);
                return;
            case 3:
                g0_2.f(target, (r0_2) event);
                return;
            case 4:
                g0_2.i(target, (m0_2) event);
                return;
            case 5:
                g0_2.b(target, (a1_2) event);
                return;
            default:
                g0_2.l(target, (x0_2) event);
                return;
        }
    }
}
