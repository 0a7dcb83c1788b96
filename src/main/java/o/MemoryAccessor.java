/*
 * Abstract accessor with two fixed implementations, getFillAlpha as primary and
 * FirebaseInstallationsRegistrar as secondary, each built once with a null argument and returned
 * by the static getters.
 */
package o;

abstract class MemoryAccessor {
    private static final MemoryAccessor primary = new getFillAlpha(null);
    private static final MemoryAccessor secondary = new FirebaseInstallationsRegistrar(null);

    abstract void makeAccessible(Object obj, long j);

    abstract void write(Object obj, Object obj2, long j);

    static MemoryAccessor secondary() {
        return secondary;
    }

    static MemoryAccessor primary() {
        return primary;
    }

    MemoryAccessor(isFillViewport unused) {
    }
}
