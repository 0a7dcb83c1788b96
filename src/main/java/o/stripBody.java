/*
 * The one shared success, whose getValue returns isSizeEdited.isDuplicateParentStateEnabled().
 */
package o;

public final class stripBody implements success {
    public static final stripBody INSTANCE = new stripBody();

    @Override
    public final Object getValue() {
        fillInStackTrace current = StringBuilder.isDuplicateParentStateEnabled;
        return isSizeEdited.isDuplicateParentStateEnabled();
    }

    /**
     * Private so INSTANCE stays the only one.
     */
    private stripBody() {
    }
}
