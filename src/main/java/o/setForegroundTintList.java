/*
 * Turns touches near the edges of a view into automatic vertical scrolling of a target view.
 * onTouch measures how deep each touch lies inside the edge bands, and computeTargetVelocity turns
 * that depth into a signed speed in pixels per millisecond. Once started, ScrollRunnable reposts
 * itself every animation frame and scrolls the target through the abstract scrollTargetBy.
 * ScrollState holds the ramp timing that onTouch, requestStop and the runnable share. Subclasses
 * supply canTargetScrollVertically and scrollTargetBy, and nothing happens until enabled is set.
 */
package o;

import android.content.res.Resources;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

public abstract class setForegroundTintList implements View.OnTouchListener
{
    private static final int TAP_TIMEOUT;
    /**
     * False by default, so onTouch ignores every event until a caller sets it.
     */
    public boolean enabled;
    final View target;
    /**
     * The per-axis arrays use index 0 for horizontal and 1 for vertical, matching the direction
     * argument of computeTargetVelocity.
     */
    private float[] maximumEdges;
    private float[] maximumVelocity;
    private Runnable scrollRunnable;
    private int edgeType;
    private int activationDelay;
    final ScrollState scroller;
    private boolean alreadyDelayed;
    /**
     * True from a start until the runnable's first frame, which uses it to reset ScrollState.
     */
    boolean needsReset;
    private final Interpolator edgeInterpolator;
    private float[] relativeEdges;
    private float[] relativeVelocity;
    private float[] minimumVelocity;
    boolean animating;
    /**
     * Set on each down event, so the first scroll frame of a gesture sends the target a cancel
     * event.
     */
    boolean needsCancel;
    private boolean exclusive;
    
    static {
        TAP_TIMEOUT = ViewConfiguration.getTapTimeout();
    }
    
    public setForegroundTintList(final View target) {
        this.scroller = new ScrollState();
        this.edgeInterpolator = new AccelerateInterpolator();
        this.relativeEdges = new float[] { 0.0f, 0.0f };
        this.maximumEdges = new float[] { Float.MAX_VALUE, Float.MAX_VALUE };
        this.relativeVelocity = new float[] { 0.0f, 0.0f };
        this.minimumVelocity = new float[] { 0.0f, 0.0f };
        this.maximumVelocity = new float[] { Float.MAX_VALUE, Float.MAX_VALUE };
        this.target = target;
        final DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // The speed limits are 1575 and 315 dp per second, rounded to pixels and divided by 1000
        // to give pixels per millisecond. At density 2 that is a maximum of 3.15 and a minimum of
        // 0.63.
        final int maxVelocity = (int)(displayMetrics.density * 1575.0f + 0.5f);
        final int minVelocity = (int)(displayMetrics.density * 315.0f + 0.5f);
        final float[] maximumVelocity = this.maximumVelocity;
        final float maxValue = (float)maxVelocity;
        maximumVelocity[1] = (maximumVelocity[0] = maxValue / 1000.0f);
        final float[] minimumVelocity = this.minimumVelocity;
        final float minValue = (float)minVelocity;
        minimumVelocity[1] = (minimumVelocity[0] = minValue / 1000.0f);
        this.edgeType = 1;
        final float[] maximumEdges = this.maximumEdges;
        maximumEdges[1] = (maximumEdges[0] = Float.MAX_VALUE);
        final float[] relativeEdges = this.relativeEdges;
        // Edge bands are 20% of the view's size on each axis. There is no absolute cap, because
        // maximumEdges stays at Float.MAX_VALUE.
        final float relativeEdge = 0.2f;
        relativeEdges[1] = (relativeEdges[0] = relativeEdge);
        final float[] relativeVelocity = this.relativeVelocity;
        // The base speed is 0.001 of the target's size per millisecond, before the edge weight and
        // the limits are applied.
        final float relativeSpeed = 0.001f;
        relativeVelocity[1] = (relativeVelocity[0] = relativeSpeed);
        // Starting waits one tap timeout, so a touch released sooner never scrolls: requestStop
        // clears animating before the delayed runnable runs.
        this.activationDelay = setForegroundTintList.TAP_TIMEOUT;
        final ScrollState scroller = this.scroller;
        // Speed ramps up over 500 ms. Ramp-down is capped at 500 ms, and requestStop shortens it
        // for brief scrolls.
        scroller.rampUpDuration = 500;
        scroller.rampDownDuration = 500;
    }
    
