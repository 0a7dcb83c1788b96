/*
 * Declares two yes-or-no status queries: whether done and whether cancelled.
 */
package o;

public interface Completable {
    boolean isDone();

    boolean isCancelled();
}
