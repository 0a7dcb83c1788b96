/*
 * Abstraction over a host view: its content view, background, padding and scrolling, plus queries
 * for attach and focus state.
 */
package o;

import android.graphics.drawable.Drawable;
import android.view.View;

interface ViewHost {
    Drawable getBackground();

    View getContentView();

    boolean isAttached();

    boolean isFocused();

    void scrollTo(int x, int y);

    void setBackground(Drawable drawable);

    void setPadding(int left, int top, int right, int bottom);
}
