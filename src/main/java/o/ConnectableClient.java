/*
 * Declares a client that connects, accepts listeners, requests a location for a given target, and
 * disconnects.
 */
package o;

public interface ConnectableClient extends parameter.getCallokhttp {
    void connect();

    void addListener(updateTabViewLayoutParams listener);

    void requestLocation(OrderHistoryResultCondiment target, boolean flag);

    void disconnect();
}
