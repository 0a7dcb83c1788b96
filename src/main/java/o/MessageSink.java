/*
 * Receiver with show and hide operations, each taking a message string.
 */
package o;

public interface MessageSink {
    void show(java.lang.String message);

    void hide(java.lang.String message);
}
