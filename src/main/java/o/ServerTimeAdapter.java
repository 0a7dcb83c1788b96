/*
 * Casts the value to ServerTime, which fails for any other type, then passes only the target to
 * ServerTimeHandler.INSTANCE.access$1000.
 */
package o;

import java.io.IOException;

public final class ServerTimeAdapter implements ValueApplier {
    @Override
    public final void apply(Object target, Object value) throws IOException {
        ServerTime time = (ServerTime) value;
        ServerTimeHandler.INSTANCE.access$1000(target);
    }
}
