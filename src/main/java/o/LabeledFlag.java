/*
 * Immutable holder pairing a text, an enabled flag and a millisecond timeout.
 */
package o;

final class LabeledFlag {

    final boolean enabled;
    final String text;
    final long timeoutMillis;

    LabeledFlag(String paramString, boolean paramBoolean, long paramLong) {
        this.text = paramString;
        this.enabled = paramBoolean;
        this.timeoutMillis = paramLong;
    }

}
