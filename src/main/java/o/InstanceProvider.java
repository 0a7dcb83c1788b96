/*
 * Singleton factory whose create reads the shared settings holder and then returns a fresh
 * instance from InstanceStore.
 */
package o;

public final class InstanceProvider implements Factory {
    public static final InstanceProvider INSTANCE = new InstanceProvider();

    @Override
    public final Object create() {
        Settings settings = SettingsHolder.settings;
        return InstanceStore.newInstance();
    }

    private InstanceProvider() {
    }
}
