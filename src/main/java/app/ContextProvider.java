/*
 * Provider whose get returns what ContextModule.provideContext yields for the stored context.
 */
package app;

import android.content.Context;

public final class ContextProvider implements InstanceProvider {
    public final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }

    @Override
    public final Object get() {
        int marker = ModuleInit.marker;
        return ContextModule.provideContext(context);
    }
}
