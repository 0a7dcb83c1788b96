/*
 * Holds an array of styleable attribute ids and the positions INDEX_0 to INDEX_7 into it. INDEX_n
 * equals n, so ATTRIBUTE_IDS[INDEX_n] reads the nth id.
 */
package o;

public final class AttrIndexStyleable {
    public static final class Styleable {
        public static final int INDEX_0;
        public static final int INDEX_1;
        public static final int INDEX_2;
        public static final int INDEX_3;
        public static final int INDEX_4;
        public static final int INDEX_5;
        public static final int INDEX_6;
        public static final int INDEX_7;
        public static final int[] ATTRIBUTE_IDS = new int[]{2130903116, 2130903117, 2130903118, 2130903119, 2130903120, 2130903121, 2130903122, 2130903123};

        static {
            INDEX_6 = 6;
            INDEX_2 = 2;
            INDEX_3 = 3;
            INDEX_5 = 5;
            INDEX_1 = 1;
            INDEX_7 = 7;
            INDEX_0 = 0;
            INDEX_4 = 4;
        }
    }

}
