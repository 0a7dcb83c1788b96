/*
 * Holds the attribute-id arrays and the index constants used to read styled attributes; each index
 * is a position within one of the two arrays.
 */
package o;

public final class StyleableAttrs {

    public static final class Attributes {
        public static final int[] attrs = {16842927, 16842948, 2130903277, 2130903375, 2130903388, 2130903405, 2130903622};
        public static final int[] extraAttrs = {16842931, 2130903398, 2130903401};
        /**
         * Indices point into attrs unless their names mention extraAttrs; for example, radiusIndex
         * 6 is the last entry of attrs.
         */
        public static final int modeIndex = 1;
        public static final int radiusIndex = 6;
        public static final int extraAttrsFirstIndex = 0;
        public static final int extraAttrsThirdIndex = 2;
        public static final int enabledIndex = 2;
        public static final int extraAttrsSecondIndex = 1;
        public static final int firstIndex = 0;
        public static final int secondaryModeIndex = 4;
    }
}
