package o;

/**
 * Answer of adding items to the cart: an empty message when all were added, else the last error.
 */
public interface CartCallback {
    void onResult(String message);
}
