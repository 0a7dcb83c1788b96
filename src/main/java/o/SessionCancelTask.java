/*
 * Runnable that, while holding the builder's lock, cancels the call and passes the wrapped result
 * to the builder's listener; with no listener set, the call is not cancelled.
 */
package o;

final class SessionCancelTask implements Runnable {
    final CancellableCall adapter;
    final MultipartBodyBuilder builder;

    @Override
    public final void run() {
        synchronized (MultipartBodyBuilder.getLock(builder))
        {
            if (MultipartBodyBuilder.getListener(builder) != null)
            {
                MultipartBodyBuilder.getListener(builder).deliver(CallResults.wrap(adapter.cancel()));
            }
            return;
        }
    }

    SessionCancelTask(MultipartBodyBuilder builder, CancellableCall call)
    {
        this.adapter = call;
        this.builder = builder;
    }
}
