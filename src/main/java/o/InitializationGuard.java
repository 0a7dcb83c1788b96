/*
 * Base for components that initialize once. The constructor registers with the host, initialize
 * runs the subclass hook and then notifies the host, and checkInitialized rejects use before that.
 */
package o;

abstract class InitializationGuard extends ComponentBase {
    private boolean initialized;

    protected abstract boolean onInitialize();

    InitializationGuard(ComponentHost componentHost) {
        super(componentHost);
        host.registerComponent();
    }

    final boolean isInitialized() {
        if (this.initialized) {
            return true;
        }
        return false;
    }

    protected final void checkInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        onInitialize();
        host.markComponentInitialized();
        // The flag is set only after the hook and the host call return, so a throwing onInitialize
        // leaves the component uninitialized.
        this.initialized = true;
    }
}
