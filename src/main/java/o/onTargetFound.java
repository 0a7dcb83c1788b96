/*
 * A stateless singleton implementing success; isWrapperType reads
 * StringBuilder.isDuplicateParentStateEnabled into a local, then returns
 * isSizeEdited.SwipeLayout2().
 */
package o;

public final class onTargetFound implements success {
    public static final onTargetFound cancel = new onTargetFound();

    private onTargetFound() {
    }

    @Override
    public final Object isWrapperType() {
        fillInStackTrace isDuplicateParentStateEnabled = StringBuilder.isDuplicateParentStateEnabled;
        return isSizeEdited.SwipeLayout2();
    }
}
