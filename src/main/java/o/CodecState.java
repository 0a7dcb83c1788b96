/*
 * Holds two growable lists, one of int arrays and one of strings.
 */
package o;

import java.util.ArrayList;
import java.util.List;

final class CodecState {
    private final List<int[]> intArrays = new ArrayList<>();
    private final List<String> strings = new ArrayList<>();
}
