/*
 * Runnable that executes an operation's request through the OperationExecutor for the operation's
 * source, and posts the outcome to the operation's handler. Cleanup runs in finally on every path:
 * the cancel flag is reset, access$1100 receives the operation and request, and the listener, if
 * its reference still yields one, is told the operation finished.
 */
package app;

import o.UncheckedIOException;

final class OperationRunnable implements Runnable {
    final AsyncOperation operation;
    final OperationRequest request;

    OperationRunnable(AsyncOperation operation, OperationRequest request) {
        this.operation = operation;
        this.request = request;
    }

    @Override
    public final void run() {
        try {
            try {
                // The flag is set just before execute and cleared in finally, so it is reset even
                // when execute throws.
                UncheckedIOException.cancel.set(true);
                OperationResult result = OperationExecutor.forSource(AsyncOperation.sourceOf(this.operation)).execute(this.request);
                // message 0 carries the result, message 1 the failure
                AsyncOperation.handlerOf(this.operation).sendMessage(AsyncOperation.handlerOf(this.operation).obtainMessage(0, result));
            } catch (RuntimeException e) {
                // Only RuntimeException is caught here; an Error propagates after the finally
                // block has run.
                AsyncOperation.handlerOf(this.operation).sendMessage(AsyncOperation.handlerOf(this.operation).obtainMessage(1, e));
            }
        } finally {
            UncheckedIOException.cancel.set(false);
            AsyncOperation.access$1100(this.operation, this.request);
            // If the reference returns null, no listener remains and the notification is skipped.
            OperationListener listener = (OperationListener) AsyncOperation.listenerRefOf(this.operation).get();
            if (listener != null) {
                listener.onOperationFinished(this.operation);
            }
        }
    }
}
