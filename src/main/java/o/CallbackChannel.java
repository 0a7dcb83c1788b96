/*
 * Contract for a channel with a connect/disconnect lifecycle and status checks that accepts typed
 * registry entries, returns them typed as passed, and dumps its state.
 */
package o;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public interface CallbackChannel {
    void connect();

    void disconnect();

    boolean isConnected();

    boolean isReady();

    <A extends Key.Option, T extends Registry.Entry<? extends Component, A>> T register(T task);

    void reset();

    void dump(java.lang.String prefix, FileDescriptor fileDescriptor, PrintWriter printWriter, java.lang.String[] args);
}
