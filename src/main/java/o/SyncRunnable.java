/*
 * Runnable base that runs doWork while holding the lock from its SharedState. It skips the work if
 * the thread was interrupted; Thread.interrupted also clears that flag. Any RuntimeException goes
 * to the state's error handler, and the lock is released in every case.
 */
package o;

abstract class SyncRunnable implements Runnable {
    final SharedState sync;
    protected abstract void doWork();

    @Override
    public final void run() {
        SharedState.lockOf(sync).lock();
        try {
            if (!Thread.interrupted()) {
                doWork();
            }
        } catch (java.lang.RuntimeException e) {
            SharedState.errorHandlerOf(sync).onError(e);
        } finally {
            SharedState.lockOf(sync).unlock();
        }
    }

    SyncRunnable(SharedState state, RunnableTag tag) {
        this.sync = state;
    }
}
