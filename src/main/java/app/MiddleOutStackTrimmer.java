package app;

/**
 * Caps a stack trace at 1024 frames by cutting frames from the middle.
 */
public final class MiddleOutStackTrimmer implements StackTraceTrimmer {
    private final int maxLength;

    // the argument is ignored; the limit is fixed at 1024
    public MiddleOutStackTrimmer(int i) {
        this.maxLength = 1024;
    }

    @Override // app.StackTraceTrimmer
    public final java.lang.StackTraceElement[] trim(java.lang.StackTraceElement[] elements) {
        int length = elements.length;
        int maxLength = this.maxLength;
        // A trace within the limit is returned as the same array, not a copy.
        if (length <= maxLength) {
            return elements;
        }
        // keep the first and last frames, drop the middle
        int tail = maxLength / 2;
        // With a limit of 1024, head and tail are 512 each. A 3000-frame trace keeps frames 0–511
        // and 2488–2999.
        int head = maxLength - tail;
        java.lang.StackTraceElement[] trimmed = new java.lang.StackTraceElement[maxLength];
        System.arraycopy(elements, 0, trimmed, 0, head);
        System.arraycopy(elements, elements.length - tail, trimmed, head, tail);
        return trimmed;
    }
}
