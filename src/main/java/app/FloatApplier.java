/*
 * Passes only the first float argument to the given receiver.
 */
package app;

public class FloatApplier {
    public void apply(float value, float other, FloatReceiver target) {
        target.onValue(value);
    }
}
