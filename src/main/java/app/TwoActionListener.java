/*
 * Callback contract with two no-argument actions; implementers must provide both.
 */
package app;

public interface TwoActionListener {
    void onFirstAction();

    void onSecondAction();
}
