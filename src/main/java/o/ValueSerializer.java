/*
 * Declares apply, which takes a CardTransferResult, and resolve, which takes a ValueType, both
 * working against a SerializerContext.
 */
package o;

public interface ValueSerializer {
    void apply(CardTransferResult result, SerializerContext context);

    void resolve(SerializerContext context, ValueType<?> type);
}
