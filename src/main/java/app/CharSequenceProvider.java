/*
 * Supplies a piece of text on request through getText.
 */
package app;

public interface CharSequenceProvider {
    CharSequence getText();
}
