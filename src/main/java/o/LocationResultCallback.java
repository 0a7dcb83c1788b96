package o;

/**
 * Receives the one location that GlobalClass.getLocation hands on, or the last one it knew when
 * no fix arrived in time.
 */
public interface LocationResultCallback {
    void onLocation(double latitude, double longitude);
}
