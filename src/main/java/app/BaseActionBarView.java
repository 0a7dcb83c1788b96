/*
 * Base view group for action-bar-style bars. It consumes every touch and hover event so they never
 * reach views underneath. It centres children vertically within a shared content height and fades
 * itself in or out with one reusable listener. The listener records the running animator in
 * currentAnimator, so any direct visibility change or new fade can cancel it first. If the theme
 * defines a popup theme, the constructor wraps the context in it for use by subclasses.
 */
package app;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

abstract class BaseActionBarView extends ViewGroup {

    /**
     * True means the rest of the current touch stream is skipped because its down event went
     * unhandled.
     */
    private boolean touchHandled;
    private boolean hoverHandled;
    protected MenuController callback;

    /**
     * Height that children are centred within, in pixels; updated from the action bar style on
     * configuration changes.
     */
    protected int contentHeight;
    protected PropertyAnimator currentAnimator;
    protected DisplayHint displayHint;
    protected final Context context;
    /**
     * One listener shared by every fade, so only the most recent animator's state is kept.
     */
    protected final VisibilityAnimListener animatorListener = new VisibilityAnimListener();

    BaseActionBarView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // The wrapper is used only when the attribute resolves to a real resource; a zero resource
        // id keeps the plain context.
        boolean usePopupTheme = true;
        TypedValue typedValue = new TypedValue();
        if (!context.getTheme().resolveAttribute(com.jaldara.ph.R.attr.actionBarPopupTheme, typedValue, true) ||
                typedValue.resourceId == 0) {
            usePopupTheme = false;
        }
        if (usePopupTheme) {
            this.context = new ContextThemeWrapper(context, typedValue.resourceId);
        } else {
            this.context = context;
        }
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reads the current themed context rather than the popup-wrapped one, so the height
        // follows the base action bar style.
        TypedArray a = getContext().obtainStyledAttributes(null,
                CompatStyleables.ActionBarAttrs.attrs, com.jaldara.ph.R.attr.actionBarStyle, 0);
        setContentHeight(a.getLayoutDimension(
                CompatStyleables.ActionBarAttrs.height, 0));
        a.recycle();
        if (callback != null) {
            callback.updateMenu();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        final int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // Ignore the event prior to the down unless we handled it
            touchHandled = false;
        }
        if (!touchHandled) {
            final boolean handled = super.onTouchEvent(ev);
            if (action == MotionEvent.ACTION_DOWN && !handled) {
                // The touch went down but was not handled, ignore the rest
                // of the stream we do not handle partial streams.
                touchHandled = true;
            }
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touchHandled = false;
        }
        // Returning true unconditionally consumes the whole stream even when super ignores it, so
        // touches never fall through the bar.
        return true;
    }

    @Override
    public boolean onHoverEvent(MotionEvent ev) {
        final int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_HOVER_ENTER) {
            // Ignore the event prior to the enter unless we handled it
            hoverHandled = false;
        }
        if (!hoverHandled) {
            final boolean handled = super.onHoverEvent(ev);
            if (action == MotionEvent.ACTION_HOVER_ENTER && !handled) {
                // The hover entered but was not handled, ignore the rest
                // of the stream we do not handle partial streams.
                hoverHandled = true;
            }
        }
        if (action == MotionEvent.ACTION_HOVER_EXIT || action == MotionEvent.ACTION_CANCEL) {
            hoverHandled = false;
        }
        // As with touch, every hover event is consumed.
        return true;
    }

    public void setContentHeight(int height) {
        contentHeight = height;
        // A layout pass is needed because children are positioned against contentHeight.
        requestLayout();
    }

    public PropertyAnimator animateVisibility(int visibility, long duration) {
        if (currentAnimator != null) {
            currentAnimator.cancel();
        }
        // When showing from a hidden state, alpha starts at 0 so the fade begins fully transparent
        // rather than jumping from the old alpha.
        if (visibility == VISIBLE) {
            if (getVisibility() != VISIBLE) {
                setAlpha(0f);
            }
            PropertyAnimator anim = ViewHelper.animate(this).alpha(1f);
            anim.setDuration(duration);
            // setup stores this animator as currentAnimator and remembers the target visibility,
            // which is applied only when the fade ends.
            anim.setListener(animatorListener.setup(anim, visibility));
            return anim;
        } else {
            PropertyAnimator anim = ViewHelper.animate(this).alpha(0f);
            anim.setDuration(duration);
            anim.setListener(animatorListener.setup(anim, visibility));
            return anim;
        }
    }

    @Override
    public void setVisibility(int visibility) {
        // Any running fade is stopped before a direct change so the two do not fight over
        // visibility.
        if (visibility != getVisibility()) {
            if (currentAnimator != null) {
                currentAnimator.cancel();
            }
            super.setVisibility(visibility);
        }
    }

    public boolean isCallbackActive() {
        return callback != null && callback.isMenuShowing();
    }

    /**
     * Centres the child vertically in a band of contentHeight starting at y, laying it out
     * rightwards from x, or leftwards when reverse is set. The signed width it returns can be
     * added to x to step along the row. Example: x=100, width 40, height 24, y=0, contentHeight
     * 56, reverse gives left 60, top 16, and returns -40.
     */
    protected static int layoutChildVertically(View child, int x, int y, int contentHeight,
            boolean reverse) {
        final int childWidth = child.getMeasuredWidth();
        final int childHeight = child.getMeasuredHeight();
        final int childTop = (y + ((contentHeight - childHeight) / 2));

        if (reverse) {
            child.layout(x - childWidth, childTop, x, childTop + childHeight);
        } else {
            child.layout(x, childTop, x + childWidth, childTop + childHeight);
        }

        return reverse ? -childWidth : childWidth;
    }

    protected final class VisibilityAnimListener implements PropertyAnimatorListener {
        private boolean canceled = false;

        private int visibility;

        public final VisibilityAnimListener setup(PropertyAnimator animation, int visibility) {
            currentAnimator = animation;
            this.visibility = visibility;
            return this;
        }

        @Override
        public final void onAnimationStart(View view) {
            // Calls the superclass directly because the overridden setVisibility would cancel
            // currentAnimator, which is this very animation.
            BaseActionBarView.super.setVisibility(VISIBLE);
            canceled = false;
        }

        @Override
        public final void onAnimationEnd(View view) {
            // A cancelled fade must not apply its stored visibility or clear currentAnimator,
            // which may already belong to a newer fade.
            if (canceled) return;

            currentAnimator = null;
            BaseActionBarView.super.setVisibility(visibility);
        }

        @Override
        public final void onAnimationCancel(View view) {
            canceled = true;
        }
    }
}
