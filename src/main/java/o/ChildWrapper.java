package o;

class ChildWrapper extends WrapperBase {
    protected final WrappedItem delegate;

    ChildWrapper(WrappedItem delegate) {
        // The wrapper takes the same owner as the item it wraps.
        super(delegate.getOwner());
        Checks.checkNotNull(delegate);
        this.delegate = delegate;
    }
}
