/*
 * Runnable that, when run, passes its stored stage and index to StageHost.runStage.
 */
package o;

final class StageRunnable implements Runnable {
    final StageHost stage;
    final int index;

    @Override
    public final void run() {
        StageHost.runStage(stage, index);
    }

    StageRunnable(StageHost stage, int index)
    {
        this.stage = stage;
        this.index = index;
    }
}
