package o;

/**
 * Starts enabled; this class offers no way back once disabled.
 */
abstract class ToggleState implements Converter<Request, Result<Boolean>> {
    private boolean enabled = true;

    protected ToggleState() {
    }

    // The argument is ignored; the state is always switched off.
    final void disable(boolean preserveEnabledState) {
        this.enabled = false;
    }

    protected final boolean isEnabled() {
        return this.enabled;
    }
}
