package app;

public final class StyleableResources {
    // index of each attribute in attrs, named by that attribute's resource id
    public static final class AttrGroup {
        public static final int attr_7f0300e1 = 11;
        public static final int attr_7f03007b = 5;
        public static final int attr_7f03007a = 4;
        /**
         * Order matters here. Each index constant points into this array, so inserting an entry
         * shifts every later index.
         */
        public static final int[] attrs = {16843071, 16843072, 2130903160, 2130903161, 2130903162, 2130903163, 2130903164,
                2130903165, 2130903262, 2130903263, 2130903264, 2130903265, 2130903266};
        public static final int android_01010140 = 1;
        public static final int attr_7f030078 = 2;
        public static final int attr_7f03007c = 6;
        public static final int attr_7f030079 = 3;
        public static final int attr_7f0300de = 8;
        public static final int attr_7f0300df = 9;
        public static final int android_0101013f = 0;
        public static final int attr_7f0300e2 = 12;
        public static final int attr_7f0300e0 = 10;
        public static final int attr_7f03007d = 7;
    }
}
