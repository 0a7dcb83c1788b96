/*
 * Declares two boolean queries for implementers: onUpdateState and isActive.
 */
package o;

public interface MultiContext {
    boolean onUpdateState();

    boolean isActive();
}
