/*
 * Builder seeded with setStackTrace.DEFAULT_INSTANCE; its ScrollStateOrdinals-taking constructor
 * delegates to the private one.
 */
package o;

public final class ScrollHelperBuilder extends onNestedPreScroll {
    private ScrollHelperBuilder() {
        super(setStackTrace.DEFAULT_INSTANCE);
    }

    ScrollHelperBuilder(ScrollStateOrdinals scrollStateOrdinals) {
        this();
    }
}
