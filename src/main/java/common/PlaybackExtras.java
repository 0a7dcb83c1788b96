/*
 * Returns the extras bundle of a platform PlaybackState passed as a plain Object; any other type
 * throws ClassCastException.
 */
package common;

import android.media.session.PlaybackState;
import android.os.Bundle;

public class PlaybackExtras {
   public static Bundle getExtras(Object playbackState) {
      return ((PlaybackState)playbackState).getExtras();
   }
}
