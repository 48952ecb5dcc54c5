/*
 * Builds the scheduler configuration by giving three priorities their own settings and pairing
 * them with a clock. Each call creates a new map and config, with the clock taken fresh from its
 * provider. Construction fails unless the map has an entry for every Priority constant.
 */
package transport.scheduling;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AutoValue_SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AutoValue_SchedulerConfig_ConfigValue;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import inject.Provider;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import transport.api.Priority;
import transport.time.Clock;

/**
 * Provides the scheduler configuration with delay settings for each priority.
 */
public final class SchedulerConfigFactory implements Provider {

    public final Provider<Clock> clock;

    public SchedulerConfigFactory(Provider<Clock> clock) {
        this.clock = clock;
    }

    @Override
    public Object get() {
        // The clock is fetched first, but its null check happens only after the map is filled, so
        // a null clock still lets the map be built.
        Clock clock = this.clock.get();
        Map<Priority, SchedulerConfig.ConfigValue> configMap = new HashMap<>();

        {
            Priority priority = Priority.DEFAULT;
            // Each block starts its own builder from ConfigValue.a and ends with a() to build the
            // value stored under its priority.
            SchedulerConfig.ConfigValue.Builder oldPriorityConfig =
                            SchedulerConfig.ConfigValue.a();
            // DEFAULT gets 30000 for b and 86400000 for c, while HIGHEST below gets 1000 for b
            // with the same c.
            oldPriorityConfig.b(30000L);
            oldPriorityConfig.c(86400000L);

            configMap.put(priority, oldPriorityConfig.a());
        }
        {
            Priority priority = Priority.HIGHEST;
            SchedulerConfig.ConfigValue.Builder oldPriorityConfig =
                            SchedulerConfig.ConfigValue.a();
            oldPriorityConfig.b(1000L);
            oldPriorityConfig.c(86400000L);

            configMap.put(priority, oldPriorityConfig.a());
        }
        {
            Priority priority = Priority.VERY_LOW;
            SchedulerConfig.ConfigValue.Builder oldPriorityConfig =
                            SchedulerConfig.ConfigValue.a();
            oldPriorityConfig.b(86400000L);
            oldPriorityConfig.c(86400000L);
            // Only VERY_LOW is given flags: NETWORK_UNMETERED and DEVICE_IDLE, held in an
            // unmodifiable set so they cannot be changed after building.
            SchedulerConfig.Flag[] flags = {
                                    SchedulerConfig.Flag.NETWORK_UNMETERED,
                                    SchedulerConfig.Flag.DEVICE_IDLE};
            Set<SchedulerConfig.Flag> set = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(flags)));
            // The flags are written straight into the builder's field after this cast, which holds
            // only if ConfigValue.a returns that builder class; otherwise the cast throws
            // ClassCastException.
            AutoValue_SchedulerConfig_ConfigValue.Builder builder =
                            (AutoValue_SchedulerConfig_ConfigValue.Builder) oldPriorityConfig;
            Objects.requireNonNull(set, "Null flags");
            builder.c = set;

            configMap.put(priority, builder.a());
        }

        Objects.requireNonNull(clock, "missing required property: clock");
        // The map holds three keys, so this throws whenever Priority has more than three
        // constants, for example when a fourth priority is added without a block here.
        if (configMap.keySet().size() < Priority.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        new HashMap<>();
        // The finished config combines the checked clock with the map of per-priority values.
        return new AutoValue_SchedulerConfig(clock, configMap);
    }
}
