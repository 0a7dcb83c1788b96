/*
 * Image button that keeps a checked flag, adds a checked entry to its drawable state while the
 * flag is set, and reports the flag to accessibility services through a delegate installed in the
 * constructor. Each real change of the flag refreshes the drawable state and sends an
 * accessibility event, so the look and the announcements follow the flag.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Checkable;

public class CheckableFrame extends ImageButtonBase implements Checkable {
    private static final int[] CHECKED_STATE = {16842912};
    private boolean checked;

    public CheckableFrame(Context context) {
        this(context, null);
    }

    public CheckableFrame(Context context, AttributeSet attrs) {
        this(context, attrs, com.jaldara.ph.R.attr.imageButtonStyle);
    }

    public CheckableFrame(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final CheckableFrame self = this;
        // The delegate calls isChecked whenever an event or node info is built, so it shows the
        // flag at that moment rather than at construction.
        AccessibilityHelper.setDelegate(this, new AccessibilityDelegateBase() {
            @Override
            public final void onInitializeAccessibilityEvent2(View host, AccessibilityEvent event) {
                super.onInitializeAccessibilityEvent2(host, event);
                event.setChecked(self.isChecked());
            }

            @Override
            public final void onInitializeAccessibilityNodeInfo2(View host, NodeInfo info) {
                super.onInitializeAccessibilityNodeInfo2(host, info);
                info.setCheckable(true);
                info.setChecked(self.isChecked());
            }
        });
    }

    @Override
    public void setChecked(boolean checked) {
        // Returning early on an unchanged value avoids a needless redraw and a duplicate
        // accessibility event.
        if (this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();
            sendAccessibilityEvent(2048);
        }
    }

    @Override
    public boolean isChecked() {
        return this.checked;
    }

    @Override
    public void toggle() {
        setChecked(!this.checked);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        if (!this.checked) {
            return super.onCreateDrawableState(extraSpace);
        }
        int[] states = CHECKED_STATE;
        // Reserves room for the checked entry plus the caller's extraSpace before merging; with
        // extraSpace 0 the parent allocates one extra slot.
        int[] drawableState = super.onCreateDrawableState(states.length + extraSpace);
        mergeDrawableStates(drawableState, states);
        return drawableState;
    }
}
