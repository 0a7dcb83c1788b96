/*
 * Holds state-keyed animation entries, each pairing a state spec array with a ValueAnimator, along
 * with the current entry and the animator that is running. The shared listener clears
 * runningAnimator when that animator ends.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

public final class StateAnimationTracker
{
  public Entry currentEntry = null;
  public ValueAnimator runningAnimator = null;
  public final java.util.ArrayList<Entry> entries = new java.util.ArrayList();
  public final Animator.AnimatorListener animatorListener;
  
  public StateAnimationTracker()
  {
    animatorListener = new AnimatorListenerAdapter()
    {
      @Override
      public final void onAnimationEnd(Animator paramAnonymousAnimator)
      {
        // The identity check stops an animator that has already been replaced from clearing a
        // newer running animator when it ends.
        if (runningAnimator == paramAnonymousAnimator) {
          runningAnimator = null;
        }
      }
    };
  }
  
  public static final class Entry
  {
    public final int[] stateSpecs;
    public final ValueAnimator animator;
    
    public Entry(int[] paramArrayOfInt, ValueAnimator paramValueAnimator)
    {
      stateSpecs = paramArrayOfInt;
      animator = paramValueAnimator;
    }
  }
}
