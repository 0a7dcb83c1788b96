/*
 * ChainedElement whose create method yields another instance from an int.
 */
package app;

public interface PreserveFocusAfterLayout extends ChainedElement {
    PreserveFocusAfterLayout create(int value);
}
