/*
 * Menu layout whose width is forced to the screen width minus padding on both sides, capped at a
 * maximum width, whatever width the parent offers.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.jaldara.ph.R;

public class BrowserActionsFallbackMenuView extends LinearLayout {
    private final int minPadding;
    private final int maxWidth;

    public BrowserActionsFallbackMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        minPadding = getResources().getDimensionPixelOffset(R.dimen.browser_actions_context_menu_min_padding);
        maxWidth = getResources().getDimensionPixelOffset(R.dimen.browser_actions_context_menu_max_width);
    }

    @Override
    protected void onMeasure(int widthTarget, int heightMeasureSpec) {
        // minPadding << 1 doubles the padding, e.g. a 1080px screen with 24px padding gives 1032,
        // then capped at maxWidth; EXACTLY ignores widthTarget.
        super.onMeasure(MeasureSpec.makeMeasureSpec(Math.min(getResources().getDisplayMetrics().widthPixels - (minPadding << 1), maxWidth), MeasureSpec.EXACTLY), heightMeasureSpec);
    }
}
