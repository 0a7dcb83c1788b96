/*
 * Holds the RetentionPolicy it was constructed with, in a final field.
 */
package o;

final class LocalBroadcastManager {
    final RetentionPolicy policy;

    LocalBroadcastManager(RetentionPolicy retentionPolicy) {
        this.policy = retentionPolicy;
    }
}
