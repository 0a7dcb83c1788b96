/*
 * A ClassInfoFactory that reports every class as not nullable and throws IllegalStateException
 * from createError.
 */
package o;

final class EmptyClassInfoFactory implements ClassInfoFactory {
    public final ClassInfo createError(Class cls) {
        throw new IllegalStateException("This should never be called.");
    }

    public final boolean isNullable(Class cls) {
        return false;
    }
}
