/*
 * Resolves color theme attributes for a Context as a plain color, a color state list, or a
 * disabled variant. getColor and resolveColorStateList read the attribute through
 * obtainStyledAttributes with a shared one-element array and recycle the TypedArray in a finally
 * block. getDisabledColor prefers the state list's disabled color and otherwise scales the plain
 * color's alpha by the theme's disabledAlpha.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.TypedValue;

final class ThemeColors {
  
  private static final ThreadLocal<TypedValue> TEMP_TYPED_VALUE = new ThreadLocal<TypedValue>();
  
  static final int[] DISABLED_STATE_SET = {
    -android.R.attr.state_enabled
  };
  
  static final int[] FOCUSED_STATE_SET = {
    android.R.attr.state_focused
  };
  
  static final int[] PRESSED_STATE_SET = {
    android.R.attr.state_pressed
  };
  
  static final int[] CHECKED_STATE_SET = {
    android.R.attr.state_checked
  };
  
  static final int[] EMPTY_STATE_SET = {
    
  };
  
  // Shared single-attribute array reused for theme lookups.
  private static final int[] TEMP_VALUE = new int[1];
  
  public static int getColor(Context context, int attr) {
    TEMP_VALUE[0] = attr;
    
    // No AttributeSet is passed, so the value comes from the context theme alone.
    ThemeTypedArray themeTypedArray = new ThemeTypedArray(context, context.obtainStyledAttributes(null, TEMP_VALUE));
    try {
      // Falls back to transparent when the attribute yields no color.
      return themeTypedArray.typedArray.getColor(0, Color.TRANSPARENT);
    } finally {
      themeTypedArray.typedArray.recycle();
    }
  }
  
  public static ColorStateList resolveColorStateList(Context context, int attr) {
    TEMP_VALUE[0] = attr;
    
    ThemeTypedArray themeTypedArray = new ThemeTypedArray(context, context.obtainStyledAttributes(null, TEMP_VALUE));
    try {
      return themeTypedArray.getColorStateList(0);
    } finally {
      themeTypedArray.typedArray.recycle();
    }
  }
  
  public static int getDisabledColor(Context context, int attr) {
    ColorStateList colorStateList = resolveColorStateList(context, attr);
    if (colorStateList != null && colorStateList.isStateful()) {
      return colorStateList.getColorForState(DISABLED_STATE_SET, colorStateList.getDefaultColor());
    }

    // One TypedValue per thread is created on first use and reused afterwards.
    ThreadLocal<TypedValue> tempValue = TEMP_TYPED_VALUE;
    TypedValue typedValue = tempValue.get();

    if (typedValue == null) {
      typedValue = new TypedValue();
      tempValue.set(typedValue);
    }

    Resources.Theme theme = context.getTheme();
    theme.resolveAttribute(android.R.attr.disabledAlpha, typedValue, true);
    float disabledAlpha = typedValue.getFloat();
    
    int baseColor = getColor(context, attr);
    // Example: a base of 0xFF336699 with a disabledAlpha of 0.5 gives round(255 × 0.5) = 128, so
    // the result is 0x80336699. The check below rejects alphas above 255, which a disabledAlpha
    // over 1 would produce.
    int alpha = Math.round(Color.alpha(baseColor) * disabledAlpha);
    if (alpha < 0 || alpha > 255) {
      throw new IllegalArgumentException("alpha must be between 0 and 255.");
    }
    return (baseColor & 0x00FFFFFF) | (alpha << 24);
  }
  
}
