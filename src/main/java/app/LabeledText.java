/*
 * Mutable holder pairing a label string with a text string.
 */
package app;

public final class LabeledText {

    public String label;

    public String text;
}
