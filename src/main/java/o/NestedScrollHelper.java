/*
 * Forwards nested-scroll and fling callbacks to a ViewParent, choosing the interface to call by
 * what the parent implements. Scroll callbacks try setCircularRevealScrimColor first, which takes
 * the type argument, and onNestedScroll tries indexOfFirstNonAsciiWhitespacedefault before that.
 * Otherwise only type 0 is forwarded: on API 21 and later through the platform ViewParent methods,
 * and below that through BHTgetBody. Flings skip the type-aware checks and choose between the
 * platform method and BHTgetBody by API level alone.
 */
package o;

import android.os.Build;
import android.view.View;
import android.view.ViewParent;

import java.util.Objects;

public final class NestedScrollHelper {
    /**
     * Returns whether the parent accepts the nested scroll; false when no path applies, for
     * example type 1 with a parent that implements none of the interfaces.
     */
    public static boolean onStartNestedScroll(ViewParent viewParent, View view, View target, int axes, int type) {
        if (viewParent instanceof setCircularRevealScrimColor) {
            return ((setCircularRevealScrimColor)viewParent).onStartNestedScroll(view, target, axes, type);
        }
        // Non-zero types have no three-argument counterpart, so they reach the parent only through
        // setCircularRevealScrimColor.
        if (type == 0) {
            // ViewParent has nested-scroll methods from API 21 on; every path in this block
            // returns, so BHTgetBody is consulted only on older versions.
            if (Build.VERSION.SDK_INT >= 21) {
                try {
                    return viewParent.onStartNestedScroll(view, target, axes);
                }
                catch (java.lang.AbstractMethodError abstractMethodError) {
                    Objects.toString(viewParent);
                    return false;
                }
            }
            if (viewParent instanceof BHTgetBody) {
                return ((BHTgetBody)viewParent).onStartNestedScroll(view, target, axes);
            }
        }
        return false;
    }

    /**
     * Follows the same dispatch order as onStartNestedScroll but returns nothing; unmatched cases
     * are ignored.
     */
    public static void onNestedScrollAccepted(ViewParent viewParent, View view, View target, int axes, int type) {
        if (viewParent instanceof setCircularRevealScrimColor) {
            ((setCircularRevealScrimColor)viewParent).onNestedScrollAccepted(view, target, axes, type);
            return;
        }
        if (type == 0) {
            if (Build.VERSION.SDK_INT >= 21) {
                try {
                    viewParent.onNestedScrollAccepted(view, target, axes);
                    return;
                }
                catch (java.lang.AbstractMethodError abstractMethodError) {
                    Objects.toString(viewParent);
                    return;
                }
            }
            if (viewParent instanceof BHTgetBody) {
                ((BHTgetBody)viewParent).onNestedScrollAccepted(view, target, axes);
            }
        }
    }

    /**
     * Same dispatch order; a type other than 0 reaches the parent only through
     * setCircularRevealScrimColor.
     */
    public static void onStopNestedScroll(ViewParent viewParent, View view, int type) {
        if (viewParent instanceof setCircularRevealScrimColor) {
            ((setCircularRevealScrimColor)viewParent).onStopNestedScroll(view, type);
            return;
        }
        if (type == 0) {
            if (Build.VERSION.SDK_INT >= 21) {
                try {
                    viewParent.onStopNestedScroll(view);
                    return;
                }
                catch (java.lang.AbstractMethodError abstractMethodError) {
                    Objects.toString(viewParent);
                    return;
                }
            }
            if (viewParent instanceof BHTgetBody) {
                ((BHTgetBody)viewParent).onStopNestedScroll(view);
            }
        }
    }

    /**
     * consumed must hold at least two elements, x then y, unless the parent implements
     * indexOfFirstNonAsciiWhitespacedefault, which receives the array as is.
     */
    public static void onNestedScroll(ViewParent viewParent, View view, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        if (viewParent instanceof indexOfFirstNonAsciiWhitespacedefault) {
            ((indexOfFirstNonAsciiWhitespacedefault)viewParent).onNestedScroll(view, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
            return;
        }
        // Parents without consumed reporting are counted as taking all the leftover distance:
        // consumed {0,0} with unconsumed 5 and -3 becomes {5,-3} before the call.
        consumed[0] = consumed[0] + dxUnconsumed;
        consumed[1] = consumed[1] + dyUnconsumed;
        if (viewParent instanceof setCircularRevealScrimColor) {
            ((setCircularRevealScrimColor)viewParent).onNestedScroll(view, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
            return;
        }
        if (type == 0) {
            if (Build.VERSION.SDK_INT >= 21) {
                try {
                    viewParent.onNestedScroll(view, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
                    return;
                }
                catch (java.lang.AbstractMethodError abstractMethodError) {
                    Objects.toString(viewParent);
                    return;
                }
            }
            if (viewParent instanceof BHTgetBody) {
                ((BHTgetBody)viewParent).onNestedScroll(view, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
            }
        }
    }

    /**
     * consumed is handed unchanged to whichever parent method is chosen; this helper writes
     * nothing into it.
     */
    public static void onNestedPreScroll(ViewParent viewParent, View view, int dx, int dy, int[] consumed, int type) {
        if (viewParent instanceof setCircularRevealScrimColor) {
            ((setCircularRevealScrimColor)viewParent).onNestedPreScroll(view, dx, dy, consumed, type);
            return;
        }
        if (type == 0) {
            if (Build.VERSION.SDK_INT >= 21) {
                try {
                    viewParent.onNestedPreScroll(view, dx, dy, consumed);
                    return;
                }
                catch (java.lang.AbstractMethodError abstractMethodError) {
                    Objects.toString(viewParent);
                    return;
                }
            }
            if (viewParent instanceof BHTgetBody) {
                ((BHTgetBody)viewParent).onNestedPreScroll(view, dx, dy, consumed);
            }
        }
    }

    /**
     * Ignores the type-aware interfaces and returns the parent's answer, or false when the method
     * is missing or no path fits.
     */
    public static boolean onNestedFling(ViewParent viewParent, View view, float velocityX, float velocityY, boolean consumed) {
        if (Build.VERSION.SDK_INT >= 21) {
            try {
                return viewParent.onNestedFling(view, velocityX, velocityY, consumed);
            }
            catch (java.lang.AbstractMethodError abstractMethodError) {
                Objects.toString(viewParent);
                return false;
            }
        }
        if (viewParent instanceof BHTgetBody) {
            return ((BHTgetBody)viewParent).onNestedFling(view, velocityX, velocityY, consumed);
        }
        return false;
    }

    /**
     * Same dispatch as onNestedFling; a true result from the parent means it took the fling before
     * the child could.
     */
    public static boolean onNestedPreFling(ViewParent viewParent, View view, float velocityX, float velocityY) {
        if (Build.VERSION.SDK_INT >= 21) {
            try {
                return viewParent.onNestedPreFling(view, velocityX, velocityY);
            }
            catch (java.lang.AbstractMethodError abstractMethodError) {
                Objects.toString(viewParent);
                return false;
            }
        }
        if (viewParent instanceof BHTgetBody) {
            return ((BHTgetBody)viewParent).onNestedPreFling(view, velocityX, velocityY);
        }
        return false;
    }
}
