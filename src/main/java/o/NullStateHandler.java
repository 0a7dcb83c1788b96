/*
 * StateProvider whose three methods each throw a NullPointerException through throw null rather
 * than returning.
 */
package o;

final class NullStateHandler implements StateProvider {

    @Override
    public final int getState() {
        throw null;
    }

    @Override
    public final boolean hasState() {
        throw null;
    }

    @Override
    public final SerializationPolicy getPolicy() {
        throw null;
    }
}
