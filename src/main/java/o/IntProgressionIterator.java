/*
 * Yields ints from first toward last, adding step each time, and ends after returning the value
 * equal to last.
 */
package o;

import kotlin.collections.IntIterator;

import java.util.NoSuchElementException;

public final class IntProgressionIterator extends IntIterator {
    private final int finalValue;
    private boolean hasNextValue;
    private int next;
    private final int step;

    public IntProgressionIterator(int first, int last, final int step) {
        this.step = step;
        this.finalValue = last;
        // The range is empty when it runs against the step direction, e.g. first 5, last 1, step 1
        // yields nothing.
        boolean hasNextValue = true;
        if (this.step > 0) {
            if (first > last) {
                hasNextValue = false;
            }
        }
        else if (first < last) {
            hasNextValue = false;
        }
        this.hasNextValue = hasNextValue;
        if (!this.hasNextValue) {
            // An empty iterator parks next on last, so a nextInt call takes the finalValue branch
            // and throws.
            first = this.finalValue;
        }
        this.next = first;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNextValue;
    }

    @Override
    public final int nextInt() {
        final int next = this.next;
        // Reaching last clears hasNextValue and returns last once; e.g. first 1, last 3, step 1
        // gives 1, 2, 3.
        if (next == this.finalValue) {
            if (!this.hasNextValue) {
                throw new NoSuchElementException();
            }
            this.hasNextValue = false;
            return next;
        }
        else {
            this.next = next + this.step;
            return next;
        }
    }
}
