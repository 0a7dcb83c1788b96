/*
 * A plain holder for two public, mutable string fields.
 */
package o;

public final class protocols {
    public java.lang.String cancel;
    public java.lang.String dispatchDisplayHint;
}
