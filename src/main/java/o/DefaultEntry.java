/*
 * Builder that starts from EntryMessage.DEFAULT_INSTANCE; the tag argument is not used.
 */
package o;

public final class DefaultEntry extends MessageBuilder {
    private DefaultEntry() {
        super(EntryMessage.DEFAULT_INSTANCE);
    }

    DefaultEntry(BuilderTag tag) {
        super(EntryMessage.DEFAULT_INSTANCE);
    }
}
