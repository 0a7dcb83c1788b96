/*
 * Record of a named string value with a timestamp. All fields are final except handled, which
 * starts false and can be set within the package.
 */
package o;

public final class TimedEntry {

    public final String value;

    public final long timestamp;

    public final String name;

    boolean handled;

    public final boolean flagged;

    public final long secondaryTimestamp;

    public TimedEntry(String name, String value, long timestamp) {
        // Uses false for flagged and 0 for secondaryTimestamp.
        this(name, value, timestamp, false, 0L);
    }

    public TimedEntry(String name, String value, long timestamp, boolean flagged, long secondaryTimestamp) {
        this.name = name;
        this.value = value;
        this.timestamp = timestamp;
        this.handled = false;
        this.flagged = flagged;
        this.secondaryTimestamp = secondaryTimestamp;
    }
}
