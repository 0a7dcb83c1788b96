/*
 * Captures every argument for one EventProcessor.processEvent call so that the call can run later
 * as a Runnable, for example on another thread or executor. The task holds nothing else, and each
 * run repeats the same call with the same values.
 */
package o;

import android.os.Bundle;

final class ProcessEventTask implements Runnable {
    final EventProcessor processor;
    final boolean flag1;
    final boolean flag2;
    final boolean flag3;
    final Bundle extras;
    final java.lang.String category;
    final java.lang.String action;
    final java.lang.String label;
    final long timeoutNanos;

    @Override
    public final void run() {
        // The argument order differs from the constructor's: timeoutNanos and extras come before
        // the three flags, and label comes last. Reordering either list without the other would
        // pass values to the wrong parameters.
        processor.processEvent(category, action, timeoutNanos, extras, flag1, flag2, flag3, label);
    }

    /**
     * The fields are final and set once, so the task holds a fixed snapshot. The Bundle, however,
     * is stored by reference, and later changes to it are visible when the task runs.
     */
    ProcessEventTask(EventProcessor processor, java.lang.String category, java.lang.String action,
                     long timeoutNanos, Bundle extras, boolean flag1, boolean flag2,
                     boolean flag3, java.lang.String label) {
        this.processor = processor;
        this.category = category;
        this.action = action;
        this.timeoutNanos = timeoutNanos;
        this.extras = extras;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.label = label;
    }
}
