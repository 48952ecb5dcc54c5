/*
 * Builds one of three transport components from four providers, picked by the int id given at
 * construction. Id 0 builds a JobWorkScheduler, id 1 a WorkInitializer, and every other id,
 * including 2, a DatabaseEventStore. The four provider fields carry different roles per id: their
 * declared types match id 0, and the other ids read the same providers as other types through
 * casts. Each get call asks the providers again and returns a new component.
 */
package transport.scheduling;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import inject.Provider;

import java.util.concurrent.Executor;

import transport.guard.CriticalSectionGuard;
import transport.persistence.DatabaseEventStore;
import transport.persistence.EventStore;
import transport.persistence.EventStoreConfig;
import transport.persistence.SchemaManager;
import transport.time.Clock;
import transport.work.JobWorkScheduler;
import transport.work.WorkInitializer;
import transport.work.WorkScheduler;

/**
 * Provider that builds one of several transport components, chosen by the id
 * passed to the constructor.
 */
public final class SchedulingFactory implements Provider {

    public final Provider<Context> contextProvider;
    public final Provider<EventStore> storeProvider;
    public final Provider<SchedulerConfig> schedulerProvider;
    public final Provider<Clock> clockProvider;
    public final int switchId;
    public SchedulingFactory(Provider contextProvider,
                      Provider storeProvider,
                      Provider schedulerProvider,
                      Provider clockProvider, int i) {
        // Every branch stores the same values, so the id matters only in get; no id is rejected
        // here.
        switch (i) {
            case 1:
                this.switchId = i;
                this.contextProvider = contextProvider;
                this.storeProvider = storeProvider;
                this.schedulerProvider = schedulerProvider;
                this.clockProvider = clockProvider;
                break;
            case 2:
                this.switchId = i;
                this.contextProvider = contextProvider;
                this.storeProvider = storeProvider;
                this.schedulerProvider = schedulerProvider;
                this.clockProvider = clockProvider;
                break;
            default:
                this.switchId = i;
                this.contextProvider = contextProvider;
                this.storeProvider = storeProvider;
                this.schedulerProvider = schedulerProvider;
                this.clockProvider = clockProvider;
                break;
        }
    }

    @Override
    public Object get() {
        switch (this.switchId){
            case 1:
                // For id 1 the providers stand for an executor, an event store, a work scheduler
                // and a critical-section guard, in field order.
                Executor executor = (Executor)contextProvider.get();
                EventStore synchronizer = storeProvider.get();
                WorkScheduler eventStore = (WorkScheduler)schedulerProvider.get();
                CriticalSectionGuard sender = (CriticalSectionGuard)clockProvider.get();
                return new WorkInitializer(
                        executor,
                        synchronizer,
                        eventStore,
                        sender);
            // Java matches case 0 even though it comes after default, so only ids other than 0 and
            // 1 reach here; for example id 2 builds a DatabaseEventStore.
            default:
                // Here the four providers supply two clocks, an event store config and a schema
                // manager, in field order.
                Clock clock = (Clock)contextProvider.get();
                Clock v1Clock = (Clock)storeProvider.get();
                Object v1Config = schedulerProvider.get();
                Object v1Scheduler = clockProvider.get();
                return new DatabaseEventStore(
                        clock,
                        v1Clock,
                        (EventStoreConfig) v1Config,
                        (SchemaManager) v1Scheduler);
            case 0:
                // Only the first three providers are passed to JobWorkScheduler.
                Context context = contextProvider.get();
                EventStore store = storeProvider.get();
                SchedulerConfig config = schedulerProvider.get();
                Clock clockNew = clockProvider.get();
                return new JobWorkScheduler(
                        context,
                        store,
                        config);
        }
    }
}
