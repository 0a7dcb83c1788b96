/*
 * Abstract base exposing a long timestamp and two typed values through getters.
 */
package o;

public abstract class addFormDataPart {
    public abstract long getTimestamp();

    public abstract getCertificate getCertificate();

    public abstract onReadPing getReadPing();
}