    // Always clamps to [0, 1]; the bounds passed in are not used.
    static float constrain(final float value, final float min, final float max) {
        if (value > 1.0f) {
            return 1.0f;
        }
        if (value < 0.0f) {
            return 0.0f;
        }
        return value;
    }
    
    /**
     * Returns a signed speed for one axis, positive toward the right or bottom edge. Example with
     * srcSize 1000, dstSize 1000, a touch at 50 and density 2: the band is 200 and the leading
     * value is 1 - 50/200 = 0.75. The trailing value is 0, so value is -0.75, which the
     * interpolator turns into -0.5625. The base speed of 1.0 times 0.5625 is below the minimum of
     * 0.63, so -0.63 is returned.
     */
    private float computeTargetVelocity(final int direction, final float coordinate, final float srcSize, final float dstSize) {
        final float maxEdge = this.maximumEdges[direction];
        float edgeSize = this.relativeEdges[direction] * srcSize;
        if (edgeSize > maxEdge) {
            edgeSize = maxEdge;
        }
        else if (edgeSize < 0.0f) {
            edgeSize = 0.0f;
        }
        final float leadingValue = this.constrainEdgeValue(coordinate, edgeSize);
        final float trailingValue = this.constrainEdgeValue(srcSize - coordinate, edgeSize);
        float value;
        // Trailing minus leading points the sign toward the edge being touched. The interpolator
        // works on the magnitude, so speed grows faster close to the edge.
        if ((value = trailingValue - leadingValue) < 0.0f) {
            value = -this.edgeInterpolator.getInterpolation(-value);
        }
        else if (value > 0.0f) {
            value = this.edgeInterpolator.getInterpolation(value);
        }
        else {
            value = 0.0f;
        }
        float weight;
        if ((weight = value) > 1.0f) {
            weight = 1.0f;
        }
        else if (value < -1.0f) {
            weight = -1.0f;
        }
        // A weight of zero means the touch lies outside both bands.
        if (weight == 0.0f) {
            return 0.0f;
        }
        final float minVelocity = this.minimumVelocity[direction];
        final float maxVelocity = this.maximumVelocity[direction];
        final float targetVelocity = this.relativeVelocity[direction] * dstSize;
        // Any non-zero weight gives a speed held between the minimum and the maximum, keeping the
        // sign of weight.
        if (weight > 0.0f) {
            final float velocity = targetVelocity * weight;
            if (velocity > maxVelocity) {
                return maxVelocity;
            }
            if (velocity < minVelocity) {
                return minVelocity;
            }
            return velocity;
        }
        else {
            final float velocity = targetVelocity * -weight;
            if (velocity > maxVelocity) {
                return -maxVelocity;
            }
            if (velocity < minVelocity) {
                return -minVelocity;
            }
            return -velocity;
        }
    }
    
    /**
     * Returns how far into an edge band a position lies, from 0 at the band's inner border to 1 at
     * the edge. For edgeType 0 or 1, a position inside the band gives 1 - current/leading. A
     * negative position, one outside the view, gives 1 only for type 1 while already animating, so
     * dragging past the edge keeps full speed. Type 2 scales only negative positions. A zero-width
     * band always gives 0.
     */
    private float constrainEdgeValue(final float current, final float leading) {
        if (leading == 0.0f) {
            return 0.0f;
        }
        final int edgeType = this.edgeType;
        if (edgeType != 0 && edgeType != 1) {
            if (edgeType == 2 && current < 0.0f) {
                return current / -leading;
            }
        }
        else if (current < leading) {
            if (current >= 0.0f) {
                return 1.0f - current / leading;
            }
            if (this.animating && edgeType == 1) {
                return 1.0f;
            }
        }
        return 0.0f;
    }
    
