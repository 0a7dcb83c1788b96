/*
 * Holds a three-minute search timeout, in milliseconds (180000).
 */
package o;

import java.util.concurrent.TimeUnit;

public final class SearchConstants {
    public static final long SEARCH_TIMEOUT_MILLIS = TimeUnit.MINUTES.toMillis(3);
}
