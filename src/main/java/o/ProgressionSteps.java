/*
 * Builds a copy of an integer progression with a new positive step, negated when the source step
 * is not positive.
 */
package o;

public class ProgressionSteps extends LifecycleState
{
    // Returns a progression over the same bounds with the given step, keeping its direction
    public static final IntProgressionRange withStep(final IntProgressionRange intProgressionRange, final int i) {
        Checks.checkParam(intProgressionRange, "");
        final java.lang.Integer value = java.lang.Integer.valueOf(i);
        Checks.checkParam(value, "");
        // Zero and negative steps are rejected with a message that includes the value, e.g. "Step
        // must be positive, was: 0.".
        if (!(i > 0)) {
            throw new java.lang.IllegalArgumentException(new java.lang.StringBuilder().append("Step must be positive, was: ").append(value).append('.').toString());
        }
        final IntProgressionRange.Companion companion = IntProgressionRange.companion;
        final int first = intProgressionRange.first;
        final int last = intProgressionRange.last;
        int n;
        // A source step of zero or below counts as descending. Example: source step -1 with i = 3
        // gives a new step of -3, with first and last copied unchanged.
        if (intProgressionRange.step <= 0) {
            n = -i;
        }
        else {
            n = i;
        }
        return new IntProgressionRange(first, last, n);
    }
}
