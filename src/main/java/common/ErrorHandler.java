/*
 * Contract for a sink that receives handled errors and exposes an integer count through getCount.
 */
package common;

interface ErrorHandler {
    void handle(HandledError error);

    int getCount();
}
