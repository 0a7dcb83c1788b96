/*
 * Message type holding three strings, an enabled flag, a device id number and a presence bitmask,
 * built on LiteMessage. Its static block registers a shared default instance with LiteMessage.
 * dynamicMethod answers generic requests by index, and getters read fields directly.
 */
package app;

public final class LabeledItemProto extends LiteMessage {
    static final LabeledItemProto DEFAULT_INSTANCE = new LabeledItemProto();
    private int flags;
    private int deviceId;
    private boolean enabled;
    private java.lang.String value = "";
    private java.lang.String title = "";
    private java.lang.String label = "";

    static {
        LiteMessage.registerDefaultInstance(LabeledItemProto.class, DEFAULT_INSTANCE);
    }

    private LabeledItemProto() {
    }

    // Answers the generic message operations selected by index.
    @Override
    protected final Object dynamicMethod(int methodIndex, Object argument1, Object argument2) {
        // Indices are shifted by one: 1 gives byte 1, 3 message info, 4 a new empty instance, 5 a
        // builder, 6 the default; 2 and others give null.
        int index = methodIndex - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new LabeledItemProtoBuilder(null);
                }
                return new LabeledItemProto();
            }
            return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", DeviceIdVerifier.INSTANCE, "", "", "", ""});
        }
        return (byte) 1;
    }

    public final int getDeviceId() {
        // A zero from DeviceIdValues.forNumber becomes 1, so this never returns 0.
        int number = DeviceIdValues.forNumber(this.deviceId);
        return number == 0 ? 1 : number;
    }

    /**
     * Each hasBit method tests mask 1 << n of flags, e.g. hasBit3 checks 8.
     */
    public final boolean hasBit3() {
        return (this.flags & 8) != 0;
    }

    public final boolean hasBit4() {
        return (this.flags & 16) != 0;
    }

    public final boolean hasBit1() {
        return (this.flags & 2) != 0;
    }

    public final boolean hasBit2() {
        return (this.flags & 4) != 0;
    }

    public final boolean hasBit0() {
        return (this.flags & 1) != 0;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final java.lang.String getTitle() {
        return this.title;
    }

    public final java.lang.String getLabel() {
        return this.label;
    }

    public final java.lang.String getValue() {
        return this.value;
    }

    public static LabeledItemProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
