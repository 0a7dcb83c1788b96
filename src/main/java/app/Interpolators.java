/*
 * Shared, statically created time interpolators: a linear one, a decelerating one and three curve
 * interpolators, so callers can reuse single instances instead of allocating new ones.
 */
package app;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public final class Interpolators
{
    public static final TimeInterpolator DECELERATE;
    public static final TimeInterpolator LINEAR;
    public static final TimeInterpolator CURVE_A = new PrimaryCurveInterpolator();
    public static final TimeInterpolator CURVE_B = new SecondaryCurveInterpolator();
    public static final TimeInterpolator CURVE_C = new TertiaryCurveInterpolator();
    
    static {
        LINEAR = new LinearInterpolator();
        DECELERATE = new DecelerateInterpolator();
    }
}
