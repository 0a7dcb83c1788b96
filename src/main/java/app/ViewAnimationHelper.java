package app;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.Interpolator;

import java.lang.ref.WeakReference;

/**
 * Allows animating properties of Views.
 */
public final class ViewAnimationHelper {

    private WeakReference<View> viewRef;
    Runnable startAction = null;
    Runnable endAction = null;
    int layerType = -1;

    ViewAnimationHelper(View view) {
        viewRef = new WeakReference<>(view);
    }

    /**
     * Sets duration of the animation.
     *
     * @param duration The length of ValueAnimator.
     * @return This object, allowing calls to methods in this class to be chained.
     */
    public ViewAnimationHelper duration(long duration) {
        View view = viewRef.get();
        if (view != null) {
            view.animate().setDuration(duration);
        }
        return this;
    }

    /**
     * Sets alpha value of the animation.
     *
     * @param value The value to be animated to.
     * @return This object, allowing calls to methods in this class to be chained.
     */
    public ViewAnimationHelper alpha(float value) {
        View view = viewRef.get();
        if (view != null) {
            view.animate().alpha(value);
        }
        return this;
    }

    /**
     * Sets translationY value of the animation.
     *
     * @return This object, allowing calls to methods in this class to be chained.
     */
    public ViewAnimationHelper translationY(float value) {
        View view = viewRef.get();
        if (view != null) {
            view.animate().translationY(value);
        }
        return this;
    }

    /**
     * Gets duration of the animation.
     *
     * @return Duration of ValueAnimator.
     */
    public long getDuration() {
        View view = viewRef.get();
        if (view != null) {
            return view.animate().getDuration();
        } else {
            return 0;
        }
    }

    /**
     * Sets interpolator of the animation.
     *
     * @return This object, allowing calls to methods in this class to be chained.
     */
    public ViewAnimationHelper setInterpolator2(Interpolator interpolator) {
        View view = viewRef.get();
        if (view != null) {
            view.animate().setInterpolator(interpolator);
        }
        return this;
    }

    /**
     * Sets start delay of the animation.
     *
     * @param startDelay The delay.
     * @return This object, allowing calls to methods in this class to be chained.
     */
    public ViewAnimationHelper setStartDelay(long startDelay) {
        View view = viewRef.get();
        if (view != null) {
            view.animate().setStartDelay(startDelay);
        }
        return this;
    }

    /**
     * Cancels animation.
     */
    public void cancelAnimation() {
        View view = viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    /**
     * Starts animation.
     */
    public void startAnimation() {
        View view = viewRef.get();
        if (view != null) {
            view.animate().start();
        }
    }

    /**
     * Sets ViewAnimationListener of the animation.
     *
     * @param listener The Listener.
     * @return This object, allowing calls to methods in this class to be chained.
     */
    public ViewAnimationHelper setListener(final ViewAnimationListener listener) {
        final View view = viewRef.get();
        if (view != null) {
            if (Build.VERSION.SDK_INT >= 16) {
                attachListener(view, listener);
            } else {
                //We need to make use of the AnimationListener to force the call to end()
                //but we still must support the ViewAnimationListener given by the user, so we save
                //it here and support it in the callbacks
                view.setTag(2113929216, listener);
                attachListener(view, new AnimationListener(this));
            }
        }
        return this;
    }

    private void attachListener(final View view, final ViewAnimationListener listener) {
        if (listener != null) {
            view.animate().setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animation) {
                    listener.onViewDetached(view);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    listener.onViewRecycled(view);
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    listener.onViewAttached(view);
                }
            });
        } else {
            view.animate().setListener(null);
        }
    }

    /**
     * Sets ViewAnimationUpdateListener of the animation.
     *
     * @param listener The Listener.
     * @return This object, allowing calls to methods in this class to be chained.
     */
    public ViewAnimationHelper setUpdateListener(final ViewAnimationUpdateListener listener) {
        final View view = viewRef.get();
        if (view != null && Build.VERSION.SDK_INT >= 19) {
            ValueAnimator.AnimatorUpdateListener updateListener = null;
            if (listener != null) {
                updateListener = new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        listener.onUpdate();
                    }
                };
            }
            view.animate().setUpdateListener(updateListener);
        }
        return this;
    }

    static class AnimationListener implements ViewAnimationListener {
        ViewAnimationHelper owner;
        boolean endedNormally;

        AnimationListener(ViewAnimationHelper owner) {
            this.owner = owner;
        }

        @Override
        public void onViewAttached(View view) {
            endedNormally = false;//Make sure we reset this

            if (owner.layerType >= 0) {
                view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }

            if (owner.startAction != null) {
                Runnable tempAction = owner.startAction;
                owner.startAction = null;
                tempAction.run();
            }

            Object listener = view.getTag(2113929216);
            ViewAnimationListener unwrappedListener = (ViewAnimationListener)(listener instanceof ViewAnimationListener
                    ? listener : null);
            if (unwrappedListener != null) {
                unwrappedListener.onViewAttached(view);
            }
        }

        @Override
        public void onViewRecycled(View view) {
            if (owner.layerType >= 0) {
                view.setLayerType(owner.layerType, null);
                owner.layerType = -1;
            }

            //We only need to call end() if this specific animator skipped it
            if (Build.VERSION.SDK_INT < 16 && endedNormally) {
                return;
            }
            if (owner.endAction != null) {
                Runnable tempAction = owner.endAction;
                owner.endAction = null;
                tempAction.run();
            }

            Object listener = view.getTag(2113929216);
            ViewAnimationListener unwrappedListener = (ViewAnimationListener)(listener instanceof ViewAnimationListener
                    ? listener : null);
            if (unwrappedListener != null) {
                unwrappedListener.onViewRecycled(view);
            }

            endedNormally = true;
        }

        @Override
        public void onViewDetached(View view) {
            Object listener = view.getTag(2113929216);
            ViewAnimationListener unwrappedListener = (ViewAnimationListener)(listener instanceof ViewAnimationListener
                    ? listener : null);
            if (unwrappedListener != null) {
                unwrappedListener.onViewDetached(view);
            }
        }
    }
}
