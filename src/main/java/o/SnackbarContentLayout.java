/*
 * LinearLayout that holds a snackbar message and its action button and adjusts both during
 * measurement. It caps its width at a styled maximum. When the message wraps to several lines and
 * the action is wider than a styled inline limit, it switches to vertical orientation so the
 * action sits below the message; otherwise it stays horizontal. Message padding is chosen for each
 * case, and the view is measured again whenever orientation or padding change.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldara.ph.R;

public class SnackbarContentLayout extends LinearLayout {
    private TextView messageView;
    private Button actionView;
    private int maxWidth;
    private int maxInlineActionWidth;

    public SnackbarContentLayout(Context context) {
        this(context, null);
    }

    public SnackbarContentLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleHolder.Styleable.SnackbarLayout);
        // The styled indexes are 0 and 2; -1 means not set, and the checks for a value above 0
        // then turn off that limit.
        maxWidth = obtainStyledAttributes.getDimensionPixelSize(0, -1);
        maxInlineActionWidth = obtainStyledAttributes.getDimensionPixelSize(2, -1);
        obtainStyledAttributes.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        messageView = (TextView) findViewById(R.id.snackbar_text);
        actionView = (Button) findViewById(R.id.snackbar_action);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int multiLine = 0;
        if (maxWidth > 0 && getMeasuredWidth() > maxWidth) {
            // 1073741824 is MeasureSpec.EXACTLY, so an over-wide first pass is measured again at
            // exactly maxWidth.
            widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxWidth, 1073741824);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.design_snackbar_padding_vertical_2lines);
        int dimensionPixelSize2 = getResources().getDimensionPixelSize(R.dimen.design_snackbar_padding_vertical);
        if (messageView.getLayout().getLineCount() > 1) {
            multiLine = 1;
        }
        boolean updateViewPadding;
        // Example with two-line padding 24 and one-line padding 16: one line gives horizontal with
        // 16/16, several lines with an action that fits gives horizontal with 24/24, and several
        // lines with an action wider than maxInlineActionWidth gives vertical with top 24 and
        // bottom 8.
        if (multiLine == 0 || maxInlineActionWidth <= 0 || actionView.getMeasuredWidth() <= maxInlineActionWidth) {
            if (multiLine == 0) {
                dimensionPixelSize = dimensionPixelSize2;
            }
            updateViewPadding = updateViewPadding(0, dimensionPixelSize, dimensionPixelSize);
        } else {
            updateViewPadding = updateViewPadding(1, dimensionPixelSize, dimensionPixelSize - dimensionPixelSize2);
        }
        // A further measure is needed only when orientation or padding changed, since either
        // alters the measured size.
        if (updateViewPadding) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Applies the orientation and message padding; returns whether anything changed.
     */
    private boolean updateViewPadding(int orientation, int paddingTop, int paddingBottom) {
        boolean changed;
        if (orientation != getOrientation()) {
            setOrientation(orientation);
            changed = true;
        } else {
            changed = false;
        }
        if (messageView.getPaddingTop() == paddingTop) {
            if (messageView.getPaddingBottom() == paddingBottom) {
                return changed;
            }
        }
        View view = messageView;
        // Relative padding keeps start and end in place for right-to-left layouts; otherwise plain
        // left and right are kept.
        if (ViewPaddingHelper.isPaddingRelative(view)) {
            ViewPaddingHelper.setPaddingRelative(view, ViewPaddingHelper.getPaddingStart(view), paddingTop, ViewPaddingHelper.getPaddingEnd(view), paddingBottom);
        } else {
            view.setPadding(view.getPaddingLeft(), paddingTop, view.getPaddingRight(), paddingBottom);
        }
        return true;
    }
}
