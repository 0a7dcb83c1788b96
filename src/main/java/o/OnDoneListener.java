package o;

/**
 * A screen's hook on its activity for when the user is done with it.
 */
public interface OnDoneListener {
    void onDone();
}
