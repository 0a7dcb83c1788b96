package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The title bar at the top of a screen. The screens set its title through helpers that are
 * resolved at run time.
 */
public class TitleBar extends RelativeLayout {

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContentScrimColor(int color) {
        setBackgroundColor(color);
    }
}
