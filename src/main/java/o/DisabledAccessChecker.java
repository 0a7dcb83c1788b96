/*
 * A ConnectionBoundCheck that always reports itself as unsupported; its static helper throws
 * SecurityException on every call rather than returning a string.
 */
package o;

final class DisabledAccessChecker extends ConnectionBoundCheck {
    static final java.lang.String unsupported(java.lang.String first, java.lang.String second) {
        throw new java.lang.SecurityException("This implementation should not be used.");
    }

    @Override
    protected final boolean isSupported() {
        return false;
    }

    public DisabledAccessChecker(CheckContext context) {
        super(context);
    }
}
