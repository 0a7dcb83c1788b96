/*
 * Holds a pointer icon typed as Object; getSystemIcon looks up a system icon by type id.
 */
package o;

import android.content.Context;
import android.os.Build;
import android.view.PointerIcon;

public final class PointerIconHolder {
  private Object icon;

  private PointerIconHolder(Object pointerIcon) {
    this.icon = pointerIcon;
  }

  public final Object getIcon() {
    return this.icon;
  }

  public static PointerIconHolder getSystemIcon(Context context, int i) {
    if (Build.VERSION.SDK_INT >= 24) {
      return new PointerIconHolder(PointerIcon.getSystemIcon(context, i));
    }
    // Below API 24 the PointerIcon lookup is skipped, so the holder wraps null.
    return new PointerIconHolder(null);
  }
}
