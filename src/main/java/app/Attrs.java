/*
 * Holds attribute-id arrays and the index constants that pick one entry from them, so
 * STYLE_ATTRS[STYLE_SECOND] or LAYOUT_ATTRS[LAYOUT_FIFTH] yields a single attribute id.
 */
package app;

public final class Attrs {

    public static final class Styleable {
        // Indices into STYLE_ATTRS and LAYOUT_ATTRS.
        public static final int STYLE_FIRST = 0;
        public static final int STYLE_SECOND = 1;
        public static final int LAYOUT_GRAVITY = 0;
        public static final int LAYOUT_SEVENTH = 6;
        public static final int LAYOUT_THIRD = 2;
        public static final int LAYOUT_FIFTH = 4;
        public static final int LAYOUT_SECOND = 1;
        public static final int LAYOUT_SIXTH = 5;
        public static final int LAYOUT_FOURTH = 3;
        public static final int[] STYLE_ATTRS = { 2130903380, 2130903505, };
        /**
         * The seven LAYOUT_ indices 0 through 6 each name one slot here, and the two STYLE_
         * indices cover both slots of STYLE_ATTRS.
         */
        public static final int[] LAYOUT_ATTRS = { 16842931, 2130903390, 2130903391, 2130903392, 2130903395, 2130903396,
                2130903397, };
    }
}
