/*
 * Stateless singleton supplier whose get returns ResultHolder.get() on every call.
 */
package o;

public final class ResultSupplier implements ValueSupplier {
    public static final ResultSupplier INSTANCE = new ResultSupplier();

    @Override
    public final Object get() {
        SharedState state = StringBuilder.isDuplicateParentStateEnabled;
        return ResultHolder.get();
    }

    private ResultSupplier() {
    }
}
