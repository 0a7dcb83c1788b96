/*
 * Callback interface that receives an error as a single message string.
 */
package o;

public interface ErrorCallback {
    void onError(String msg);
}
