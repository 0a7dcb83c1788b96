/*
 * Builder subclass whose two constructors both start from ProtoMessage.DEFAULT_INSTANCE; the
 * marker argument is not used.
 */
package o;

public final class CameraDistance extends ProtoMessageBuilder {
    private CameraDistance() {
        super(ProtoMessage.DEFAULT_INSTANCE);
    }
    CameraDistance(ScrollStateOrdinals marker) {
        super(ProtoMessage.DEFAULT_INSTANCE);
    }
}
