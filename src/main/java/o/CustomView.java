/*
 * A view that adds only two constructors over CustomViewBase; the one-argument form passes null
 * attributes.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;

public class CustomView extends CustomViewBase {

    public CustomView(Context context) {
        this(context, null);
    }

    public CustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
