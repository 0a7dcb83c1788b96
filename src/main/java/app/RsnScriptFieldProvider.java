/*
 * Factory that builds a new ContextBoundService on every get call. It pulls a Context and a
 * ServiceDependency from the two providers given at construction, so each call asks both providers
 * again.
 */
package app;

import android.content.Context;

public final class RsnScriptFieldProvider implements InstanceFactory<ContextBoundService> {
    private final InstanceProvider<Context> contextProvider;
    private final InstanceProvider<ServiceDependency> bodyProvider;

    public RsnScriptFieldProvider(InstanceProvider<Context> contextPresets, InstanceProvider<ServiceDependency> bodyPresets) {
        this.contextProvider = contextPresets;
        this.bodyProvider = bodyPresets;
    }

    @Override
    public final Object get() {
        return new ContextBoundService(this.contextProvider.get(), this.bodyProvider.get());
    }
}
