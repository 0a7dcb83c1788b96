/*
 * Touch listener that calls onDrawableClick when a press lands near the right-hand compound
 * drawable of a TextView, and returns that method's result as whether the touch was consumed. The
 * drawable is captured once, in the constructor.
 */
package o;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public abstract class DrawableClickListener implements View.OnTouchListener {
    /**
     * Stays null when the view has no right drawable at construction; in that case every touch
     * returns false.
     */
    private Drawable drawable;
    private int touchSlop = 30;

    public DrawableClickListener(TextView editText) {
        Drawable[] drawables = editText.getCompoundDrawables();
        if (drawables != null && drawables.length == 4) {
            //0:left 1:top 2:right 3:bottom
            this.drawable = drawables[2];
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_DOWN is tested, so moves and releases never trigger the click and are left
        // unconsumed.
        if (event.getAction() == MotionEvent.ACTION_DOWN && drawable != null) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            Rect bounds = drawable.getBounds();
            // The hit box is widened by touchSlop on every side. For example, with width 500,
            // drawable width 40 and padding 10, x must be in 430..520.
            if (x >= v.getWidth() - bounds.width() - touchSlop
                    && x <= v.getWidth() - v.getPaddingRight() + touchSlop
                    && y >= v.getPaddingTop() - touchSlop
                    && y <= v.getHeight() - v.getPaddingBottom() + touchSlop) {
                return onDrawableClick();
            }
        }
        return false;
    }

    public abstract boolean onDrawableClick();
}
