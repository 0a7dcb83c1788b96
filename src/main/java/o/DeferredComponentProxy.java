/*
 * Forwards ProxiedComponent calls to a component supplied later through a DeferredValue. The
 * constructor registers a DelegateReceiver with the holder. The query methods read the delegate
 * reference and answer false, or a shared no-op resource, while it is null. prepare instead hands
 * a callback to holder.whenAvailable, which calls prepare on the component taken from the
 * provider.
 */
package o;

import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

public final class DeferredComponentProxy implements ProxiedComponent {
    private static final ComponentResource NO_OP = new Absent();
    private final DeferredValue<ProxiedComponent> holder;
    /**
     * Starts null. It is package-private, so other classes in this package can read or set it.
     * Each method reads it once into a local, so a concurrent change cannot split one check.
     */
    final AtomicReference<ProxiedComponent> delegate = new AtomicReference<>(null);

    public DeferredComponentProxy(DeferredValue<ProxiedComponent> holder) {
        this.holder = holder;
        holder.whenAvailable(new DelegateReceiver(this));
    }

    @Override
    public final boolean hasCurrentData() {
        ProxiedComponent delegate = this.delegate.get();
        return delegate != null && delegate.hasCurrentData();
    }

    @Override
    public final boolean hasData(String tag) {
        ProxiedComponent delegate = this.delegate.get();
        return delegate != null && delegate.hasData(tag);
    }

    @Override
    public final void prepare(String tag, String message, long contextVersion, ComponentData context) {
        Logger logger = Logger.getInstance();
        if(logger.level <= 2 || Log.isLoggable(logger.tag, 2)) {
            // Only reads the logger tag; nothing is written.
            String loggerTag = logger.tag;
        }

        // Each prepare call registers its own callback. It uses the provider's component rather
        // than the delegate field.
        this.holder.whenAvailable(provider -> {
               ProxiedComponent component = provider.get();
               component.prepare(tag, message, contextVersion, context);
            });
    }

    @Override
    public final ComponentResource getResource(String tag) {
        ProxiedComponent current = this.delegate.get();
        ComponentResource resource;
        if(current == null) {
            // Every call made before a delegate exists shares the same Absent instance.
            resource = NO_OP;
        } else {
            resource = current.getResource(tag);
        }

        return resource;
    }

    // Returned while no delegate is available yet.
    static final class Absent implements ComponentResource {
    }
}
