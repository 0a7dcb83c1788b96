/*
 * A ClickableSpan that, on each click, puts its span id in a fresh Bundle under
 * ACCESSIBILITY_CLICKABLE_SPAN_ID and hands it to the stored wrapper's performAction with the
 * stored action id.
 */
package o;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Clickable span that performs an accessibility action carrying the span id when clicked.
 */
public final class AccessibilityClickableSpan extends ClickableSpan {

    private final int spanId;
    private final AccessibilityNodeInfoWrapper listener;
    private final int actionId;

    public AccessibilityClickableSpan(int spanId, AccessibilityNodeInfoWrapper listener,
                                      int actionId) {
        this.spanId = spanId;
        this.listener = listener;
        this.actionId = actionId;
    }

    @Override
    public final void onClick(View widget) {
        Bundle args = new Bundle();
        args.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", spanId);
        // A new Bundle is built per click, so no arguments carry over from an earlier click.
        listener.performAction(this.actionId, args);
    }
}
