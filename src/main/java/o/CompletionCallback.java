/*
 * No-argument callback; CheckInRequest carries one for when check-in succeeds.
 */
package o;

public interface CompletionCallback {
    void onComplete();
}
