/*
 * Static pass-through returning a VelocityTracker's x velocity for one pointer id.
 */
package app;

import android.view.VelocityTracker;

@Deprecated
public final class VelocityTrackerHelper {

    @Deprecated
    public static float getXVelocityAt(
            VelocityTracker velocityTracker, int pointerId) {
        return velocityTracker.getXVelocity(pointerId);
    }
}
