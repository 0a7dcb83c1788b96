/*
 * Runs a value animation on the main thread without a framework animator. start records the start
 * time and posts a frame task that runs again every 10 ms through a shared main-looper Handler.
 * Each frame turns elapsed time into a clamped, interpolated fraction, stores it and notifies
 * update listeners, which read the current value through getAnimatedIntValue. The loop ends once
 * the duration has passed, or when stop clears running and removes pending posts.
 */
package o;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

final class AnimationDriver extends AnimatorWrapper.Impl {
    private final int[] values = new int[2];
    private final float[] floatValues = new float[2];
    final Runnable frameRunnable;
    /**
     * Shared by every instance; removeCallbacks in stop removes only this instance's
     * frameRunnable, so other drivers keep running.
     */
    static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private java.util.ArrayList<AnimatorWrapper.Impl.UpdateListener> updateListeners;
    java.util.ArrayList<Object> listeners;
    boolean running;
    long startTime;
    long duration = 200L;
    /**
     * Holds the interpolated value, not the linear share of elapsed time.
     */
    float fraction;
    Interpolator interpolator;

    AnimationDriver() {
        frameRunnable = new Runnable() {
            @Override
            public final void run() {
                AnimationDriver animator = AnimationDriver.this;
                if (animator.running) {
                    // Raw progress: with duration 200 and 50 ms elapsed this gives 0.25, which is
                    // then clamped to the range 0 to 1.
                    long now = SystemClock.uptimeMillis() - animator.startTime;
                    float elapsed = (float) now / animator.duration;
                    if (elapsed < 0.0F) {
                        elapsed = 0.0F;
                    } else if (elapsed > 1.0F) {
                        elapsed = 1.0F;
                    }
                    // Clamping comes first, so the interpolator receives values from 0 to 1; start
                    // installs an accelerate-decelerate default when none is set.
                    if (animator.interpolator != null) {
                        elapsed = animator.interpolator.getInterpolation(elapsed);
                    }
                    animator.fraction = elapsed;
                    animator.notifyUpdateListeners();

                    // The last frame still publishes its fraction before running turns false, so
                    // listeners see the end value; the running check skips this when a listener
                    // called stop.
                    if (SystemClock.uptimeMillis() >= animator.startTime + animator.duration && animator.running) {
                        animator.running = false;
                        java.util.ArrayList<Object> listeners = animator.listeners;
                    }
                }
                // Posts the next frame only while running, so completion or a stop during the
                // callbacks ends the loop.
                if (animator.running) {
                    AnimationDriver.HANDLER.postDelayed(animator.frameRunnable, 10L);
                }
            }
        };
    }

    @Override
    public final void start() {
        // A start call while already running is ignored and does not reset the clock.
        if (!running) {
            if (interpolator == null) {
                interpolator = new AccelerateDecelerateInterpolator();
            }
            running = true;
            fraction = 0.0F;
            startTime = SystemClock.uptimeMillis();
            // Listeners get an immediate update at fraction 0, before the first posted frame.
            notifyUpdateListeners();
            HANDLER.postDelayed(frameRunnable, 10L);
        }
    }

    @Override
    public final boolean isRunning() {
        return running;
    }

    @Override
    public final void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    @Override
    public final void addUpdateListener(AnimatorWrapper.Impl.UpdateListener listener) {
        if (updateListeners == null) {
            updateListeners = new java.util.ArrayList<>();
        }
        updateListeners.add(listener);
    }

    @Override
    public final void setIntValues(int from, int to) {
        values[0] = from;
        values[1] = to;
    }

    @Override
    public final int getAnimatedIntValue() {
        // Interpolates between the stored endpoints by the current fraction; from 0 to 100 at
        // fraction 0.25 gives about 25.
        return com.google.android.material.animation.AnimationUtils.lerp(values[0], values[1], fraction);
    }

    @Override
    public final void setDuration(long duration) {
        // Read on every frame, so a new duration also changes a running animation from its next
        // frame.
        this.duration = duration;
    }

    @Override
    public final void stop() {
        this.running = false;
        HANDLER.removeCallbacks(frameRunnable);
    }

    final void notifyUpdateListeners() {
        if (updateListeners != null) {
            // The size is taken once, so a listener added during this pass is first called on the
            // next update.
            int numListeners = updateListeners.size();
            for (int i = 0; i < numListeners; i++) {
                updateListeners.get(i).onAnimationUpdate();
            }
        }
    }
}
