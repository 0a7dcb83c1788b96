/*
 * Groups two atomic integer counters that several threads can update without locking.
 */
package app;

import java.util.concurrent.atomic.AtomicInteger;

public final class CounterPair {
    public final AtomicInteger firstCount = new AtomicInteger();
    public final AtomicInteger secondCount = new AtomicInteger();
}
