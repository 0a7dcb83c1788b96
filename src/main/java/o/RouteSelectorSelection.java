/*
 * Runnable that, when run, prints the stack trace of the failedStage it holds.
 */
package o;

final class RouteSelectorSelection implements Runnable {
    final failedStage stage;

    @Override
    public final void run() {
        stage.printStackTrace();
    }

    RouteSelectorSelection(failedStage stage) {
        this.stage = stage;
    }
}
