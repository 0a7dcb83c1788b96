/*
 * Wraps an item, passing its owner to the base class and keeping the item itself as the delegate.
 */
package o;

import com.google.android.gms.common.internal.Preconditions;

class ChildWrapper extends WrapperBase {
    protected final WrappedItem delegate;

    ChildWrapper(WrappedItem delegate) {
        super(delegate.getOwner());
        Preconditions.checkNotNull(delegate);
        this.delegate = delegate;
    }
}
