/*
 * Keeps metrics in static fields and turns them into one report string that clears them once read.
 * The report holds the last value, the running sum and count of samples, and a start/end time
 * pair. The setters for value and samples do nothing unless getUrl.AGRequest(true) has turned on
 * the flag; the start and end timestamps are recorded either way. Every method that touches this
 * state is synchronized on the class, so recording and reporting never interleave. The format
 * patterns come from decrypt, which shares an index field and its lock with SConfig.
 */
package com.talradex.internal;

import android.text.TextUtils;
import android.view.ViewConfiguration;

public final class AnalysesEntry {

    /**
     * Collects timing and sample metrics. Values and samples are only recorded
     * while {@link getUrl#AGRequest(boolean)} has enabled collection.
     */
    public static final class getBody {

        /**
         * Holds only the latest value passed to getUrl(long); each report sets it back to 0.
         */
        private static long lastValue = 0;
        /**
         * count and sum feed the integer average in the report and return to 0 only when a report
         * includes samples.
         */
        private static long count = 0;
        private static long sum = 0;

        /**
         * The report appends the interval only when both times are non-zero, and then clears both.
         */
        private static long startTime = 0;
        private static long endTime = 0;

        /**
         * Never set back to true, so endTime is set at most once per class load and the interval
         * can appear in at most one report.
         */
        private static boolean first = true;

        public static synchronized void getUrl(long value) {
            if (getUrl.enabled) {
                lastValue = value;
            }
        }

        public static synchronized void getHeaders(long value) {
            if (getUrl.enabled) {
                sum += value;
                count++;
            }
        }

        public static synchronized String AGRequest() {
            // When collection is off, null is returned and no field is reset.
            if (!getUrl.enabled) {
                return null;
            }

            StringBuilder sb = new StringBuilder();
            // With no samples only the last value is formatted; otherwise the average uses integer
            // division, e.g. sum 10 and count 4 give 2.
            if (count == 0) {
                sb.append(String.format(decrypt("", ((int) (android.os.Process.myPid() >> 22)) + 8).intern(), lastValue));
            } else {
                sb.append(String.format(decrypt("", (16 - TextUtils.getOffsetBefore("", 0))).intern(), lastValue, sum / count, count));
                sum = 0;
                count = 0;
            }
            lastValue = 0;

            if (startTime != 0) {
                // If only startTime is set, it is kept until a later report finds endTime set too;
                // e.g. start 1000 and end 1500 pass 500 and 1500 to the format.
                if (!(endTime == 0 ? true : false)) {
                    sb.append(String.format(decrypt("", 12 - ((int) (ViewConfiguration.getScrollBarSize() >> 8))).intern(), endTime - startTime, endTime));
                    startTime = 0;
                    endTime = 0;
                }
            }

            return sb.toString();
        }

        public static synchronized void getHeaders() {
            // Each call overwrites the previous start time.
            startTime = System.currentTimeMillis();
        }

        // Only the first call records the end time.
        public static synchronized void getBody() {
            if (first) {
                endTime = System.currentTimeMillis();
            }
            first = false;
        }

        /**
         * Four key characters mixed into each decode round.
         */
        private static char key1 = '\u4719';
        private static char key2 = '\uc765';
        private static char key3 = '\u8aa8';
        private static char key4 = '\ubde1';

        // Decodes the string block-wise in character pairs and keeps the first length characters.
        private static String decrypt(String encrypted, int length) {
            char[] input = encrypted != null ? encrypted.toCharArray() : null;
            // The loop index is a static field on setFocusable, which SConfig also uses, so the
            // shared lock keeps callers from corrupting each other's position.
            synchronized (setFocusable.getUrl) {
                char[] output = new char[input.length];
                setFocusable.getHeaders = 0;
                char[] block = new char[2];
                // Reads two characters per step, so the input length must be even.
                while (setFocusable.getHeaders < input.length) {
                    block[0] = input[setFocusable.getHeaders];
                    block[1] = input[setFocusable.getHeaders + 1];
                    int delta = 58224;
                    // Sixteen rounds each subtract a shift-and-XOR mix of the other half; delta
                    // starts at 58224 and drops by 40503 per round as an int.
                    for (int round = 0; round < 16; round++) {
                        char right = block[1];
                        char left = block[0];
                        char newRight = (char) (right - (left + delta ^ (left << 4) + key3 ^ (left >>> 5) + key1));
                        block[1] = newRight;
                        block[0] = (char) (left - ((newRight << 4) + key4 ^ newRight + delta ^ (newRight >>> 5) + key2));
                        delta -= 40503;
                    }
                    output[setFocusable.getHeaders] = block[0];
                    output[setFocusable.getHeaders + 1] = block[1];
                    setFocusable.getHeaders += 2;
                }
                return new String(output, 0, length);
            }
        }
    }

    /**
     * Switch for metrics collection; disabled by default.
     */
    public static final class getUrl {

        private static boolean enabled;

        public static void AGRequest(boolean value) {
            enabled = value;
        }

    }

}
