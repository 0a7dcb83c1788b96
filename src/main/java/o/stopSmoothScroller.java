/*
 * doScrollY subclass fixed by constant constructor arguments.
 */
package o;

final class stopSmoothScroller extends doScrollY {
    @Override
    public final int ArrayList() {
        return 10;
    }

    @Override
    public final int cancel(int i) {
        // The threshold is inclusive: cancel(8) gives 156 and cancel(9) gives 155.
        if (i <= 8) {
            return 156;
        }
        return 155;
    }

    stopSmoothScroller() {
        super(false, 1558, 620, 22, 22, 36, -1, 62);
    }
}
