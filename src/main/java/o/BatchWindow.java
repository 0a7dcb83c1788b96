/*
 * Collects items into one batch while they fall in the same hour and stay under size and count
 * limits read from Flags; add() reports whether more fit, and the items and tags lists stay
 * index-aligned.
 */
package o;

import java.util.List;
import com.google.android.gms.common.internal.Preconditions;

final class BatchWindow
{
    final BatchHost connection;
    List items;
    Clock clock;
    long total;
    List tags;
    
    /**
     * Truncates a millisecond timestamp to whole hours, e.g. 10,799,999 gives 2 and 10,800,000
     * gives 3.
     */
    private static final long hoursOf(final BatchItem item) {
        return item.getTimestamp() / 1000L / 60L / 60L;
    }
    
    public final boolean add(final long tag, final BatchItem item) {
        Preconditions.checkNotNull(item);
        if (this.items == null) {
            this.items = new java.util.ArrayList();
        }
        if (this.tags == null) {
            this.tags = new java.util.ArrayList();
        }
        if (!this.items.isEmpty() && BatchWindow.hoursOf((BatchItem) this.items.get(0)) != hoursOf(item)) {
            return false;
        }
        final long total = this.total + item.getSize();
        this.connection.getSettings();
        // A total equal to the limit is rejected too: 800 + 200 against 1000 fails and nothing is
        // added.
        if (total >= Math.max(0, ((java.lang.Integer) Flags.maxBatchTotal.get(null)).intValue())) {
            return false;
        }
        this.total = total;
        this.items.add(item);
        this.tags.add(tag);
        final int size = this.items.size();
        this.connection.getSettings();
        // True means room remains; false here still means the item was added, e.g. with a count
        // limit of 3 the third add returns false, and a limit below 1 counts as 1.
        return size < Math.max(1, ((java.lang.Integer) Flags.maxBatchCount.get(null)).intValue());
    }
    
    BatchWindow(final BatchHost connection, final BatchOptions options) {
        this.connection = connection;
    }
}
