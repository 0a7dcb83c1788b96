/*
 * Callback interface whose single method receives an entered amount as a double.
 */
package app;

public interface AmountCallback {
    void onAmountEntered(double amount);
}
