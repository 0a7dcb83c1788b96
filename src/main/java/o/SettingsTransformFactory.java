/*
 * Holds a SettingsProvider and picks a settings JSON transform by version number: version 3 gets
 * SettingsV3JsonTransform, and any other value, such as 2, logs a warning and gets
 * DefaultSettingsJsonTransform.
 */
package o;

public final class SettingsTransformFactory {
    final SettingsProvider settings;

    public SettingsTransformFactory(SettingsProvider settings) {
        this.settings = settings;
    }

    static SettingsJsonTransform createTransform(int i) {
        if (i == 3) {
            return new SettingsV3JsonTransform();
        }
        Logger.getLogger().warn("Could not determine SettingsJsonTransform for settings version " + i + ". Using default settings values.");
        return new DefaultSettingsJsonTransform();
    }
}
