/*
 * Runnable that applies its stored transition to its connection, then refreshes that connection;
 * the order of those two calls is fixed.
 */
package app;

final class ApplyTransitionTask implements Runnable {
    final ConnectionHandle connection;
    final TransitionSpec transition;

    @Override
    public final void run() {
        ConnectionHandle.access$1000(connection, transition);
        connection.refresh();
    }

    ApplyTransitionTask(ConnectionHandle connection, TransitionSpec transition) {
        this.connection = connection;
        this.transition = transition;
    }
}
