/*
 * Protobuf-lite message with a name, an int value, three boolean options and a nested
 * ResourceMessage. Field presence is tracked as bits in flags. A shared DEFAULT instance is
 * registered with LiteMessageBase when the class loads, and newBuilder starts from it.
 */
package o;

public final class ConfigMessage extends LiteMessageBase {
    static final ConfigMessage DEFAULT = new ConfigMessage();
    int flags;
    private ResourceMessage extension;
    private boolean optional;
    private boolean packed;
    private boolean deprecated;
    private int value;
    java.lang.String name = "";

    static {
        LiteMessageBase.registerDefaultInstance(ConfigMessage.class, DEFAULT);
    }

    public final ResourceMessage getExtension() {
        ResourceMessage resourceMessage = this.extension;
        // An unset nested message reads as ResourceMessage's DEFAULT, so this getter does not
        // return null.
        return resourceMessage == null ? ResourceMessage.getDefaultInstance() : resourceMessage;
    }

    public final int getValue() {
        return this.value;
    }

    public final java.lang.String getName() {
        return this.name;
    }

    public final boolean hasPresenceBit5() {
        return (this.flags & 32) != 0;
    }

    public final boolean hasPresenceBit0() {
        return (this.flags & 1) != 0;
    }

    public final boolean isPacked() {
        return this.packed;
    }

    public final boolean isDeprecated() {
        return this.deprecated;
    }

    public final boolean isOptional() {
        return this.optional;
    }

    private ConfigMessage() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object firstArg, Object secondArg) {
        // Dispatches on method minus one: 1 returns the byte 1, 3 the message info, 4 a fresh
        // instance, 5 a new builder and 6 DEFAULT. The value 2, and any other number, returns
        // null.
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return LiteMessageBase.newMessageInfo(DEFAULT, "", new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new ConfigMessage();
            case 4:
                return new ConfigMessageBuilder(null);
            case 5:
                return DEFAULT;
            default:
                return null;
        }
    }

    public static ConfigMessageBuilder newBuilder() {
        return (ConfigMessageBuilder) DEFAULT.createBuilder();
    }

    static void access$1000(ConfigMessage message, java.lang.String name) {
        // Setting the name also sets presence bit 1 (value 2).
        message.flags |= 2;
        message.name = name;
    }
}
