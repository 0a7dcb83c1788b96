/*
 * Task continuation that, once run, passes its latch to LatchHelper.access$1000 and returns that
 * call's result, ignoring the finished task.
 */
package o;

import java.util.concurrent.CountDownLatch;

public final class LatchAwaiter implements TaskContinuation {
    private CountDownLatch latch;

    public LatchAwaiter(CountDownLatch latch) {
        this.latch = latch;
    }

    @Override
    public final Object then(Task task) throws Exception {
        return LatchHelper.access$1000(this.latch);
    }
}
