/*
 * Wraps a ServiceContainer that must not be null. check and verify forward to that container's
 * executor each time they are called.
 */
package o;

import android.content.Context;

import org.checkerframework.dataflow.qual.Pure;
import com.google.android.gms.common.internal.Preconditions;

class DelegatingSocketAdapter implements ComponentProvider {
    protected final ServiceContainer delegate;

    DelegatingSocketAdapter(ServiceContainer delegate) {
        // A null container fails here at construction, not later at the first check or verify
        // call.
        Preconditions.checkNotNull(delegate);
        this.delegate = delegate;
    }

    public void check() {
        this.delegate.getExecutor().check();
    }

    public void verify() {
        this.delegate.getExecutor().verify();
    }

    @Override
    @Pure
    public final TimeSource getTimeSource() {
        throw null;
    }

    @Override
    @Pure
    public final EventLog getEventLog() {
        throw null;
    }

    @Override
    @Pure
    public final Context getContext() {
        throw null;
    }

    @Override
    @Pure
    public final WorkerExecutor getExecutor() {
        throw null;
    }

    @Override
    @Pure
    public final SettingsStore getSettings() {
        throw null;
    }
}
