/*
 * Declares one operation, refresh, taking no arguments and returning nothing, for implementers to
 * define.
 */
package o;

public interface Refreshable {
    void refresh();
}
