/*
 * Lite message with two string fields and a bit field, whose dispatch method answers requests by
 * operation code. One default instance is created and registered with LiteMessage when the class
 * loads, and dispatch returns that shared instance on request.
 */
package o;

public final class StringPairMessage extends LiteMessage {
    static final StringPairMessage DEFAULT_INSTANCE;
    private int bitField;
    private java.lang.String stringValue = "";
    private java.lang.String stringValueExtra = "";

    private StringPairMessage() {
    }

    @Override
    protected final Object dispatch(int i, Object arg1, Object arg2) {
        // Codes are shifted down by one: i of 1 gives 0 and returns the byte 1, 3 returns message
        // info, 4 a new message, 5 a builder, 6 the default instance, and any other value null.
        int operation = i - 1;
        if (operation == 0) {
            return (byte) 1;
        }
        if (operation != 2) {
            if (operation == 3) {
                return new StringPairMessage();
            }
            if (operation == 4) {
                return new StringPairMessageBuilder(null);
            }
            if (operation != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        return buildMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
    }

    static {
        // Registering at class load means the shared default already exists by the time dispatch
        // can return it.
        StringPairMessage message = new StringPairMessage();
        DEFAULT_INSTANCE = message;
        LiteMessage.registerDefaultInstance(StringPairMessage.class, message);
    }
}
