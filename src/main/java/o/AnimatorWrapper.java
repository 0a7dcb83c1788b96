package o;

import android.view.animation.Interpolator;

/**
 * Delegates to the Impl given at construction. The field is final, so it never changes.
 */
final class AnimatorWrapper {

  final Impl implementation;

  AnimatorWrapper(Impl implementation) {
    this.implementation = implementation;
  }

  /**
   * Receives the wrapper whose action fired.
   */
  interface Listener {

    void onAction(AnimatorWrapper action);
  }

  interface Factory {

    AnimatorWrapper create();
  }

  abstract static class Impl {

    abstract void stop();

    abstract void setIntValues(int from, int to);

    abstract int getAnimatedIntValue();

    abstract void start();

    abstract void setDuration(long duration);

    abstract boolean isRunning();

    abstract void setInterpolator(Interpolator interpolator);

    abstract void addUpdateListener(UpdateListener listener);

    /**
     * Hook an Impl calls through onAnimationUpdate on each update. ShadowEndAction forwards it to a
     * Listener.
     */
    interface UpdateListener {

      void onAnimationUpdate();
    }
  }
}
