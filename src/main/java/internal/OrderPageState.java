/*
 * Holds one process-wide boolean flag, false until code sets it.
 */
package internal;

public final class OrderPageState {
    public static boolean isShown;
}
