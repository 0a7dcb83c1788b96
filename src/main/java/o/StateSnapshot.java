/*
 * Public mutable holder of a count, several state flags and a listener. toString prints the class
 * tag, then the count and a closing brace.
 */
package o;

public final class StateSnapshot<D> {
    public int count;
    public boolean isCancelled;
    public boolean isError;
    public boolean isFinished;
    public boolean isLoading;
    public boolean isPending;
    public Listener<D> listener;

    @Override
    public final java.lang.String toString() {
        final java.lang.StringBuilder sb = new java.lang.StringBuilder(64);
        DebugStrings.appendClassTag(this, sb);
        sb.append("");
        sb.append(this.count);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Marker interface with no methods.
     */
    public interface Listener<D> {
    }
}
