/*
 * Builds, once at class load, a seven-entry table of case numbers, after first calling
 * performOptionsMenuClosed.getDrawableState().
 */
package o;

final class FieldOrdinals {
    // Case number for each type ordinal
    static final int[] ordinals;

    static {
        performOptionsMenuClosed.getDrawableState();
        // Case numbers 1 to 7 go to indexes 3, 4, 2, 5, 6, 0, 1 in that order, so ordinals[0] is 6
        // and ordinals[3] is 1, and each index gets exactly one case.
        ordinals = new int[7];
        try {
            ordinals[3] = 1;
        } catch (java.lang.NoSuchFieldError unused) {
        }
        try {
            ordinals[4] = 2;
        } catch (java.lang.NoSuchFieldError unused2) {
        }
        try {
            ordinals[2] = 3;
        } catch (java.lang.NoSuchFieldError unused3) {
        }
        try {
            ordinals[5] = 4;
        } catch (java.lang.NoSuchFieldError unused4) {
        }
        try {
            ordinals[6] = 5;
        } catch (java.lang.NoSuchFieldError unused5) {
        }
        try {
            ordinals[0] = 6;
        } catch (java.lang.NoSuchFieldError unused6) {
        }
        try {
            ordinals[1] = 7;
        } catch (java.lang.NoSuchFieldError unused7) {
        }
    }
}
