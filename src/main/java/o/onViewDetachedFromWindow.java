/*
 * When run, passes the stored TypeAdapters and query to isWrapperType on the concatLengthPrefixed,
 * then hands that result and the same query to its dispatchDisplayHint.
 */
package o;

final class onViewDetachedFromWindow implements Runnable {
    final concatLengthPrefixed isWrapperType;
    final TypeAdapters ArrayList;
    final _deprecated_encodedQuery dispatchDisplayHint;

    onViewDetachedFromWindow(concatLengthPrefixed prefixed, TypeAdapters adapters, _deprecated_encodedQuery query) {
        this.isWrapperType = prefixed;
        this.ArrayList = adapters;
        this.dispatchDisplayHint = query;
    }

    @Override
    public final void run() {
        TypeAdapters result = this.isWrapperType.isWrapperType(this.ArrayList, this.dispatchDisplayHint);
        // Uses the result just computed, so these two calls must stay in this order.
        this.isWrapperType.dispatchDisplayHint(result, this.dispatchDisplayHint);
    }
}
