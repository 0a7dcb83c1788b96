/*
 * Immutable snapshot of counter values. The constructor rejects a null name or label and a
 * negative startOffset, endOffset, length or limit; capacity is not checked. The with methods copy
 * every field into a new record and change only the named ones, so each copy passes the same
 * checks again.
 */
package o;

import com.google.android.gms.common.internal.Preconditions;

final class CounterRecord {
    final java.lang.String label;

    final java.lang.String name;
    final Boolean enabled;
    final long startOffset;
    final long endOffset;
    final long length;
    final long capacity;
    final long limit;
    final Long marker;
    final Long maxValue;
    final Long minValue;

    /**
     * The parameters come in the order name then label, which is the reverse of the field
     * declarations, so callers must match this order.
     */
    CounterRecord(java.lang.String name, java.lang.String label, long startOffset, long endOffset, long length, long capacity, long limit, Long marker, Long maxValue, Long minValue, Boolean enabled) {
        Preconditions.checkNotNull(name);
        Preconditions.checkNotNull(label);
        Preconditions.checkArgument(startOffset >= 0L);
        Preconditions.checkArgument(endOffset >= 0L);
        Preconditions.checkArgument(length >= 0L);
        Preconditions.checkArgument(limit >= 0L);
        this.name = name;
        this.label = label;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.length = length;
        this.capacity = capacity;
        this.limit = limit;
        this.marker = marker;
        this.maxValue = maxValue;
        this.minValue = minValue;
        this.enabled = enabled;
    }

    /**
     * Any value is accepted here, including a negative one, because the constructor does not check
     * capacity.
     */
    final CounterRecord withCapacity(long newCapacity) {
        return new CounterRecord(this.name, this.label, this.startOffset,
                this.endOffset, this.length, newCapacity, this.limit, this.marker, this.maxValue, this.minValue, this.enabled);
    }

    /**
     * Replaces maxValue, minValue and enabled, and a null for any of them is stored as is.
     */
    final CounterRecord withBounds(Long newMax, Long newMin, Boolean enabled) {
        if (enabled != null) {
            enabled.booleanValue();
        }
        return new CounterRecord(this.name, this.label, this.startOffset,
                this.endOffset, this.length, this.capacity, this.limit, this.marker, newMax, newMin, enabled);
    }

    /**
     * A negative newLimit makes the constructor's check throw; newMarker is autoboxed into the
     * Long marker field, so it is never null after this call.
     */
    final CounterRecord withLimit(long newLimit, long newMarker) {
        return new CounterRecord(this.name, this.label, this.startOffset,
                this.endOffset, this.length, this.capacity, newLimit, newMarker, this.maxValue, this.minValue, this.enabled);
    }
}
