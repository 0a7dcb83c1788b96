package o;

/**
 * Turns an update callback into a Listener call that passes the wrapper fixed at construction.
 */
final class ShadowEndAction implements AnimatorWrapper.Impl.UpdateListener {

  private AnimatorWrapper shadow;

  private AnimatorWrapper.Listener listener;

  ShadowEndAction(AnimatorWrapper shadow, AnimatorWrapper.Listener listener) {
    this.shadow = shadow;
    this.listener = listener;
  }

  @Override
  public void onAnimationUpdate() {
    listener.onAction(shadow);
  }
}
