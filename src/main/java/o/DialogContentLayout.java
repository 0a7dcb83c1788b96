/*
 * Vertical layout for a dialog's panels that shares its height among children known by id: a top
 * panel at its natural height, a button panel, and one content or custom panel. The button panel
 * is first given only its minimum height, and the content panel is measured against what is left.
 * Any remaining height goes back to the button panel, up to its natural height, and then to the
 * content panel. onLayout then stacks the children top to bottom with gravity, margins and divider
 * spacing.
 */
package o;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

public class DialogContentLayout extends BaseLinearLayout {

    public DialogContentLayout(Context context) {
        super(context);
    }

    public DialogContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getChildCount();
        final int contentHeightSpec = MeasureSpec.getMode(heightMeasureSpec);
        final int contentSizeSpec = MeasureSpec.getSize(heightMeasureSpec);
        final int contentWidthSpec = MeasureSpec.getMode(widthMeasureSpec);

        View contentPanel = null;
        View topContentPanel = null;
        View buttonPanel = null;

        for (int i = 0; i < count; i++) {
            View v = getChildAt(i);
            if (v.getVisibility() == View.GONE) {
                continue;
            }

            final int id = v.getId();
            if (id == com.jaldara.ph.R.id.topPanel) {
                topContentPanel = v;
            } else if (id == com.jaldara.ph.R.id.buttonPanel) {
                buttonPanel = v;
            } else if (id == com.jaldara.ph.R.id.contentPanel || id == com.jaldara.ph.R.id.customPanel) {
                if (contentPanel != null) {
                    // More than one content panel; use the default measurement.
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                    return;
                }
                contentPanel = v;
            } else {
                // Unknown child; use the default measurement.
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                return;
            }
        }

        int contentHeight = 0;
        int contentHeightUsed = getPaddingTop() + getPaddingBottom();
        int buttonHeightUsed = 0;
        int buttonHeight = 0;
        int contentMeasureState = 0;

        if (topContentPanel != null) {
            // A spec of 0 means UNSPECIFIED with size 0, so the panel reports its natural height.
            topContentPanel.measure(widthMeasureSpec, 0);

            contentHeightUsed += topContentPanel.getMeasuredHeight();
            contentMeasureState = View.combineMeasuredStates(contentMeasureState, topContentPanel.getMeasuredState());
        }

        if (buttonPanel != null) {
            buttonPanel.measure(widthMeasureSpec, 0);

            View v = buttonPanel;
            // Find the first minimum height, descending through single-child groups.
            int expected = 0;
            // The loop stops at the first positive minimum, at a view that is not a group, or at a
            // group without exactly one child; in the last two cases expected stays 0 and the
            // button panel reserves nothing.
            while (true) {
                expected = ViewHelper.getMinimumHeight(v);
                if (expected > 0) break;
                if (!(v instanceof ViewGroup)) break;
                ViewGroup gv = (ViewGroup) v;
                if (gv.getChildCount() != 1) break;

                v = gv.getChildAt(0);
            }

            // buttonHeight is the extra the panel wants beyond its minimum; for example, measured
            // 120 with minimum 48 reserves 48 now and leaves 72 to be granted later.
            buttonHeight = buttonPanel.getMeasuredHeight() - expected;
            buttonHeightUsed += expected;
            contentHeightUsed += expected;

            contentMeasureState = View.combineMeasuredStates(contentMeasureState, buttonPanel.getMeasuredState());
        }

        if (contentPanel != null) {
            // The contentPanel is measured against the height that is still free.

            final int referenceHeight = contentHeightSpec == MeasureSpec.UNSPECIFIED
                    ? MeasureSpec.UNSPECIFIED
                    : MeasureSpec.makeMeasureSpec(Math.max(0, contentSizeSpec - contentHeightUsed), contentHeightSpec);
            // With a bounded parent, the content panel gets the leftover height in the parent's
            // mode, never below 0; for example, AT_MOST 800 minus padding 32, top panel 100 and
            // button minimum 48 gives AT_MOST 620. An unbounded parent keeps it UNSPECIFIED.
            contentPanel.measure(widthMeasureSpec, referenceHeight);

            contentHeight = contentPanel.getMeasuredHeight();
            contentHeightUsed += contentHeight;
            contentMeasureState = View.combineMeasuredStates(contentMeasureState, contentPanel.getMeasuredState());
        }

        // Distribute any remaining height, first to the button panel, then to the content panel.
        final int remainingHeight = Math.max(0, contentSizeSpec - contentHeightUsed);
        final int optimalHeight = remainingHeight;
        int remainingOptimal = optimalHeight;

        if (buttonPanel != null) {
            // Continuing the example, a content height of 400 brings the used height to 580 and
            // leaves 220. The button panel takes at most its 72 extra, leaving 148, and is fixed
            // at 48 + 72 = 120 exactly.
            final int buttonWanted = Math.min(remainingOptimal, buttonHeight);
            int buttonAllocated = buttonHeightUsed;
            if (buttonWanted > 0) {
                remainingOptimal -= buttonWanted;
                buttonAllocated += buttonWanted;
            }

            buttonPanel.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(buttonAllocated, MeasureSpec.EXACTLY));

