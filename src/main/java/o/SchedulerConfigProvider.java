/*
 * Builds a new SchedulerConfig on each get call: it takes a ClockSource from the provider, puts
 * one ConfigValue for each of the DEFAULT, HIGHEST and VERY_LOW priorities into the builder's map,
 * then checks the clock and priority coverage before wrapping the map in DefaultSchedulerConfig.
 * Delays are 30000 ms for DEFAULT, 1000 ms for HIGHEST and 86400000 ms for VERY_LOW.
 */
package o;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class SchedulerConfigProvider implements InstanceFactory<SchedulerConfig> {

    private final InstanceProvider<ClockSource> clockProvider;

    public SchedulerConfigProvider(InstanceProvider<ClockSource> clockProvider) {
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        ClockSource clock = this.clockProvider.get();
        SchedulerConfig.Builder builder = new SchedulerConfig.Builder();

        Priority defaultPriority = Priority.DEFAULT;
        Route.Builder defaultRoute = new Route.Builder();
        Set<SchedulerConfig.Flag> defaultFlags = Collections.emptySet();
        if (defaultFlags == null) {
            throw new java.lang.NullPointerException("Null flags");
        }
        // DEFAULT starts with an empty flag set, so no device condition is attached before
        // applyDefaults.
        defaultRoute.flags = defaultFlags;
        SchedulerConfig.ConfigValue defaultConfig = defaultRoute.setDelay(30000L).applyDefaults().build();
        builder.values.put(defaultPriority, defaultConfig);

        Priority highestPriority = Priority.HIGHEST;
        Route.Builder highestRoute = new Route.Builder();
        Set<SchedulerConfig.Flag> highestFlags = Collections.emptySet();
        if (highestFlags == null) {
            throw new java.lang.NullPointerException("Null flags");
        }
        highestRoute.flags = highestFlags;
        SchedulerConfig.ConfigValue highestConfig = highestRoute.setDelay(1000L).applyDefaults().build();
        builder.values.put(highestPriority, highestConfig);

        Priority veryLowPriority = Priority.VERY_LOW;
        Route.Builder veryLowRoute = new Route.Builder();
        Set<SchedulerConfig.Flag> veryLowFlags = Collections.emptySet();
        if (veryLowFlags == null) {
            throw new java.lang.NullPointerException("Null flags");
        }
        veryLowRoute.flags = veryLowFlags;
        SchedulerConfig.ConfigValue.Builder veryLowBuilder = veryLowRoute.setDelay(86400000L).applyDefaults();
        // VERY_LOW overrides its flags with an unmodifiable set holding only DEVICE_IDLE, adding
        // that condition on top of its delay.
        SchedulerConfig.Flag[] idleFlags = {SchedulerConfig.Flag.DEVICE_IDLE};
        SchedulerConfig.ConfigValue veryLowConfig = veryLowBuilder
                .setFlags(Collections.unmodifiableSet(new java.util.HashSet<>(Arrays.asList(idleFlags))))
                .build();
        builder.values.put(veryLowPriority, veryLowConfig);

        // Validate the builder state and build the config from it
        builder.clock = clock;
        if (builder.clock == null) {
            throw new java.lang.NullPointerException("missing required property: clock");
        }
        // Map size is compared to the count of Priority constants; the three puts above pass only
        // when Priority has no further constants.
        if (builder.values.keySet().size() < Priority.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        Map values = builder.values;
        // The builder gets a new empty map, so the map handed to DefaultSchedulerConfig can no
        // longer be changed through the builder.
        builder.values = new java.util.HashMap<>();
        ClockSource builderClock = builder.clock;
        return (SchedulerConfig) new DefaultSchedulerConfig(builderClock, values);
    }
}
