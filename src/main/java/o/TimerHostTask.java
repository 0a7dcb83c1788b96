/*
 * Runnable that stores a host and a time value and hands both to TimerHost.access$1100 when it
 * runs.
 */
package o;

final class TimerHostTask implements Runnable {
    final TimerHost host;
    final long time;

    @Override
    public final void run() {
        TimerHost.access$1100(host, time);
    }

    TimerHostTask(TimerHost host, long time) {
        this.host = host;
        this.time = time;
    }
}
