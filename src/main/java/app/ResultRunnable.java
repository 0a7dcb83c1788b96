/*
 * Runnable that, when run, tells the holder's callback to cancel and then to deliver the stored
 * result and text, in that order.
 */
package app;

final class ResultRunnable implements Runnable {
    final CallbackHolder holder;
    final ResultData result;
    final java.lang.String text;

    @Override
    public final void run() {
        CallbackHolder.getCallback(this.holder).cancel();
        CallbackHolder.getCallback(this.holder).deliver(this.result, this.text);
    }

    ResultRunnable(CallbackHolder holder, ResultData result, java.lang.String text) {
        this.holder = holder;
        this.result = result;
        this.text = text;
    }
}
