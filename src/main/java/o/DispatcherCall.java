/*
 * A Call whose cancel is forwarded to the held ClientCallbacks as onSuspended(1).
 */
package o;

final class DispatcherCall extends Call {
    final ClientCallbacks dispatcher;

    DispatcherCall(ClientCallbacks dispatcher, Options options) {
        super(options);
        this.dispatcher = dispatcher;
    }

    @Override
    public final void cancel() {
        dispatcher.onSuspended(1);
    }
}
