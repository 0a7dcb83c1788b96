/*
 * Runnable that captures a source and an id so that source.getDrawableState(id) can run later, on
 * whichever thread executes it.
 */
package o;

final class DeferredSourceTask implements Runnable {
    final openResponseBodySource source;
    final long id;
    @Override
    public final void run() {
        this.source.getDrawableState(this.id);
    }
    DeferredSourceTask(openResponseBodySource source, long id) {
        this.source = source;
        this.id = id;
    }
}
