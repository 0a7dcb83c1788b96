package o;

/**
 * What a screen does on the back key while it is installed on its activity.
 */
public interface BackPressHandler {
    void handleBack() throws IllegalAccessException, NoSuchFieldException;
}
