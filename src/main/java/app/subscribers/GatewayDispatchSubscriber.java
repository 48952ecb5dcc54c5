/*
 * Forwards an event to one of six static g0_2 handlers, chosen by the type index given at
 * construction, and casts the event to that handler's parameter type. GatewayEventSubscriber
 * follows the same pattern for a different set of g0_2 handlers.
 */
package app.subscribers;

import bo.app.d1_2;
import bo.app.g0_2;
import bo.app.j0_2;
import bo.app.k0_2;
import bo.app.s0_2;
import bo.app.y0_2;
import bo.app.z0_2;

import com.appboy.events.IEventSubscriber;

public final class GatewayDispatchSubscriber implements IEventSubscriber{
    public final int type;
    public final g0_2 target;

    /**
     * type is not checked, so any value outside 0 to 4, negatives included, selects the last
     * handler.
     */
    public GatewayDispatchSubscriber(g0_2 target, int type) {
        this.type = type;
        this.target = target;
    }

    // Dispatches the event to the handler selected by the type
    @Override
    public void trigger(Object event) {
        switch (type) {
            case 0:
                g0_2.a(target, (j0_2) event);
                return;
            case 1:
                g0_2.m(target, (y0_2) event);
                return;
            case 2:
                g0_2.n(target, (d1_2) event);
                return;
            case 3:
                g0_2.k(target, (s0_2) event);
                return;
            case 4:
                g0_2.c(target, (k0_2) event);
                return;
            default:
                g0_2.g(target, (z0_2) event);
                return;
        }
    }
}
