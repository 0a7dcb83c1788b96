/*
 * Producer side of an AsyncResult: every setter forwards to the one AsyncResultImpl, and getTask
 * hands out that same object for consumers to observe. The try variants pass back its boolean
 * result.
 */
package o;

public final class ResultSource<TResult> {
    public final AsyncResultImpl source = new AsyncResultImpl<>();

    public final void setResult(TResult tResult) {
        this.source.setResult(tResult);
    }

    public final boolean trySetResult(TResult tResult) {
        return this.source.trySetResult(tResult);
    }

    public final void setException(Exception exc) {
        this.source.setException(exc);
    }

    public final boolean trySetException(Exception exc) {
        return this.source.trySetException(exc);
    }

    public final AsyncResult<TResult> getTask() {
        return this.source;
    }
}
