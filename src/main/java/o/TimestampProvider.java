/*
 * Supplies a single long timestamp value to callers through getTimestamp.
 */
package o;

public interface TimestampProvider {
    long getTimestamp();
}
