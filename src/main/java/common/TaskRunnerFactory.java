/*
 * Builds a new TaskRunner on every get call by taking one value from each of nine providers. The
 * providers are stored at construction and read only at get time, so each TaskRunner receives
 * whatever they return at that moment. The constructor parameters, the fields and the TaskRunner
 * arguments come in different orders. The TaskClock type appears twice, so swapping clockProvider
 * and secondClockProvider would still compile.
 */
package common;

import android.content.Context;

import java.util.concurrent.Executor;

public final class TaskRunnerFactory implements ValueFactory<TaskRunner> {
    private final ValueProvider<TaskStore> storeProvider;
    private final ValueProvider<TaskClock> secondClockProvider;
    private final ValueProvider<TaskScheduler> schedulerProvider;
    private final ValueProvider<Context> contextProvider;
    private final ValueProvider<Executor> executorProvider;
    private final ValueProvider<TaskRegistry> registryProvider;
    private final ValueProvider<TaskGuard> guardProvider;
    private final ValueProvider<TaskClock> clockProvider;
    private final ValueProvider<TaskStats> statsProvider;

    public TaskRunnerFactory(ValueProvider<Context> contextProvider, ValueProvider<TaskRegistry> registryProvider, ValueProvider<TaskStore> storeProvider, ValueProvider<TaskScheduler> schedulerProvider,
                             ValueProvider<Executor> executorProvider, ValueProvider<TaskGuard> guardProvider,
                             ValueProvider<TaskClock> clockProvider, ValueProvider<TaskClock> secondClockProvider, ValueProvider<TaskStats> statsProvider) {
        this.contextProvider = contextProvider;
        this.registryProvider = registryProvider;
        this.storeProvider = storeProvider;
        this.schedulerProvider = schedulerProvider;
        this.executorProvider = executorProvider;
        this.guardProvider = guardProvider;
        this.clockProvider = clockProvider;
        this.secondClockProvider = secondClockProvider;
        this.statsProvider = statsProvider;
    }

    @Override
    public final TaskRunner get() {
        // The argument order must match the TaskRunner constructor: context, registry, store,
        // scheduler, executor, guard, clock, second clock, stats.
        return new TaskRunner(contextProvider.get(), registryProvider.get(), storeProvider.get(), schedulerProvider.get(), executorProvider.get(), guardProvider.get(), clockProvider.get(), secondClockProvider.get(), statsProvider.get());
    }
}
