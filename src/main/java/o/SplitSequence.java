/*
 * Lazy sequence of the index ranges between matches in a character sequence, used to split text. A
 * supplied function finds the next match from a position and returns its start and length. The
 * iterator emits the range before each match and, at the end, the remaining tail. A positive limit
 * caps the number of ranges, with the last range taking the rest of the input; a limit of 0 or
 * less means no cap. Each iterator call starts a fresh, independent walk.
 */
package o;

import java.util.Iterator;
import java.util.NoSuchElementException;

final class SplitSequence implements ElementSequence<IndexRange>
{
    private final CharSequence input;
    /**
     * Start index for the first search. It is clamped into 0 to length when an iterator is
     * created.
     */
    private final int nextIndex;
    private final int limit;
    private final TwoArgFunction<CharSequence, java.lang.Integer, kotlin.Pair<java.lang.Integer, java.lang.Integer>> getNextMatch;
    
    public SplitSequence(final CharSequence input, final int n, final int n2, final TwoArgFunction<? super CharSequence, ? super java.lang.Integer, kotlin.Pair<java.lang.Integer, java.lang.Integer>> getNextMatch) {
        NullChecks.checkParameter(input, "");
        NullChecks.checkParameter(getNextMatch, "");
        this.input = input;
        this.nextIndex = n;
        this.limit = n2;
        this.getNextMatch = (TwoArgFunction<CharSequence, java.lang.Integer, kotlin.Pair<java.lang.Integer, java.lang.Integer>>)getNextMatch;
    }
    
    /**
     * These static accessors let the local iterator class read the private fields.
     */
    public static final TwoArgFunction getNextMatch(final SplitSequence splitSequence) {
        return splitSequence.getNextMatch;
    }
    
    public static final int getLimit(final SplitSequence splitSequence) {
        return splitSequence.limit;
    }
    
    public static final int getStartIndex(final SplitSequence splitSequence) {
        return splitSequence.nextIndex;
    }
    
    public static final CharSequence getInput(final SplitSequence splitSequence) {
        return splitSequence.input;
    }
    
    @Override
    public final Iterator<IndexRange> iterator() {
        final class SplitIterator implements Iterator, ReadOnlyMarker
        {
            /**
             * Ranges attempted so far, incremented before the comparison. With limit 2, the first
             * call searches and the second emits the tail, giving two ranges.
             */
            private int count;
            private IndexRange result;
            private SplitSequence outer;
            /**
             * -1 means the next value is not computed yet, 1 means result holds it, and 0 means
             * the sequence is exhausted.
             */
            private int state;
            /**
             * Start of the next range to emit, which is where the previous match ended.
             */
            private int nextSearchPosition;
            /**
             * Position where the next match search begins. It becomes -1 once the tail range has
             * been produced.
             */
            private int currentIndex;
            
            SplitIterator(final SplitSequence outer) {
                this.outer = outer;
                this.state = -1;
                final int n = getStartIndex(outer);
                final int length = getInput(outer).length();
                if (length < 0) {
                    throw new java.lang.IllegalArgumentException(new java.lang.StringBuilder("Cannot coerce value to an empty range: maximum ").append(length).append(" is less than minimum 0.").toString());
                }
                int nextSearchPosition;
                // Clamps the start. For an input of length 5, a start of -3 becomes 0 and a start
                // of 9 becomes 5.
                if (n < 0) {
                    nextSearchPosition = 0;
                }
                else {
                    nextSearchPosition = n;
                    if (n > length) {
                        nextSearchPosition = length;
                    }
                }
                this.nextSearchPosition = nextSearchPosition;
                this.currentIndex = this.nextSearchPosition;
            }
            
            private final void calculateNext() {
                if (this.currentIndex < 0) {
                    this.state = 0;
                    this.result = null;
                    return;
                }
                // The tail is emitted when the limit is reached or when the search position has
                // passed the end of the input, for example after an empty match at the last index.
                if ((getLimit(this.outer) > 0 && ++this.count >= getLimit(this.outer)) || this.currentIndex > getInput(this.outer).length()) {
                    // For "a,b" with "," matched at 1, the first range is 0 to 0 and this tail is
                    // 2 to 2. The next call then sees currentIndex -1 and ends the sequence.
                    this.result = new IndexRange(this.nextSearchPosition, getInput(this.outer).length() - 1);
                    this.currentIndex = -1;
                }
                else {
                    final kotlin.Pair pair = (kotlin.Pair)getNextMatch(this.outer).invoke(getInput(this.outer), this.currentIndex);
                    if (pair == null) {
                        this.result = new IndexRange(this.nextSearchPosition, getInput(this.outer).length() - 1);
                        this.currentIndex = -1;
                    }
                    else {
                        final int intValue = ((java.lang.Number)pair.first).intValue();
                        final int intValue2 = ((java.lang.Number)pair.second).intValue();
                        // A match that starts at Integer.MIN_VALUE would overflow intValue - 1, so
                        // an empty range is used instead.
                        if (intValue <= java.lang.Integer.MIN_VALUE) {
                            this.result = IndexRange.empty();
                        }
                        else {
                            this.result = new IndexRange(this.nextSearchPosition, intValue - 1);
                        }
                        this.nextSearchPosition = intValue + intValue2;
                        int n;
                        // For example, an empty match at 3 sets nextSearchPosition to 3 but
                        // resumes searching at 4, while a match at 3 of length 2 resumes at 5.
                        if (intValue2 == 0) {
                            n = 1;
                        }
                        else {
                            n = 0;
                        }
                        // an empty match must still advance the search
                        this.currentIndex = this.nextSearchPosition + n;
                    }
                }
                // State 1 is reached for both a normal range and the tail range.
                this.state = 1;
            }
            
            @Override
            public final boolean hasNext() {
                // The next value is computed at most once, so repeated hasNext calls do not
                // advance the walk.
                if (this.state == -1) {
                    this.calculateNext();
                }
                return this.state == 1;
            }
            
            @Override
            public final Object next() {
                if (this.state == -1) {
                    this.calculateNext();
                }
                if (this.state == 0) {
                    throw new NoSuchElementException();
                }
                final IndexRange result = this.result;
                NullChecks.checkNotNull(result, "");
                // Clearing result and resetting state to -1 makes the following hasNext or next
                // compute a fresh value.
                this.result = null;
                this.state = -1;
                return result;
            }
            
            @Override
            public final void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return (Iterator<IndexRange>)new SplitIterator(this);
    }
}
