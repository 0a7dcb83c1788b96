/*
 * Task bound to a non-null host whose perform step delegates to the executor returned by
 * ExecutorProvider.getExecutor.
 */
package o;

import com.google.android.gms.common.internal.Preconditions;

class ExecutorTask extends BaseTask {
    ExecutorTask(TaskHost host) {
        super(host);
        Preconditions.checkNotNull(host);
    }

    @Override
    public final void perform() {
        ExecutorProvider.getExecutor().perform();
    }
}
