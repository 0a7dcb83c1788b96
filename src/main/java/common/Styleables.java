/*
 * Holds a styleable array of nine attribute resource ids and a named constant for each position in
 * it.
 */
package common;

public final class Styleables
{
    public static final class Attrs
    {
        /**
         * Order matters here: each ATTR_n constant below names position n in this array.
         */
        public static final int[] ATTRS = { 2130903192, 2130903193, 2130903194, 2130903195, 2130903196, 2130903197, 2130903198, 2130903199, 2130903200 };
        // indices into ATTRS
        public static final int ATTR_0 = 0;
        public static final int ATTR_1 = 1;
        public static final int ATTR_2 = 2;
        public static final int ATTR_3 = 3;
        public static final int ATTR_4 = 4;
        public static final int ATTR_5 = 5;
        public static final int ATTR_6 = 6;
        public static final int ATTR_7 = 7;
        public static final int ATTR_8 = 8;
    }
}