    final boolean shouldAnimate() {
        final ScrollState scroller = this.scroller;
        // Dividing the speed by its absolute value yields its sign. A zero speed gives 0/0 = NaN,
        // which the int cast turns into 0, so no animation is requested.
        final int verticalDirection = (int)(scroller.targetVelocityY / Math.abs(scroller.targetVelocityY));
        Math.abs(scroller.targetVelocityX);
        return verticalDirection != 0 && this.canTargetScrollVertically(verticalDirection);
    }
    
    public abstract boolean canTargetScrollVertically(final int direction);
    
    /**
     * If the runnable has not run its first frame yet, scrolling is simply cancelled. Otherwise
     * the ramp-down lasts as long as the time since start, held between 0 and rampDownDuration: a
     * stop 200 ms in ramps down over 200 ms, one 900 ms in over 500 ms. stopValue freezes the
     * current ramp value so that getValueAt continues from it.
     */
    public void requestStop() {
        if (this.needsReset) {
            this.animating = false;
            return;
        }
        final ScrollState scroller = this.scroller;
        final long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
        final int elapsed = (int)(currentAnimationTimeMillis - scroller.startTime);
        final int rampDownDuration = scroller.rampDownDuration;
        int rampDown;
        if (elapsed > rampDownDuration) {
            rampDown = rampDownDuration;
        }
        else if ((rampDown = elapsed) < 0) {
            rampDown = 0;
        }
        scroller.effectiveRampDown = rampDown;
        scroller.stopValue = scroller.getValueAt(currentAnimationTimeMillis);
        scroller.stopTime = currentAnimationTimeMillis;
    }
    
    public abstract void scrollTargetBy(final int deltaY);
    
    @Override
    public boolean onTouch(final View view, final MotionEvent motionEvent) {
        if (!this.enabled) {
            return false;
        }
        final int actionMasked = motionEvent.getActionMasked();
        // Action 0 is down, 1 up, 2 move and 3 cancel. Up and cancel stop scrolling, down and move
        // recompute the speeds, and any other action is ignored.
        if (actionMasked != 0) {
            if (actionMasked != 1 && actionMasked != 3) {
                if (actionMasked != 2) {
                    return false;
                }
            }
            else {
                this.requestStop();
                return false;
            }
        }
        else {
            this.needsCancel = true;
            this.alreadyDelayed = false;
        }
        // Touch coordinates are measured against the view that received the event, while speed is
        // scaled by the target's size.
        final float velocityX = this.computeTargetVelocity(0, motionEvent.getX(), view.getWidth(), this.target.getWidth());
        final float velocityY = this.computeTargetVelocity(1, motionEvent.getY(), view.getHeight(), this.target.getHeight());
        final ScrollState scroller = this.scroller;
        scroller.targetVelocityX = velocityX;
        scroller.targetVelocityY = velocityY;
        if (!this.animating && this.shouldAnimate()) {
            if (this.scrollRunnable == null) {
                this.scrollRunnable = new ScrollRunnable();
            }
            this.animating = true;
            this.needsReset = true;
            // Only the first start in a gesture waits; a later start in the same gesture runs at
            // once.
            if (this.alreadyDelayed || this.activationDelay <= 0) {
                this.scrollRunnable.run();
            }
            else {
                setPurchasesNeeded.postOnAnimationDelayed(this.target, this.scrollRunnable, this.activationDelay);
            }
            this.alreadyDelayed = true;
        }
        // Always false, so the event still reaches the view's other touch handling.
        return false;
    }
    
    static final class ScrollState
    {
        float targetVelocityX;
        int rampUpDuration;
        int effectiveRampDown;
        float stopValue;
        int rampDownDuration;
        float targetVelocityY;
        long startTime;
        long stopTime;
        long deltaTime;
        int deltaX;
        int deltaY;
        
