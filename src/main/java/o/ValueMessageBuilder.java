/*
 * Builds a ValueMessage on top of MessageBuilder, starting from ValueMessage.DEFAULT_INSTANCE.
 * Each mutator calls copyOnWrite before passing the current instance to a static ValueMessage
 * accessor, and then returns this so that calls can be chained. getItemCount only reads the
 * instance, so it skips copyOnWrite.
 */
package o;

public final class ValueMessageBuilder extends MessageBuilder {
    private ValueMessageBuilder() {
        super(ValueMessage.DEFAULT_INSTANCE);
    }

    public final ValueMessageBuilder clearDoubleValue() {
        super.copyOnWrite();
        ValueMessage.access$1700((ValueMessage) super.instance);
        return this;
    }

    public final ValueMessageBuilder appendKey(String str) {
        super.copyOnWrite();
        ValueMessage.access$1300((ValueMessage) super.instance, str);
        return this;
    }

    public final ValueMessageBuilder clearItems() {
        super.copyOnWrite();
        ValueMessage.access$1200((ValueMessage) super.instance);
        return this;
    }

    public final int getItemCount() {
        return ((ValueMessage) super.instance).getItemCount();
    }

    public final ValueMessageBuilder clearLongValue() {
        super.copyOnWrite();
        ValueMessage.access$1900((ValueMessage) super.instance);
        return this;
    }

    public final ValueMessageBuilder addAllItems(Iterable iterable) {
        super.copyOnWrite();
        ValueMessage.access$1000((ValueMessage) super.instance, iterable);
        return this;
    }

    public final ValueMessageBuilder clearValue() {
        super.copyOnWrite();
        ValueMessage.access$1500((ValueMessage) super.instance);
        return this;
    }

    public final ValueMessageBuilder setDoubleValue(double value) {
        super.copyOnWrite();
        ValueMessage.access$1600((ValueMessage) super.instance, value);
        return this;
    }

    public final ValueMessageBuilder setLongValue(long value) {
        super.copyOnWrite();
        ValueMessage.access$1800((ValueMessage) super.instance, value);
        return this;
    }

    public final ValueMessageBuilder addItem(String str) {
        super.copyOnWrite();
        ValueMessage.access$1100((ValueMessage) super.instance, str);
        return this;
    }

    /**
     * Builds the given builder first and stores the resulting message, not the builder, so later
     * changes to that builder do not reach this instance.
     */
    public final ValueMessageBuilder appendValue(ValueMessageBuilder valueWriter) {
        super.copyOnWrite();
        ValueMessage.access$1400((ValueMessage) super.instance, (ValueMessage) valueWriter.build());
        return this;
    }

    /**
     * Ignores the FieldOrdinals argument and starts from the default instance, as the private
     * constructor does.
     */
    ValueMessageBuilder(FieldOrdinals fieldOrdinals) {
        this();
    }
}
