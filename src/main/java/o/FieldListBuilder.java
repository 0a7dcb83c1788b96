/*
 * Chained builder over an OrderHistoryResultpaymentItem, seeded with its INSTANCE through the
 * onNestedPreScroll superclass. Every mutator follows one pattern. It calls
 * getSupportButtonTintMode() and casts the inherited getDrawableState field to
 * OrderHistoryResultpaymentItem. It then hands that object, plus the Iterable where there is one,
 * to a numbered static access method and returns this so calls can be chained.
 */
package o;

public final class FieldListBuilder extends onNestedPreScroll {
    private FieldListBuilder() {
        super(OrderHistoryResultpaymentItem.INSTANCE);
    }

    /**
     * getSupportButtonTintMode() runs before the access call here and in all eight mutators, so a
     * change to it affects every one of them.
     */
    public final FieldListBuilder clear() {
        getSupportButtonTintMode();
        OrderHistoryResultpaymentItem.access$1300((OrderHistoryResultpaymentItem) this.getDrawableState);
        return this;
    }

    public final FieldListBuilder addAll(Iterable iterable) {
        getSupportButtonTintMode();
        OrderHistoryResultpaymentItem.access$1100((OrderHistoryResultpaymentItem) this.getDrawableState, iterable);
        return this;
    }

    public final FieldListBuilder reset() {
        getSupportButtonTintMode();
        OrderHistoryResultpaymentItem.access$1000((OrderHistoryResultpaymentItem) this.getDrawableState);
        return this;
    }

    public final FieldListBuilder removeAll(Iterable iterable) {
        getSupportButtonTintMode();
        OrderHistoryResultpaymentItem.access$1700((OrderHistoryResultpaymentItem) this.getDrawableState, iterable);
        return this;
    }

    public final FieldListBuilder putAll(Iterable iterable) {
        getSupportButtonTintMode();
        OrderHistoryResultpaymentItem.access$1400((OrderHistoryResultpaymentItem) this.getDrawableState, iterable);
        return this;
    }

    /**
     * Returns the builder itself, not a separate built value, after passing the held item to
     * access$1500.
     */
    public final FieldListBuilder build() {
        getSupportButtonTintMode();
        OrderHistoryResultpaymentItem.access$1500((OrderHistoryResultpaymentItem) this.getDrawableState);
        return this;
    }

    public final FieldListBuilder reverse() {
        getSupportButtonTintMode();
        OrderHistoryResultpaymentItem.access$1200((OrderHistoryResultpaymentItem) this.getDrawableState);
        return this;
    }

    public final FieldListBuilder retainAll(Iterable iterable) {
        getSupportButtonTintMode();
        OrderHistoryResultpaymentItem.access$1600((OrderHistoryResultpaymentItem) this.getDrawableState, iterable);
        return this;
    }

    /**
     * Package-visible entry point taking a FieldOrdinals argument; it delegates to the private
     * constructor.
     */
    FieldListBuilder(FieldOrdinals fieldOrdinals) {
        this();
    }
}
