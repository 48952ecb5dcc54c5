package transport.scheduling;

import transport.api.ScheduleCallback;
import transport.runtime.EventContext;
import transport.runtime.EventRecord;

/**
 * Schedules an event for the given context.
 */
public interface Scheduler {

    /**
     * Schedules data for the event context, handing the callback along with it.
     */
    void schedule(EventContext event,
            EventRecord data,
            ScheduleCallback callback);
}
