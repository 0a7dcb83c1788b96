package o;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * The collapsing title bar at the top of a screen. The screens set its title through helpers that
 * are resolved at run time.
 */
public class TitleBar extends CollapsingToolbarLayout {

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
