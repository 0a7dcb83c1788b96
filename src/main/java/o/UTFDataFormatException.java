/*
 * Transport backend contract that decorates an event and sends a request, returning a
 * BackendResponse.
 */
package o;

import com.google.android.datatransport.runtime.backends.BackendResponse;

public interface UTFDataFormatException {
    TransportEvent decorate(TransportEvent event);

    BackendResponse send(TransportRequest request);
}
