/*
 * Holds an int mode and two strings that default to empty, with one default instance registered
 * through SSLException.ArrayList when the class loads; cancel answers requests chosen by an
 * integer code.
 */
package o;

public final class onViewAdded extends SSLException {
    static final onViewAdded DEFAULT_INSTANCE;
    private int mode_;
    private java.lang.String tag_ = "";
    private java.lang.String type_ = "";

    static {
        onViewAdded instance = new onViewAdded();
        DEFAULT_INSTANCE = instance;
        SSLException.ArrayList(onViewAdded.class, instance);
    }

    private onViewAdded() {
    }

    @Override
    protected final Object cancel(int i, Object obj, Object obj2) {
        // Codes start at one: i = 4 lands on case 3 and returns a new instance, while any code
        // outside 1 to 6 falls to default and returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return getDrawableState(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new onViewAdded();
            case 4:
                return new setAvailable(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final java.lang.String getDrawableState() {
        return this.type_;
    }

    public final java.lang.String dispatchDisplayHint() {
        return this.tag_;
    }
}
