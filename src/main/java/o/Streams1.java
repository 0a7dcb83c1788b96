/*
 * CloseableResource subclass with an empty finalizer and a close that throws.
 */
package o;

public final class Streams1
extends CloseableResource {

    public final void finalize() {
    }

    public final void close() {
        throw null;
    }
}
