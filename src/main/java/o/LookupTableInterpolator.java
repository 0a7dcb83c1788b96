/*
 * Interpolator that maps input through evenly spaced sample values. It blends linearly between the
 * two samples around the input and clamps anything outside 0 to 1.
 */
package o;

import android.view.animation.Interpolator;

abstract class LookupTableInterpolator implements Interpolator {
    private final float[] values;
    private final float step;

    protected LookupTableInterpolator(float[] values) {
        this.values = values;
        this.step = 1.0f / (float) (this.values.length - 1);
    }

    @Override // android.animation.TimeInterpolator
    public float getInterpolation(float input) {
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0.0f) {
            return 0.0f;
        }
        // With five values, step is 0.25. Input 0.6 gives index 2 and fraction 0.4, so the result
        // is values[2] plus 0.4 of the gap to values[3].
        int min = Math.min((int) (((float) (this.values.length - 1)) * input), this.values.length - 2);
        float step = this.step;
        float fraction = (input - (((float) min) * step)) / step;
        float[] values = this.values;
        float start = values[min];
        return start + (fraction * (values[min + 1] - start));
    }
}
