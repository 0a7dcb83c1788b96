/*
 * Forwards state-change callbacks to the owner's handler as a message with what 1 and the boxed
 * flag as its object.
 */
package app;

final class HandlerNotifier implements StateMonitor.Listener
{
    final MessageDispatcher owner;
    
    HandlerNotifier(final MessageDispatcher owner) {
        this.owner = owner;
    }
    
    @Override
    public final void onStateChanged(final boolean b) {
        final MessageDispatcher owner = this.owner;
        MessageDispatcher.getHandler(owner).sendMessage(MessageDispatcher.getHandler(owner).obtainMessage(1, Boolean.valueOf(b)));
    }
}
