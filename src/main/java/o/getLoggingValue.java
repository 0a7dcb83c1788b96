/*
 * A FrameLayout that reports the system window insets rectangle to one optional listener before
 * running the default fitting. Setting a listener replaces the previous one, and passing null
 * turns off reporting.
 */
package o;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class getLoggingValue extends FrameLayout implements isViewPartiallyVisible {
    private isViewPartiallyVisible.ArrayList windowInsetsListener;

    public getLoggingValue(Context context) {
        super(context);
    }

    public getLoggingValue(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void setOnFitSystemWindowsListener(isViewPartiallyVisible.ArrayList listener) {
        this.windowInsetsListener = listener;
    }

    @Override
    protected boolean fitSystemWindows(Rect rect) {
        // The listener sees the rect before super.fitSystemWindows can consume or change it.
        isViewPartiallyVisible.ArrayList listener = this.windowInsetsListener;
        if (listener != null) {
            listener.gH_(rect);
        }
        return super.fitSystemWindows(rect);
    }
}
