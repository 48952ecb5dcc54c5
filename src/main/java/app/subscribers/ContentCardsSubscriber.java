/*
 * Routes an event to one of three static handlers, chosen by the constructor that built the
 * subscriber. type records that choice, and target is the receiver handed back to the handler.
 * trigger casts both target and event to the types that handler expects, so an event of any other
 * class throws ClassCastException.
 */
package app.subscribers;

import bo.app.k6_2;
import bo.app.l1_2;
import bo.app.r0_2;
import bo.app.w0_2;

import com.appboy.events.ContentCardsUpdatedEvent;
import com.appboy.events.IEventSubscriber;
import com.appboy.ui.AppboyContentCardsFragment;

public final class ContentCardsSubscriber implements IEventSubscriber {
    public final int type;
    public final Object target;

    public ContentCardsSubscriber(k6_2 manager) {
        type = 0;
        this.target = manager;
    }

    public ContentCardsSubscriber(l1_2 storage) {
        type = 1;
        this.target = storage;
    }

    public ContentCardsSubscriber(AppboyContentCardsFragment contentCardsFragment) {
        type = 2;
        this.target = contentCardsFragment;
    }

    @Override
    public void trigger(Object event) {
        switch (type) {
            case 0:
                k6_2.a((k6_2)this.target, (w0_2) event);
                return;
            case 1:
                l1_2.a((l1_2)this.target, (r0_2) event);
                return;
            // Also reached for type 2, the only other value the constructors set.
            default:
                AppboyContentCardsFragment.B((AppboyContentCardsFragment) this.target, (ContentCardsUpdatedEvent) event);
                return;
        }
    }
}
