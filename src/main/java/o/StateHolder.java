/*
 * Exposes a data source of any type and a live Boolean flag through getters only.
 */
package o;

final class StateHolder {
    private DataSource<?> allocation;
    private LiveValue<Boolean> enabled;

    public final DataSource<?> getAllocation() {
        return this.allocation;
    }

    public final LiveValue<Boolean> getEnabled() {
        return this.enabled;
    }
}
