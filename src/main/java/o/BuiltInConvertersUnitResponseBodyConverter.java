/*
 * Maps a descendant view's bounds into a parent view group's coordinates. The strategy is picked
 * once, when the class loads, from the platform level. The static method sizes the rect from the
 * descendant, and the chosen strategy then offsets it into the parent's space.
 */
package o;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

final class BuiltInConvertersUnitResponseBodyConverter {
  interface OffsetStrategy {
    void offsetRect(ViewGroup parent, View descendant, Rect rect);
  }

  static final class BaseImpl implements OffsetStrategy {
    @Override public final void offsetRect(ViewGroup parent, View descendant, Rect rect) {
      parent.offsetDescendantRectToMyCoords(descendant, rect);
      // After the parent mapping, the descendant's own scroll offsets are added on top.
      rect.offset(descendant.getScrollX(), descendant.getScrollY());
    }
  }

  static final class ApiImpl implements OffsetStrategy {
    @Override public final void offsetRect(ViewGroup parent, View descendant, Rect rect) {
      DescendantRectHelper.offsetDescendantRect(parent, descendant, rect);
    }
  }

  private static OffsetStrategy impl;

  static {
    final int version = Build.VERSION.SDK_INT;
    // Level 11 and above use ApiImpl; level 10, for example, falls to BaseImpl.
    if (version >= 11) {
      impl = new ApiImpl();
    } else {
      impl = new BaseImpl();
    }
  }

  /**
   * Sets {@code rect} to the size of {@code descendant} and maps it into
   * the coordinate space of {@code parent}.
   */
  static void offsetDescendantRect(ViewGroup parent, View descendant, Rect rect) {
    // Resetting to 0, 0, width, height first means whatever the caller's rect held before has no
    // effect.
    rect.set(0, 0, descendant.getWidth(), descendant.getHeight());
    impl.offsetRect(parent, descendant, rect);
  }
}
