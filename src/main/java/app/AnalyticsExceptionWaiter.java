/*
 * Sends an analytics event and blocks the caller until a matching listener callback arrives or a
 * fixed wait runs out. logEvent, under a lock, installs a fresh one-count latch, forwards the
 * event through the bridge's connector and then waits. onMessage, called from the listener side,
 * counts that latch down. The latch field is the only link between the two, and it is cleared once
 * the wait ends.
 */
package app;

import android.os.Bundle;

import java.util.concurrent.CountDownLatch;

public final class AnalyticsExceptionWaiter implements EventLogger, EventReceiver
{
    /**
     * Serializes logEvent calls so only one latch is live at a time.
     */
    private final Object lock;
    private CountDownLatch latch;
    /**
     * Fixed at 500, counted in the constructor's TimeUnit, which need not be milliseconds.
     */
    private final int timeoutMs;
    private final java.util.concurrent.TimeUnit timeUnit;
    private final AnalyticsBridge analytics;
    /**
     * True only when the latest wait ended by countdown rather than by timeout or interruption.
     */
    private boolean appExceptionReceived;
    
    public AnalyticsExceptionWaiter(final AnalyticsBridge analytics, final java.util.concurrent.TimeUnit timeUnit) {
        this.lock = new Object();
        this.appExceptionReceived = false;
        this.analytics = analytics;
        this.timeoutMs = 500;
        this.timeUnit = timeUnit;
    }
    
    @Override
    public final void logEvent(final java.lang.String s, final Bundle bundle) {
        synchronized (this.lock) {
            CrashLogger.getLogger().debug(new java.lang.StringBuilder("Logging event ").append(s).append(" to Firebase Analytics with params ").append(bundle).toString());
            // Created before the event is sent, so a callback that arrives while logEvent is still
            // running finds a latch to release.
            this.latch = new CountDownLatch(1);
            this.appExceptionReceived = false;
            this.analytics.connector.logEvent("", s, bundle);
            CrashLogger.getLogger().debug("Awaiting app exception callback from Analytics...");
            try {
                // Returns true only if onMessage counted down before the wait ran out.
                if (this.latch.await(this.timeoutMs, this.timeUnit)) {
                    this.appExceptionReceived = true;
                    CrashLogger.getLogger().debug("App exception callback received from Analytics listener.");
                }
                else {
                    CrashLogger.getLogger().warn("Timeout exceeded while awaiting app exception callback from Analytics listener.");
                }
            }
            catch (InterruptedException ex) {
                CrashLogger.getLogger().error("Interrupted while awaiting app exception callback from Analytics listener.");
            }
            // Cleared so that callbacks arriving with no pending wait are ignored by onMessage.
            this.latch = null;
        }
    }
    
    @Override
    public final void onMessage(final java.lang.String s, final Bundle bundle) {
        // Read once into a local, so a concurrent reset to null cannot land between the null check
        // and the countdown.
        final CountDownLatch latch = this.latch;
        if (latch == null) {
            return;
        }
        // Only messages whose name equals this constant release the wait; any other name leaves it
        // pending.
        if ("".equals(s)) {
            latch.countDown();
        }
    }
}
