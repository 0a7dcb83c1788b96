package o;

/**
 * Answer of GlobalClass.reportGpsEnabled: whether the GPS provider is on.
 */
public interface GpsStatusCallback {
    void onGpsStatus(boolean enabled);
}
