/*
 * Completion callback that reports an operation's outcome to owner.listener. An exception goes to
 * fail and nothing else runs. Otherwise, when waitForLatch is set, it starts LatchedWorkRunnable
 * on a new thread with a one-count latch and blocks in LatchUtils.await. It then passes the stored
 * result to succeed.
 */
package o;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class LatchedCompletionListener implements CompletionCallback {
    private CompletionOwner owner;
    private boolean waitForLatch;
    private OperationResult result;
    /**
     * Despite its name, this field holds the BackgroundWork, not an exception.
     */
    private BackgroundWork exception;

    public LatchedCompletionListener(BackgroundWork work, CompletionOwner owner, boolean waitForLatch, OperationResult result) {
        this.exception = work;
        this.owner = owner;
        this.waitForLatch = waitForLatch;
        this.result = result;
    }

    @Override
    public final void onComplete(Exception exception) {
        BackgroundWork work = this.exception;
        CompletionOwner owner = this.owner;
        boolean waitForLatch = this.waitForLatch;
        OperationResult result = this.result;
        if (exception != null) {
            owner.listener.fail(exception);
            return;
        }
        if (waitForLatch) {
            CountDownLatch countDownLatch = new CountDownLatch(1);
            new Thread(new LatchedWorkRunnable(work, countDownLatch)).start();
            // Blocks the thread that called onComplete, so succeed is reached only after await
            // returns.
            LatchUtils.await(countDownLatch, TimeUnit.SECONDS);
        }
        owner.listener.succeed(result);
    }
}
