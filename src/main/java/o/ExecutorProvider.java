/*
 * Ignores the container and returns whatever ExecutorsRegistrar.ArrayList() yields as the
 * instance.
 */
package o;

import com.google.firebase.concurrent.ExecutorsRegistrar;

public final class ExecutorProvider implements InstanceFactory {
    @Override // o.InstanceFactory
    public final Object create(DependencyContainer container) {
        return ExecutorsRegistrar.ArrayList();
    }
}
