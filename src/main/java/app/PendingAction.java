/*
 * Package-private single-method interface whose execute call carries out one action.
 */
package app;

interface PendingAction {
    void execute();
}
