/*
 * Table subclass holding a fixed static int table and a four-int buffer.
 */
package o;

public final class ScanTable extends TableBase {
    static final int[] TABLE;
    private final int[] buffer = new int[4];

    static {
        TABLE = new int[]{56, 52, 50, 49, 44, 38, 35, 42, 41, 37};
    }
}
