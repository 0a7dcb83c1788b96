/*
 * Declares a single callback that takes a Payload to process.
 */
package app;

public interface PayloadHandler {
    void handle(Payload payload);
}
