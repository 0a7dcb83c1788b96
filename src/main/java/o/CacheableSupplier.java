/*
 * Singleton supplier whose only method reads a static field of o.StringBuilder and then returns
 * setCatName.isWrapperType().
 */
package o;

public final class CacheableSupplier implements success {
    public static final CacheableSupplier INSTANCE = new CacheableSupplier();

    private CacheableSupplier() {
    }

    @Override
    public final Object isWrapperType() {
        // Reading this static field makes the JVM initialize o.StringBuilder, if it has not been
        // initialized yet, before setCatName is called.
        fillInStackTrace instance = StringBuilder.isDuplicateParentStateEnabled;
        return setCatName.isWrapperType();
    }
}
