/*
 * Chained builder over a setTabsFromPagerAdapter, seeded with its DEFAULT_INSTANCE. addAll and add
 * each call getSupportButtonTintMode(), pass the held getDrawableState object to a static access
 * method, and return this.
 */
package o;

public final class ListBuilder extends onNestedPreScroll {
    private ListBuilder() {
        super(setTabsFromPagerAdapter.DEFAULT_INSTANCE);
    }

    public final ListBuilder addAll(Iterable iterable) {
        getSupportButtonTintMode();
        setTabsFromPagerAdapter.access$1000((setTabsFromPagerAdapter) this.getDrawableState, iterable);
        return this;
    }

    public final ListBuilder add(int i) {
        getSupportButtonTintMode();
        setTabsFromPagerAdapter.access$1100((setTabsFromPagerAdapter) this.getDrawableState, i);
        return this;
    }

    ListBuilder(FieldOrdinals fieldOrdinals) {
        this();
    }
}
