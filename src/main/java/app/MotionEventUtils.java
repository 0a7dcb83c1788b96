/*
 * Static helpers over MotionEvent. The deprecated ones forward straight to the matching
 * MotionEvent getters, and hasSource checks a source bit mask.
 */
package app;

import android.view.MotionEvent;

public final class MotionEventUtils {

    @Deprecated
    public static int getActionMasked(MotionEvent event) {
        return event.getActionMasked();
    }

    @Deprecated
    public static int getActionIndex(MotionEvent event) {
        return event.getActionIndex();
    }

    @Deprecated
    public static int findPointerIndex(MotionEvent event, int pointerId) {
        return event.findPointerIndex(pointerId);
    }

    @Deprecated
    public static int getPointerId(MotionEvent event, int pointerIndex) {
        return event.getPointerId(pointerIndex);
    }

    @Deprecated
    public static float getXAt(MotionEvent event, int pointerIndex) {
        return event.getX(pointerIndex);
    }

    @Deprecated
    public static float getYAt(MotionEvent event, int pointerIndex) {
        return event.getY(pointerIndex);
    }

    /**
     * Every bit of source must be set. With an event source of 0x1002, a mask of 0x0002 gives true
     * and a mask of 0x1003 gives false.
     */
    public static boolean hasSource(MotionEvent motionEvent, int source) {
        return (motionEvent.getSource() & source) == source;
    }
}
