package common;

import android.content.Context;
import android.util.AttributeSet;

public final class HeatView extends BaseView {

    /**
     * For code-only creation; passes a null attribute set to the two-argument constructor.
     */
    public HeatView(Context context) {
        this(context, null);
    }

    public HeatView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
