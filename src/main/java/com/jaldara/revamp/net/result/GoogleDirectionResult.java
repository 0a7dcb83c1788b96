/*
 * Holds one duration as a text form and an integer value, with no parsing or serialization code of
 * its own.
 */
package com.jaldara.revamp.net.result;

public class GoogleDirectionResult {
    public Duration duration;

    public Duration getDuration() {
        return duration;
    }

    public class Duration {
        public String text;
        public int value;

        public String getText() {
            return text;
        }
        public int getValue() {
            return value;
        }
    }
}
