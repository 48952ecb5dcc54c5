/*
 * Hands each scheduling request to an executor so the caller returns at once and the work runs
 * later on an executor thread. The queued ScheduleTask reads this scheduler's backend registry and
 * critical-section guard, and reports its outcome only through the callback. The logger and the
 * dependency fields are shared by all tasks from one scheduler.
 */
package transport.scheduling;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import transport.api.ScheduleCallback;
import transport.backends.BackendRegistry;
import transport.guard.CriticalSectionGuard;
import transport.persistence.EventStore;
import transport.runtime.EventContext;
import transport.runtime.EventRecord;
import transport.runtime.RuntimeService;
import transport.work.WorkScheduler;

/**
 * Default Transport Scheduler
 */
public class DefaultScheduler implements Scheduler {

    /**
     * The logger is named after RuntimeService, not this class, so its output appears under that
     * name.
     */
    public static final Logger LOGGER = Logger.getLogger(
            RuntimeService.class.getName());

    public final Executor executor;
    public final BackendRegistry backendRegistry;
    public final WorkScheduler eventStore;
    public final EventStore synchronizer;
    public final CriticalSectionGuard sender;

    public DefaultScheduler(
            Executor executor,
            BackendRegistry backendRegistry,
            WorkScheduler eventStore,
            EventStore synchronizer,
            CriticalSectionGuard sender) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.eventStore = eventStore;
        this.synchronizer = synchronizer;
        this.sender = sender;
    }

    @Override
    public void schedule(EventContext event, EventRecord payload, ScheduleCallback callback) {
        // Event, callback and payload are captured in the task as passed; failures inside the task
        // reach the callback, not this caller.
        executor.execute(new ScheduleTask(this,
                event,
                callback,
                payload
        ));
    }
}
