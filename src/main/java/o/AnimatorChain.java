/*
 * Gathers view animations and, when started, gives each one the shared start delay, interpolator
 * and listener, then reports the whole group's start and finish to one listener. The inner
 * callback turns per-animation events into group events: only the first onViewAttached is
 * forwarded, and onViewRecycled is forwarded only after every item has reported. Setters and
 * single-animation append are ignored once started. The started flag is cleared by cancel or when
 * all items finish, and either lets the chain start again.
 */
package o;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;

public class AnimatorChain {
    private Interpolator interpolator;
    AnimationChainListener listener;
    final ArrayList<ViewAnimation> items;
    private boolean started;
    private long startDelay;
    private final ViewAnimationListener callback;

    public AnimatorChain() {
        super();
        // A negative start delay means none was set, so start leaves each animation's own delay
        // alone; a delay of 0 is still applied.
        this.startDelay = -1L;
        this.callback = new ViewAnimationListener() {
            private boolean animating;
            private int count;

            {
                this.animating = false;
                this.count = 0;
            }

            @Override
            public final void onViewAttached(View view) {
                // Only the first attach in each run is forwarded, and it is always passed a null
                // view.
                if(this.animating) {
                    return;
                }

                this.animating = true;
                if(AnimatorChain.this.listener != null) {
                    AnimatorChain.this.listener.onViewAttached(null);
                }
            }

            @Override
            public final void onViewRecycled(View view) {
                ++this.count;
                // With three items, the listener hears onViewRecycled only on the third call,
                // after which the counters and the chain's started flag are cleared.
                if(this.count == AnimatorChain.this.items.size()) {
                    if(AnimatorChain.this.listener != null) {
                        AnimatorChain.this.listener.onViewRecycled(null);
                    }

                    this.reset();
                }
            }

            final void reset() {
                this.count = 0;
                this.animating = false;
                AnimatorChain.this.reset();
            }
        };
        this.items = new ArrayList<>();
    }

    public AnimatorChain append(ViewAnimation animation) {
        if(!this.started) {
            this.items.add(animation);
        }

        return this;
    }

    // the second animation is delayed until the first one has run
    public AnimatorChain append(ViewAnimation first, ViewAnimation second) {
        this.items.add(first);
        // With a first duration of 300, the second animation gets an initial delay of 300, so it
        // begins as the first one ends.
        second.setInitialDelay(first.getDuration());
        this.items.add(second);
        return this;
    }

    public void cancel() {
        if(!this.started) {
            return;
        }

        for(ViewAnimation animation: this.items) {
            animation.cancel();
        }

        this.started = false;
    }

    void reset() {
        this.started = false;
    }

    public AnimatorChain setInterpolator(Interpolator interpolator) {
        if(!this.started) {
            this.interpolator = interpolator;
        }

        return this;
    }

    public AnimatorChain setListener(AnimationChainListener listener) {
        if(!this.started) {
            this.listener = listener;
        }

        return this;
    }

    public AnimatorChain setStartDelay(long delay) {
        if(!this.started) {
            this.startDelay = delay;
        }

        return this;
    }

    public void start() {
        if(this.started) {
            return;
        }

        for(ViewAnimation animation: this.items) {
            if(this.startDelay >= 0L) {
                animation.setStartDelay(this.startDelay);
            }

            Interpolator interpolator = this.interpolator;
            if(interpolator != null) {
                animation.setInterpolator(interpolator);
            }

            // The group callback is attached only when a listener is already set at the time start
            // runs.
            if(this.listener != null) {
                animation.setListener(this.callback);
            }

            animation.start();
        }

        this.started = true;
    }
}
