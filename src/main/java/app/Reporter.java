/*
 * Declares a callback receiving a tag, code, error, raw bytes and extras.
 */
package app;

import java.util.Map;

interface Reporter {
   void report(String tag, int code, Throwable error, byte[] data, Map extras);
}
