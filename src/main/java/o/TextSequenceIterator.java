/*
 * Reads the text through TextSequence.textOf on every call, so hasNext and next follow the current
 * string rather than a snapshot.
 */
package o;

import java.util.Iterator;
import java.util.NoSuchElementException;

// Walks a TextSequence character by character, yielding one single-character sequence per step.
final class TextSequenceIterator implements Iterator {
    final TextSequence text;
    /**
     * Index of the next character to return; it only increases.
     */
    private int position;

    TextSequenceIterator(TextSequence sequence) {
        this.text = sequence;
        this.position = 0;
    }

    @Override
    public final Object next() {
        // Past the end, next throws as Iterator requires: for "ab" it returns "a", then "b", then
        // throws.
        if (this.position >= TextSequence.textOf(this.text).length()) {
            throw new NoSuchElementException();
        }
        java.lang.String value = TextSequence.textOf(this.text);
        int i = this.position;
        this.position = i + 1;
        return new TextSequence(java.lang.String.valueOf(value.charAt(i)));
    }

    @Override
    public final boolean hasNext() {
        return this.position < TextSequence.textOf(this.text).length();
    }
}
