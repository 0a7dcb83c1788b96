/*
 * Builds a ContextBoundService from a Context and two SharedDependency values, each fetched from
 * its own provider. Every call to get creates a new service and resolves the providers in the
 * order context, first, second.
 */
package app;

import android.content.Context;

public final class TripleProvider implements InstanceFactory<ContextBoundService> {
    private final InstanceProvider<Context> contextProvider;
    private final InstanceProvider<SharedDependency> firstProvider;
    private final InstanceProvider<SharedDependency> secondProvider;

    public TripleProvider(InstanceProvider<Context> contextProvider, InstanceProvider<SharedDependency> firstProvider, InstanceProvider<SharedDependency> secondProvider) {
        this.contextProvider = contextProvider;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        SharedDependency first = this.firstProvider.get();
        SharedDependency second = this.secondProvider.get();
        return new ContextBoundService(context, first, second);
    }
}
