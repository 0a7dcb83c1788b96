/*
 * Shows a view's text in upper case, using the locale read from the context's configuration when
 * the instance is built; focus changes leave the text as it is.
 */
package common;

import android.content.Context;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

public final class AllCapsTransformationMethod implements TransformationMethod {
   private Locale locale;

   public AllCapsTransformationMethod(Context context) {
      this.locale = context.getResources().getConfiguration().locale;
   }

   @Override
   public final CharSequence getTransformation(CharSequence source, View view) {
      // Null stays null; otherwise, for example, "total" is shown as "TOTAL", using that locale's
      // case rules.
      return source != null ? source.toString().toUpperCase(this.locale) : null;
   }

   @Override
   public final void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
   }
}
