// Stand-in for the Braze (Appboy) SDK (not served by any registry): receives one kind of SDK event.
package com.appboy.events;

public interface IEventSubscriber<T> {
    void trigger(T message);
}