        ScrollState() {
            this.startTime = Long.MIN_VALUE;
            this.stopTime = -1L;
            this.deltaTime = 0L;
            this.deltaX = 0;
            this.deltaY = 0;
        }
        
        /**
         * Gives the ramp value at a time: 0 before start, rising linearly to 0.5 over
         * rampUpDuration. After a stop it rises from 1 - stopValue to 1 over effectiveRampDown;
         * with a stopValue of 0.5 it goes from 0.5 to 1.
         */
        final float getValueAt(final long time) {
            if (time < this.startTime) {
                return 0.0f;
            }
            final long stopTime = this.stopTime;
            if (stopTime < 0L || time < stopTime) {
                return 0.5f * setForegroundTintList.constrain((time - this.startTime) / (float)this.rampUpDuration, 0.0f, 1.0f);
            }
            final float elapsed = (float)(time - stopTime);
            final float stopValue = this.stopValue;
            return 1.0f - stopValue + stopValue * setForegroundTintList.constrain(elapsed / this.effectiveRampDown, 0.0f, 1.0f);
        }
    }
    
    final class ScrollRunnable implements Runnable
    {
        @Override
        public final void run() {
            if (!setForegroundTintList.this.animating) {
                return;
            }
            if (setForegroundTintList.this.needsReset) {
                setForegroundTintList.this.needsReset = false;
                final ScrollState scroller = setForegroundTintList.this.scroller;
                final long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                scroller.startTime = currentAnimationTimeMillis;
                scroller.stopTime = -1L;
                scroller.deltaTime = currentAnimationTimeMillis;
                scroller.stopValue = 0.5f;
                scroller.deltaX = 0;
                scroller.deltaY = 0;
            }
            final ScrollState scroller = setForegroundTintList.this.scroller;
            // Stops once the ramp-down has ended, or when the target cannot scroll in the current
            // direction, or when the vertical speed is zero.
            if ((scroller.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > scroller.stopTime + scroller.effectiveRampDown) || !setForegroundTintList.this.shouldAnimate()) {
                setForegroundTintList.this.animating = false;
                return;
            }
            if (setForegroundTintList.this.needsCancel) {
                setForegroundTintList.this.needsCancel = false;
                final setForegroundTintList helper = setForegroundTintList.this;
                final long uptimeMillis = SystemClock.uptimeMillis();
                // A synthetic cancel event makes the target end its own handling of the gesture
                // before it is scrolled.
                final MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                helper.target.onTouchEvent(cancelEvent);
                cancelEvent.recycle();
            }
            if (scroller.deltaTime == 0L) {
                throw new RuntimeException("Cannot compute scroll delta before calling start()");
            }
            final long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
            final float value = scroller.getValueAt(currentAnimationTimeMillis);
            final long previousTime = scroller.deltaTime;
            scroller.deltaTime = currentAnimationTimeMillis;
            // The step factor is the elapsed milliseconds times 4v(1 - v): 0 at v = 0, 1 at v =
            // 0.5 and 0 again at v = 1, so speed climbs, holds, then fades. At 16 ms, v = 0.5 and
            // a speed of 1.0 px/ms, the step is 16 pixels.
            final float scale = 4.0f * value;
            final float elapsedScale = (float)(currentAnimationTimeMillis - previousTime) * (-scale * value + scale);
            scroller.deltaX = (int)(scroller.targetVelocityX * elapsedScale);
            scroller.deltaY = (int)(elapsedScale * scroller.targetVelocityY);
            final int deltaX = scroller.deltaX;
            final int deltaY = scroller.deltaY;
            setForegroundTintList.this.scrollTargetBy(deltaY);
            // Reposts itself for the next animation frame; the checks above end the loop.
            setPurchasesNeeded.postOnAnimation(setForegroundTintList.this.target, this);
        }
    }
}
