/*
 * Singleton value factory whose create returns whatever Provisions.provide supplies.
 */
package o;

public final class InstanceFactory implements ValueFactory {
    public static final InstanceFactory INSTANCE = new InstanceFactory();

    @Override
    public final Object create() {
        SharedInstance state = StringBuilder.isDuplicateParentStateEnabled;
        return Provisions.provide();
    }

    private InstanceFactory() {
    }
}
