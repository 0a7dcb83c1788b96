/*
 * Instance factory whose create ignores the container and returns the result of
 * ExecutorsRegistrar.isWrapperType().
 */
package common;

import com.google.firebase.concurrent.ExecutorsRegistrar;

public final class ExecutorsRegistrarFactory implements InstanceFactory {
    @Override
    public final Object create(InstanceContainer container) {
        return ExecutorsRegistrar.isWrapperType();
    }
}
