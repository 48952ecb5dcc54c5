package transport.scheduling;

import java.util.logging.Logger;

import transport.api.ScheduleCallback;
import transport.backends.Backend;
import transport.runtime.EventContext;
import transport.runtime.EventRecord;
import transport.sections.ScheduleSection;

/**
 * DefaultScheduler Schedule Task
 */
public final class ScheduleTask implements Runnable {
    public final DefaultScheduler scheduler;
    public final EventContext event;
    public final ScheduleCallback callback;
    public final EventRecord payload;
    
    public ScheduleTask(DefaultScheduler scheduler, EventContext event, ScheduleCallback callback, EventRecord payload) {
        this.scheduler = scheduler;
        this.event = event;
        this.callback = callback;
        this.payload = payload;
    }

    /**
     * Looks up the backend named by the event, decorates the payload and runs a ScheduleSection in
     * the sender's critical section. Any Exception is logged with its message and handed to the
     * callback rather than thrown to the executor.
     */
    @Override
    public void run() {
        DefaultScheduler scheduler = this.scheduler;
        EventContext event = this.event;
        ScheduleCallback callback = this.callback;
        EventRecord payload = this.payload;
        
        Logger LOGGER = DefaultScheduler.LOGGER;
    
        try {
            Backend backend = scheduler.backendRegistry.get(
                    event.backendName());
    
            // An unregistered backend name is logged as a warning, handed to the callback as an
            // error, and nothing is scheduled.
            if (backend == null) {
                String message = String.format(
                        "Transport backend '%s' is not registered", event.backendName());
    
                DefaultScheduler.LOGGER.warning(message);
    
                callback.onSchedule(new IllegalArgumentException(message));
            } else {
                // The section receives the decorated record, not the raw payload.
                EventRecord decorated = backend.decorate(payload);
    
                scheduler.sender.runCriticalSection(new ScheduleSection(scheduler, event, decorated));
                callback.onSchedule(null);
            }
        } catch (Exception e) {
            DefaultScheduler.LOGGER.warning(
                    "Error scheduling event " + e.getMessage());
    
            callback.onSchedule(e);
        }
    }
}
