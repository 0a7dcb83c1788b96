/*
 * Holds left and right values set either from start and end values, mapped to sides by the
 * reversed flag, or from absolute values. Integer.MIN_VALUE as an argument leaves that side
 * unchanged, and relative records which setter ran last.
 */
package app;

final class StartEndResolver {

  int left = 0;
  int right = 0;

  int start = java.lang.Integer.MIN_VALUE;
  int end = java.lang.Integer.MIN_VALUE;
  int absoluteLeft = 0;
  int absoluteRight = 0;

  boolean reversed = false;
  boolean relative = false;

  // When reversed is set, start and end are applied to the opposite sides.
  public final void setRelative(int start, int endValue) {
    // start and end are stored even when they are MIN_VALUE; only the side assignments are
    // skipped. For example, reversed with (5, 8) gives left 8 and right 5.
    this.start = start;
    end = endValue;
    relative = true;

    if (reversed) {
      if (endValue != java.lang.Integer.MIN_VALUE) {
        left = endValue;
      }
      if (start != java.lang.Integer.MIN_VALUE) {
        right = start;
      }
    } else {
      if (start != java.lang.Integer.MIN_VALUE) {
        left = start;
      }
      if (endValue != java.lang.Integer.MIN_VALUE) {
        right = endValue;
      }
    }
  }

  /**
   * Also keeps the values in absoluteLeft and absoluteRight, leaving start and end untouched. For
   * example, setAbsolute(10, MIN_VALUE) sets left to 10 and keeps right.
   */
  public final void setAbsolute(int value, int velocity) {
    relative = false;
    if (value != java.lang.Integer.MIN_VALUE) {
      absoluteLeft = value;
      left = absoluteLeft;
    }
    if (velocity != java.lang.Integer.MIN_VALUE) {
      absoluteRight = velocity;
      right = absoluteRight;
    }
  }
}
