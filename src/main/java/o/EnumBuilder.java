/*
 * Builder seeded with getThumbnail.DEFAULT_INSTANCE; its FieldOrdinals-taking constructor
 * delegates to the private one.
 */
package o;

public final class EnumBuilder extends onNestedPreScroll {
    private EnumBuilder() {
        super(getThumbnail.DEFAULT_INSTANCE);
    }

    EnumBuilder(FieldOrdinals fieldOrdinals) {
        this();
    }
}
