/*
 * View subclass of GsonConverterFactory whose context-only constructor passes null attributes to
 * the two-argument form.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;

public final class LifecycleEvent extends GsonConverterFactory {
    public LifecycleEvent(Context context) {
        this(context, null);
    }

    public LifecycleEvent(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
