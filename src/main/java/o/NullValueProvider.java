/*
 * Singleton whose isWrapperType returns the result of isSizeEdited.TypeAdaptersEnumTypeAdapter().
 * The private constructor leaves INSTANCE as the only instance.
 */
package o;

public final class NullValueProvider implements success {
    public static final NullValueProvider INSTANCE = new NullValueProvider();

    private NullValueProvider() {
    }

    @Override
    public final Object isWrapperType() {
        // value unused
        fillInStackTrace ignored = StringBuilder.isDuplicateParentStateEnabled;
        return isSizeEdited.TypeAdaptersEnumTypeAdapter();
    }
}
