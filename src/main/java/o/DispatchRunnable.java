/*
 * Runs a dispatch step for a holder on the MessageSender obtained through
 * MessageDispatcher.resolve. It first cancels on that sender. If the holder's value is null, the
 * holder goes to dispatch; otherwise sendMessage receives the sender and holder together with
 * fixed arguments.
 */
package o;

final class DispatchRunnable implements Runnable {
  final MessageDispatcher dispatcher;
  
  final ResultHolder holder;
  
  DispatchRunnable(MessageDispatcher paramDispatcher, ResultHolder paramResultHolder) {
    this.dispatcher = paramDispatcher;
    this.holder = paramResultHolder;
  }
  
  @Override
  public final void run() {
    MessageDispatcher.resolve(this.dispatcher).cancel();
    if (this.holder.value.getValue() == null) {
      MessageDispatcher.resolve(this.dispatcher).dispatch(this.holder);
      return;
    } 
    MessageSender messageSender = MessageDispatcher.resolve(this.dispatcher);
    // The last argument is the sender's identity hash, so it is tied to that particular sender
    // object.
    MessageSender.sendMessage(new Object[] { messageSender, this.holder }, 1243433318, -1243433318, System.identityHashCode(messageSender));
  }
}
