/*
 * One link in a chain of runnables: it clears a shared StateFlag, passes its Payload to a
 * Dispatcher and then runs the next link, if there is one.
 */
package o;

final class SequentialRunnable implements ChainedRunnable
{
    private final StateFlag second;
    private final Payload third;
    private final ChainedRunnable next;
    private final Dispatcher first;
    
    @Override
    public final void run() {
        final Dispatcher first = this.first;
        final StateFlag second = this.second;
        final Payload third = this.third;
        final ChainedRunnable next = this.next;
        // The flag is cleared before dispatch, so any code reached through dispatch already sees
        // it as false.
        second.set(false);
        first.dispatch(third);
        if (next != null) {
            next.run();
        }
    }
    
    SequentialRunnable(final Dispatcher dispatcher, final StateFlag flag, final Payload payload, final ChainedRunnable callback) {
        this.first = dispatcher;
        this.second = flag;
        this.third = payload;
        this.next = callback;
    }
}
