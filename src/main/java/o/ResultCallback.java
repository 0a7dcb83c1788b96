/*
 * Receives a single result of a chosen type through onResult.
 */
package o;

public interface ResultCallback<TResult> {
   void onResult(TResult result);
}
