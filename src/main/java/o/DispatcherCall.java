package o;

final class DispatcherCall extends Call {
    final Dispatcher dispatcher;

    DispatcherCall(Dispatcher dispatcher, Options options) {
        super(options);
        this.dispatcher = dispatcher;
    }

    @Override
    public final void cancel() {
        // Cancelling goes through the dispatcher instead of acting on this call.
        dispatcher.dispatch(1);
    }
}
