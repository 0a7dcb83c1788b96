/*
 * Package-private holder of mutable counters, flags and an int array, with no methods of its own.
 */
package o;

final class SymbolInfoState {
    int position;
    int capacity;
    int start;
    int end;
    int length;
    int offset;
    boolean enabled;
    int[] values;
    int index;
    boolean finished;
    int limit;
}
