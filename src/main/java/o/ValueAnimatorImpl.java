/*
 * Implements AnimatorWrapper.Impl on top of one android.animation.ValueAnimator, forwarding
 * duration, int range, interpolator, update listeners, start, stop and running state.
 */
package o;

import android.animation.ValueAnimator;
import android.view.animation.Interpolator;

final class ValueAnimatorImpl extends AnimatorWrapper.Impl {
   private final ValueAnimator animator = new ValueAnimator();

   @Override
   public final void setDuration(long duration) {
      this.animator.setDuration(duration);
   }

   @Override
   public final void setIntValues(int from, int to) {
      // Values are only ever set here, as a two-point int range, which is why getAnimatedIntValue
      // can cast to Integer.
      this.animator.setIntValues(new int[]{from, to});
   }

   @Override
   public final void addUpdateListener(final AnimatorWrapper.Impl.UpdateListener listener) {
      // The adapter drops the ValueAnimator argument; the listener reads the current value back
      // through getAnimatedIntValue.
      ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
         @Override
         public final void onAnimationUpdate(ValueAnimator valueAnimator) {
            listener.onAnimationUpdate();
         }
      };
      this.animator.addUpdateListener(updateListener);
   }

   @Override
   public final int getAnimatedIntValue() {
      return ((java.lang.Integer)this.animator.getAnimatedValue()).intValue();
   }

   @Override
   public final void start() {
      this.animator.start();
   }

   @Override
   public final void stop() {
      // cancel stops the animation at its current value rather than jumping to the end value.
      this.animator.cancel();
   }

   @Override
   public final void setInterpolator(Interpolator interpolator) {
      this.animator.setInterpolator(interpolator);
   }

   @Override
   public final boolean isRunning() {
      return this.animator.isRunning();
   }
}
