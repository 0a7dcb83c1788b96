/*
 * A singleton that gives schema info only for subclasses of LiteMessage. getMessageInfo gets the
 * info by calling invokeMethod with code 3 on the class's default instance, and isSupported
 * applies the same subtype check without fetching anything.
 */
package o;

final class MessageInfoFactory implements MessageInfoSource {
    private static final MessageInfoFactory INSTANCE = new MessageInfoFactory();

    @Override // o.MessageInfoSource
    public final MessageSchemaInfo getMessageInfo(Class cls) {
        if (!LiteMessage.class.isAssignableFrom(cls)) {
            java.lang.String name = cls.getName();
            // Unsupported classes throw IllegalArgumentException with the class name appended; an
            // empty name gives the bare prefix.
            throw new java.lang.IllegalArgumentException(name.length() != 0 ? "Unsupported message type: ".concat(name) : new java.lang.String("Unsupported message type: "));
        }
        try {
            return (MessageSchemaInfo) LiteMessage.getDefaultInstance(cls.asSubclass(LiteMessage.class)).invokeMethod(3, null, null);
        } catch (Exception e) {
            java.lang.String name = cls.getName();
            throw new java.lang.RuntimeException(name.length() != 0 ? "Unable to get message info for ".concat(name) : new java.lang.String("Unable to get message info for "), e);
        }
    }

    @Override // o.MessageInfoSource
    public final boolean isSupported(Class cls) {
        return LiteMessage.class.isAssignableFrom(cls);
    }

    public static MessageInfoFactory getInstance() {
        return INSTANCE;
    }

    private MessageInfoFactory() {
    }
}
