/*
 * Single no-argument callback; the selection itself is not passed along.
 */
package o;

public interface DirectionTypeListener {
    void onDirectionTypeSelected();
}
