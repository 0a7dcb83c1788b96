/*
 * Shortens a stack trace by collapsing runs of frames that repeat back to back. The index where a
 * frame was last seen gives the length of a candidate run. When the frames from there up to the
 * current one occur again right here, the repeat is copied only while fewer than maxRepeats copies
 * exist, and it is dropped otherwise. For example, with maxRepeats 1 the frames A B A B A B C
 * become A B C. The input array itself is returned when nothing was dropped.
 */
package app;

import java.util.HashMap;
import java.util.Map;

public final class RepeatedFrameTrimmer implements StackTraceTrimmer {
    /**
     * Total copies of a repeated run to keep, the first one included; the default of 1 keeps only
     * the first.
     */
    private final int maxRepeats;

    public RepeatedFrameTrimmer() {
        this(1);
    }

    public RepeatedFrameTrimmer(int maxRepeats) {
        this.maxRepeats = maxRepeats;
    }

    @Override
    public final java.lang.StackTraceElement[] trim(java.lang.StackTraceElement[] elements) {
        int maxRepeats = this.maxRepeats;
        Map<java.lang.StackTraceElement, java.lang.Integer> lastIndexes = new HashMap<>();
        // The output is never longer than the input, so a buffer of equal length suffices.
        java.lang.StackTraceElement[] trimmed = new java.lang.StackTraceElement[elements.length];
        int count = 0;
        // Copies of the current run kept so far; it is reset to 1 whenever a single frame is
        // copied.
        int repeats = 1;
        int next;
        for (int index = 0; index < elements.length; index = next + 1) {
            java.lang.StackTraceElement element = elements[index];
            java.lang.Integer previous = lastIndexes.get(element);
            collapse:
            {
                if (previous != null) {
                    int start = previous.intValue();
                    // Distance back to the previous occurrence, which is the length of the
                    // candidate run.
                    int length = index - start;
                    // The repeat can only match if it fits before the end of the array.
                    if (index + length <= elements.length) {
                        int offset = 0;
                        while (true) {
                            if (offset >= length) {
                                // the frames since the previous occurrence repeat here; keep at most maxRepeats copies
                                int blockLength = index - previous.intValue();
                                if (repeats < maxRepeats) {
                                    System.arraycopy(elements, index, trimmed, count, blockLength);
                                    count += blockLength;
                                    repeats++;
                                }
                                // The loop adds one to next, so the following index is the first
                                // frame after the repeated run, whether that run was copied or
                                // dropped.
                                next = index + blockLength - 1;
                                break collapse;
                            }
                            if (!elements[start + offset].equals(elements[index + offset])) {
                                break;
                            }
                            offset++;
                        }
                    }
                }
                trimmed[count] = elements[index];
                count++;
                repeats = 1;
                next = index;
            }
            // Each visited frame's newest index is stored; frames inside a dropped run are never
            // visited.
            lastIndexes.put(element, index);
        }
        java.lang.StackTraceElement[] result = new java.lang.StackTraceElement[count];
        System.arraycopy(trimmed, 0, result, 0, count);
        // When nothing was dropped, the original array is returned and the copy is discarded.
        if (count < elements.length) {
            return result;
        }
        return elements;
    }
}
