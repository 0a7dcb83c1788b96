/*
 * Message type with a label string and a list field. Its behaviour is reached through
 * dynamicMethod, and its shared default instance is registered when the class loads.
 */
package app;

public final class LabelMessage extends LiteMessage {
    static final LabelMessage INSTANCE = new LabelMessage();
    private int version;
    private boolean initialized;
    private java.lang.String label = "";
    private LiteList cookies = newEmptyList();

    static {
        // Passes INSTANCE to registerDefaultInstance under this class, and code 6 of dynamicMethod
        // returns that same object.
        LiteMessage.registerDefaultInstance(LabelMessage.class, INSTANCE);
    }

    private LabelMessage() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Subtracting one maps codes 1 through 6 onto the cases. For example, code 4 reaches case
        // 3 and builds a fresh LabelMessage, while any other code returns null.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return newMessageInfo(INSTANCE, "", new Object[]{"", "", "", LabelEntry.class, ""});
            case 3:
                return new LabelMessage();
            case 4:
                return new LabelMessageBuilder(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }

    public final java.lang.String getLabel() {
        return this.label;
    }
}