            // The reserved minimum is swapped for the height the button panel actually measured.
            contentHeightUsed = (contentHeightUsed - buttonHeightUsed) + buttonPanel.getMeasuredHeight();
            contentMeasureState = View.combineMeasuredStates(contentMeasureState, buttonPanel.getMeasuredState());
        }

        if (contentPanel != null && remainingOptimal > 0) {
            final int wantedExtra = remainingOptimal;
            // The content panel is measured again at its first height plus all that is left, 400 +
            // 148 = 548 in the example, in the parent's mode.
            final int newReference = contentHeight + wantedExtra;
            final int referenceSpec = MeasureSpec.makeMeasureSpec(newReference, contentHeightSpec);
            contentPanel.measure(widthMeasureSpec, referenceSpec);

            contentHeightUsed = (contentHeightUsed - contentHeight) + contentPanel.getMeasuredHeight();
            contentMeasureState = View.combineMeasuredStates(contentMeasureState, contentPanel.getMeasuredState());
        }

        int maxWidth = 0;
        // Width is the widest visible child plus horizontal padding, taken after every panel has
        // its final measurement.
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                maxWidth = Math.max(maxWidth, child.getMeasuredWidth());
            }
        }

        final int optimalWidth = maxWidth + getPaddingLeft() + getPaddingRight();
        // Child measured states are merged only into the width; the height is resolved with state
        // 0.
        final int resolvedWidth = View.resolveSizeAndState(optimalWidth, widthMeasureSpec, contentMeasureState);
        final int resolvedHeight = View.resolveSizeAndState(contentHeightUsed, heightMeasureSpec, 0);
        setMeasuredDimension(resolvedWidth, resolvedHeight);

        // Only needed when the parent did not fix the width, since match-parent children were
        // first measured against the parent's spec rather than this layout's final width.
        if (contentWidthSpec != MeasureSpec.EXACTLY) {
            final int ourSize = getMeasuredWidth();
            final int forcedWidthMode = MeasureSpec.makeMeasureSpec(ourSize, MeasureSpec.EXACTLY);

            // Any match-parent elements will be re-measured.
            for (int i = 0; i < count; i++) {
                final View child = getChildAt(i);
                if (child.getVisibility() == View.GONE) continue;

                final BaseLinearLayout.LayoutParams clp = (BaseLinearLayout.LayoutParams) child.getLayoutParams();
                if (clp.width != ViewGroup.LayoutParams.MATCH_PARENT) continue;

                final int oldHeightParam = clp.height;
                // The height parameter is pinned to the measured height for this call so only the
                // width changes, then restored so later measures see the child's own setting.
                clp.height = child.getMeasuredHeight();
                measureChildWithMargins(child, forcedWidthMode, 0, heightMeasureSpec, 0);
                clp.height = oldHeightParam;
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final int leftContent = getPaddingLeft();
        final int rightContent = r - l - getPaddingRight();

        final int innerWidth = ((r - l) - getPaddingLeft()) - getPaddingRight();
        final int measuredHeight = getMeasuredHeight();
        final int childCount = getChildCount();
        final int gravity = getGravity();
        final int majorGravity = gravity & Gravity.VERTICAL_GRAVITY_MASK;

        int yPos = 0;
        // Vertical gravity shifts the whole stack; for example, CENTER_VERTICAL with a 1000 px box
        // and a 900 px measured height starts 50 px below the top padding.
        switch (majorGravity) {
            case Gravity.BOTTOM:
                yPos = ((getPaddingTop() + b) - t) - measuredHeight;
                break;
            case Gravity.CENTER_VERTICAL:
                yPos = getPaddingTop() + (((b - t) - measuredHeight) / 2);
                break;
            case Gravity.TOP:
            default:
                yPos = getPaddingTop();
                break;
        }

        final Drawable dividerDrawable = getDividerDrawable();
        // Only the divider's height is used here: it adds a gap before each child that
        // hasDividerBeforeChildAt marks, and nothing is drawn in this method.
        final int dividerHeight = (dividerDrawable == null) ? 0 : dividerDrawable.getIntrinsicHeight();

        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child == null || child.getVisibility() == View.GONE) {
                continue;
            }

            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            BaseLinearLayout.LayoutParams lp = (BaseLinearLayout.LayoutParams) child.getLayoutParams();

            int index = lp.gravity;
            // A negative gravity means the child set none, so the layout's horizontal gravity,
            // start and end included, is used.
            if (index < 0) {
                index = gravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK;
            }

            final int layoutDirection = ViewHelper.getLayoutDirection(this);
            int absoluteGravity = AppMeasurementJobService.getAbsoluteGravity(index, layoutDirection);

            int xPos = 0;
            switch (absoluteGravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
                case Gravity.CENTER_HORIZONTAL:
                    // Centring uses the width inside the padding; a 400 px child in 600 px starts
                    // 100 px in, shifted by left margin minus right margin.
                    xPos = leftContent + (((innerWidth - childWidth) / 2) + lp.leftMargin) - lp.rightMargin;
                    break;
                case Gravity.RIGHT:
                    xPos = rightContent - childWidth - lp.rightMargin;
                    break;
                case Gravity.LEFT:
                default:
                    xPos = leftContent + lp.leftMargin;
                    break;
            }

            if (hasDividerBeforeChildAt(i)) {
                yPos += dividerHeight;
            }

            // Each child sits below the previous child's bottom margin plus its own top margin, so
            // margins are not collapsed.
            yPos += lp.topMargin;
            child.layout(xPos, yPos, xPos + childWidth, yPos + childHeight);
            yPos += childHeight + lp.bottomMargin;
        }
    }
}
