/*
 * Builder for ConfigMessage starting from its default; setKey checks mutability before writing the
 * key and returns the builder for chaining.
 */
package o;

public final class ValueBuilder extends MessageBuilder {
    private ValueBuilder() {
        super(ConfigMessage.DEFAULT);
    }

    public final ValueBuilder setKey(java.lang.String key) {
        ensureMutable();
        ConfigMessage.access$1000((ConfigMessage) instance, key);
        return this;
    }

    ValueBuilder(BuilderAccess access) {
        this();
    }
}
