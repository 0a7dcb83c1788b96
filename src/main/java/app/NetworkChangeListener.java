package app;

/**
 * Told when the device's network connection changes while a screen has it installed.
 */
public interface NetworkChangeListener {
    void onNetworkChanged() throws IllegalAccessException, NoSuchFieldException;
}
