/*
 * Passes the first argument to FallbackHandlers.handle. The second argument must be a
 * HandlerContext, or the cast throws.
 */
package o;

import java.io.IOException;

public final class ServerTimeCallback implements ObjectHandler {
    @Override
    public final void handle(Object obj, Object obj2) throws IOException {
        HandlerContext context = (HandlerContext) obj2;
        FallbackHandlers.handle(obj);
    }
}
