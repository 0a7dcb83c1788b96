/*
 * Mutable holder with no behaviour of its own: a public index, a first and last character, and an
 * offset.
 */
package o;

public final class CharScanState {
    public int index;
    public char first;
    public char last;
    public int offset;
}
