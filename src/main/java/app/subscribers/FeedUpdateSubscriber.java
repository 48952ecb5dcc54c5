/*
 * Pairs a receiver with one extra argument and forwards each event to one of four static handlers;
 * the constructor overload fixes type from 0 to 3. trigger passes target, argument and event, each
 * cast to that handler's parameter types. Type 0 expects the event to be a Throwable, and types 2
 * and 3 expect a FeedUpdatedEvent together with the list view.
 */
package app.subscribers;

import android.widget.ListView;

import bo.app.b1_2;
import bo.app.g0_2;
import bo.app.i0_2;
import bo.app.w_2;

import com.appboy.events.FeedUpdatedEvent;
import com.appboy.events.IEventSubscriber;
import com.appboy.ui.AppboyFeedFragment;
import com.appboy.ui.AppboyXamarinFormsFeedFragment;

import java.util.concurrent.Semaphore;

public final class FeedUpdateSubscriber implements IEventSubscriber{
    public final int type;
    public final Object target;
    public final Object argument;


    public FeedUpdateSubscriber(g0_2 manager, Semaphore semaphore) {
        type = 0;
        this.target = manager;
        this.argument = semaphore;
    }

    public FeedUpdateSubscriber(w_2 handler, i0_2 request) {
        type = 1;
        this.target = handler;
        this.argument = request;
    }

    public FeedUpdateSubscriber(AppboyFeedFragment feedFragment, ListView cardListView) {
        type = 2;
        this.target = feedFragment;
        this.argument = cardListView;
    }

    public FeedUpdateSubscriber(AppboyXamarinFormsFeedFragment feedFragment, ListView cardListView) {
        type = 3;
        this.target = feedFragment;
        this.argument = cardListView;
    }

    @Override
    public void trigger(Object event) {
        switch (type) {
            case 0:
                g0_2.e((g0_2)this.target, (Semaphore)this.argument, (Throwable)event);
                return;
            case 1:
                w_2.a((w_2)this.target, (i0_2)this.argument, (b1_2)event);
                return;
            case 2:
                AppboyFeedFragment.G((AppboyFeedFragment)this.target, (ListView)this.argument, (FeedUpdatedEvent)event);
                return;
            // Handles type 3; both fragment variants receive the same ListView and event types.
            default:
                AppboyXamarinFormsFeedFragment.e((AppboyXamarinFormsFeedFragment)this.target, (ListView)this.argument, (FeedUpdatedEvent)event);
                 return;
        }
    }
}
