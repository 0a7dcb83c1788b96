/*
 * Message type holding an optional int and an optional long, each with its own presence bit in
 * bitField0. The static block builds one shared empty instance and registers it as the type's
 * default. invokeMethod answers the base class's requests for that default, for fresh instances
 * and for builders. The package-level static setters store a value together with its bit, so the
 * has methods can tell an unset field from one set to zero.
 */
package app;

public final class IntLongEntry extends LiteProtoMessage {
    static final IntLongEntry DEFAULT_INSTANCE;
    // Bit 1 marks intValue as set, bit 2 marks longValue as set.
    int bitField0;
    int intValue;
    long longValue;

    private IntLongEntry() {
    }

    static {
        IntLongEntry instance = new IntLongEntry();
        DEFAULT_INSTANCE = instance;
        LiteProtoMessage.registerDefault(IntLongEntry.class, instance);
    }

    public static IntLongEntryBuilder newBuilder() {
        return (IntLongEntryBuilder) DEFAULT_INSTANCE.createBuilderInstance();
    }

    @Override
    protected final Object invokeMethod(int method, Object arg0, Object arg1) {
        // Request codes are shifted down by one: code 1 reaches case 0, while code 2, like any
        // code above 6, falls to default and returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return buildMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new IntLongEntry();
            case 4:
                return new IntLongEntryBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    /**
     * Example: on a fresh entry bitField0 is 0, so both has methods return false and both getters
     * return 0. After setIntValue(e, 7), bitField0 is 1, hasIntValue is true and hasLongValue
     * stays false.
     */
    public final boolean hasIntValue() {
        return (this.bitField0 & 1) != 0;
    }

    public final boolean hasLongValue() {
        return (this.bitField0 & 2) != 0;
    }

    public final long getLongValue() {
        return this.longValue;
    }

    public final int getIntValue() {
        return this.intValue;
    }

    static void setLongValue(IntLongEntry entry, long value) {
        // The setters OR their bit in rather than assigning bitField0, so setting one field keeps
        // the other field's presence bit.
        entry.bitField0 |= 2;
        entry.longValue = value;
    }

    static void setIntValue(IntLongEntry entry, int value) {
        entry.bitField0 |= 1;
        entry.intValue = value;
    }
}
