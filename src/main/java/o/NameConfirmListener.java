/*
 * Receives the entered name once a confirm click finds the input non-empty.
 */
package o;

public interface NameConfirmListener {
    void onNameConfirmed(java.lang.String name);
}
