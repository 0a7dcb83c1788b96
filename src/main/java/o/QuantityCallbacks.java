/*
 * Extends BaseCallbacks with a nested callback that receives one boolean result.
 */
package o;

public interface QuantityCallbacks extends BaseCallbacks {
    interface Callback {
        void onResult(boolean result);
    }

}
