/*
 * Exposes a shared Scope that starts as a BasicScope built with null.
 */
package o;

public final class ScopeHolder {
    private static final Scope DEFAULT = new BasicScope(null);
    private static volatile Scope instance = DEFAULT;

    public static Scope get() {
        return instance;
    }
}
