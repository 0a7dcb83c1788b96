/*
 * View that switches itself to INVISIBLE when built, draws nothing, and measures to its suggested
 * minimum size adjusted by the parent's MeasureSpec, so it takes up layout space without showing
 * anything.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

@Deprecated
public final class InvisibleView extends View {
  @Deprecated
  public InvisibleView(Context context) {
    this(context, null);
  }

  @Deprecated
  public InvisibleView(Context context, AttributeSet attributeset) {
    this(context, attributeset, 0);
  }

  @Deprecated
  public InvisibleView(Context context, AttributeSet attributeset, int i) {
    super(context, attributeset, i);

    // This keeps the view hidden while it still
    // occupies layout space.
    if (getVisibility() == View.VISIBLE) {
      setVisibility(View.INVISIBLE);
    }
  }

  @Override
  @Deprecated
  protected final void onMeasure(int i, int j) {
    setMeasuredDimension(chooseSize(getSuggestedMinimumWidth(), i), chooseSize(getSuggestedMinimumHeight(), j));
  }

  @Override
  @Deprecated
  public final void draw(Canvas canvas) {
  }

  /**
   * The size follows the spec mode. For AT_MOST (-2147483648) the suggested size is capped at the
   * spec size, so a minimum of 50 with a spec size of 30 gives 30. For EXACTLY (1073741824) the
   * spec size is used. For UNSPECIFIED the suggested minimum is kept.
   */
  private static int chooseSize(int i, int j) {
    int k = MeasureSpec.getMode(j);
    j = MeasureSpec.getSize(j);

    switch (k) {
      case -2147483648:
        i = Math.min(i, j);
        break;
      case 1073741824:
        i = j;
        break;
    }

    return i;
  }
}
