/*
 * onNestedPreScroll subclass always built around JsonEntity.DEFAULT_INSTANCE; the package
 * constructor ignores its argument.
 */
package o;

public final class LocalDateTime extends onNestedPreScroll {
    private LocalDateTime() {
        super(JsonEntity.DEFAULT_INSTANCE);
    }

    LocalDateTime(ScrollStateOrdinals scrollStateOrdinals) {
        this();
    }
}
