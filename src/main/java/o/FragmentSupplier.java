/*
 * Singleton ObjectProvider whose get returns the result of InstanceFactory.create on every call;
 * the private constructor keeps INSTANCE the only instance.
 */
package o;

public final class FragmentSupplier implements ObjectProvider {
    public static final FragmentSupplier INSTANCE = new FragmentSupplier();

    private FragmentSupplier() {
    }

    @Override
    public final Object get() {
        SharedState sharedState = SharedInstances.sharedState;
        return InstanceFactory.create();
    }
}
