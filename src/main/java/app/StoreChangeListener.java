/*
 * Single-method callback interface; onChangeStore takes no arguments and returns nothing.
 */
package app;

public interface StoreChangeListener {
    void onChangeStore();
}
