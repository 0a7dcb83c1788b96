package o;

import android.view.animation.Interpolator;

/**
 * Delegates to the Implementation given at construction. The field is final, so it never changes.
 */
final class AnimatorWrapper {

  final Implementation implementation;

  AnimatorWrapper(Implementation implementation) {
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

  abstract static class Implementation {

    abstract void finish();

    abstract void translate(int dx, int dy);

    abstract int getState();

    abstract void start();

    abstract void setDuration(long duration);

    abstract boolean isRunning();

    abstract void setInterpolator(Interpolator interpolator);

    abstract void setEndAction(EndAction endAction);

    /**
     * Hook an Implementation calls through onEnd. ShadowEndAction forwards it to a Listener.
     */
    interface EndAction {

      void onEnd();
    }
  }
}
