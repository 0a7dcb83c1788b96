/*
 * Protobuf-lite message with a name, a packed flag and nested ResourceConfig and ResourceMeta
 * messages, whose presence is tracked as bits in flags. DEFAULT is registered with LiteMessageBase
 * when the class loads and is returned by getDefaultInstance.
 */
package o;

public final class ResourceMessage extends LiteMessageBase {
    static final ResourceMessage DEFAULT = new ResourceMessage();
    int flags;
    private ResourceConfig config;
    private ResourceMeta meta;
    private boolean packed;
    java.lang.String name = "";

    static {
        LiteMessageBase.registerDefaultInstance(ResourceMessage.class, DEFAULT);
    }

    public final ResourceConfig getConfig() {
        ResourceConfig resourceConfig = this.config;
        // An unset config falls back to its type's default instance; getMeta follows the same
        // pattern.
        return resourceConfig == null ? ResourceConfig.getDefaultInstance() : resourceConfig;
    }

    public final ResourceMeta getMeta() {
        ResourceMeta resourceMeta = this.meta;
        return resourceMeta == null ? ResourceMeta.getDefaultInstance() : resourceMeta;
    }

    public final java.lang.String getName() {
        return this.name;
    }

    public final boolean hasPresenceBit0() {
        return (this.flags & 1) != 0;
    }

    public final boolean hasName() {
        // Name presence is bit 3 (value 8), the bit that access$1000 sets together with the name.
        return (this.flags & 8) != 0;
    }

    public final boolean hasPresenceBit1() {
        return (this.flags & 2) != 0;
    }

    public final boolean hasPresenceBit2() {
        return (this.flags & 4) != 0;
    }

    public final boolean isPacked() {
        return this.packed;
    }

    private ResourceMessage() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object firstArg, Object secondArg) {
        // Same numbering as ConfigMessage: 1 gives the byte 1, 3 the message info, 4 a new
        // instance, 5 a builder and 6 DEFAULT; anything else gives null.
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return LiteMessageBase.newMessageInfo(DEFAULT, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new ResourceMessage();
            case 4:
                return new ResourceMessageBuilder(null);
            case 5:
                return DEFAULT;
            default:
                return null;
        }
    }

    static void access$1000(ResourceMessage message, java.lang.String name) {
        message.flags |= 8;
        message.name = name;
    }

    public static ResourceMessage getDefaultInstance() {
        return DEFAULT;
    }
}
