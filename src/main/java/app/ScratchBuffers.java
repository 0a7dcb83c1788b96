/*
 * Holds a four-slot int array and a StringBuilder, both created per instance.
 */
package app;

final class ScratchBuffers {
    private final int[] counts = new int[4];

    private final java.lang.StringBuilder builder = new java.lang.StringBuilder();
}
