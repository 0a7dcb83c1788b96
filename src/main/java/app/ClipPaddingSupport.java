package app;

public final class ClipPaddingSupport extends MessageBuilder {
    /**
     * Every builder starts from LiteMessage's default instance.
     */
    private ClipPaddingSupport() {
        super(LiteMessage.DEFAULT_INSTANCE);
    }

    // Package-private entry point; the argument only selects this constructor
    ClipPaddingSupport(BuilderMarker marker) {
        this();
    }
}
