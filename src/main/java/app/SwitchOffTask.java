/*
 * Runnable that, when run, switches its target off by calling setState(false).
 */
package app;

public final class SwitchOffTask implements Runnable {
    private Switchable target;

    public SwitchOffTask(Switchable target) {
        this.target = target;
    }

    @Override
    public final void run() {
        this.target.setState(false);
    }
}
