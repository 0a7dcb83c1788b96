/*
 * Contract with one no-argument reset method for implementing classes.
 */
package app;

interface Resettable {
    void reset();
}
