/*
 * Iterable whose iterator() delegates each call to RetryIterators.create().
 */
package o;

import java.util.Iterator;

final class RetryIterable
implements Iterable {
    RetryIterable() {
    }

    @Override
    public final Iterator iterator() {
        return RetryIterators.create();
    }
}
