/*
 * Wraps the ComponentRegistrar given at construction and returns that same reference from every
 * get() call.
 */
package app;

import com.google.firebase.components.ComponentRegistrar;
import o.ValueProvider;

public final class RegistrarProvider implements ValueProvider {
    private ComponentRegistrar componentRegistrar;

    public RegistrarProvider(ComponentRegistrar componentRegistrar) {
        this.componentRegistrar = componentRegistrar;
    }

    @Override
    public final Object get() {
        return this.componentRegistrar;
    }
}
