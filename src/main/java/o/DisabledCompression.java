/*
 * A MessageCompression whose isCompressionEnabled check always returns false; it passes the given
 * socket adapter to its parent.
 */
package o;

public final class DisabledCompression extends MessageCompression {
    DisabledCompression(SocketAdapterCompanion socketCompatibility) {
        super(socketCompatibility);
    }

    @Override
    protected final boolean isCompressionEnabled() {
        return false;
    }
}
