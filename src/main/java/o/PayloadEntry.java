/*
 * Immutable record of a tagged, timestamped payload with a message and a description.
 */
package o;

import com.google.android.gms.common.internal.Preconditions;

final class PayloadEntry {
    final Object payload;
    final java.lang.String description;
    final long timestamp;
    final java.lang.String message;
    final java.lang.String tag;

    PayloadEntry(java.lang.String tag, java.lang.String message, java.lang.String description, long timestamp, Object payload) {
        // Tag, description and payload fail fast when null. Message and timestamp are not checked,
        // so message may be null.
        Preconditions.checkNotNull(tag);
        Preconditions.checkNotNull(description);
        Preconditions.checkNotNull(payload);
        this.tag = tag;
        this.message = message;
        this.description = description;
        this.timestamp = timestamp;
        this.payload = payload;
    }
}
