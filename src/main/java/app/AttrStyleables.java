/*
 * Holds constant tables of integer attribute identifiers and named integer positions into them.
 * Nothing here computes anything, so callers pair an array with an index to read one entry of a
 * result laid out in that array's order.
 */
package app;

public final class AttrStyleables {

    /**
     * Each array name gives its length: two, three, six, ten and twelve entries.
     */
    public static final class Styleable {
        /**
         * ATTRS_OF_THREE and ATTRS_OF_TWO both start with the same identifier, so one attribute
         * can appear in more than one table.
         */
        public static final int[] ATTRS_OF_THREE = {16843173, 16843551, 2130903079};
        public static final int[] ATTRS_OF_SIX = {2130903325, 2130903326, 2130903327, 2130903328, 2130903329, 2130903330};
        public static final int[] ATTRS_OF_TEN = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903323, 2130903331, 2130903332, 2130903333, 2130903604};
        public static final int[] ATTRS_OF_TWELVE = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[] ATTRS_OF_TWO = {16843173, 16844052};
        /**
         * The INDEX constants are plain positions. The same value, such as 1, appears under
         * several suffixes (FIRST to FIFTH), so the value alone does not tell which array it
         * belongs to.
         */
        public static final int INDEX_1_FIRST = 1;
        public static final int INDEX_2_FIRST = 2;
        public static final int INDEX_5_FIRST = 5;
        public static final int INDEX_9_FIRST = 9;
        public static final int INDEX_8_FIRST = 8;
        public static final int INDEX_7_FIRST = 7;
        public static final int INDEX_4_FIRST = 4;
        public static final int INDEX_0_FIRST = 0;
        public static final int INDEX_6_FIRST = 6;
        public static final int INDEX_1_SECOND = 1;
        public static final int INDEX_2_SECOND = 2;
        public static final int INDEX_0_SECOND = 0;
        public static final int INDEX_4_SECOND = 4;
        /**
         * Values 10 and 11 are in range only for ATTRS_OF_TWELVE, the one array with more than ten
         * entries.
         */
        public static final int INDEX_10 = 10;
        public static final int INDEX_2_THIRD = 2;
        public static final int INDEX_1_THIRD = 1;
        public static final int INDEX_1_FOURTH = 1;
        public static final int INDEX_5_SECOND = 5;
        public static final int INDEX_3_FIRST = 3;
        public static final int INDEX_0_THIRD = 0;
        public static final int INDEX_8_SECOND = 8;
        public static final int INDEX_1_FIFTH = 1;
        public static final int INDEX_3_SECOND = 3;
        public static final int INDEX_3_THIRD = 3;
        public static final int INDEX_0_FOURTH = 0;
        public static final int INDEX_5_THIRD = 5;
        public static final int INDEX_7_SECOND = 7;
        public static final int INDEX_6_SECOND = 6;
        public static final int INDEX_0_FIFTH = 0;
        public static final int INDEX_11 = 11;
        public static final int INDEX_2_FOURTH = 2;
        public static final int INDEX_4_THIRD = 4;
        public static final int INDEX_9_SECOND = 9;
    }
}
