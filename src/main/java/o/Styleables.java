/*
 * Holds one styleable attribute array with named positions into it.
 */
package o;

public final class Styleables {

   public static final class Indices {
      public static final int INDEX_10 = 10;
      public static final int INDEX_1 = 1;
      public static final int INDEX_5 = 5;
      public static final int INDEX_4 = 4;
      public static final int INDEX_3 = 3;
      public static final int INDEX_8 = 8;
      public static final int INDEX_9 = 9;
      public static final int INDEX_2 = 2;
      public static final int INDEX_0 = 0;
      /**
       * Eleven attribute ids; each INDEX_n constant is simply n, covering positions 0 through 10
       * of this array.
       */
      public static final int[] ATTRS = new int[]{16842948, 16842993, 2130903316, 2130903317, 2130903318, 2130903319, 2130903320, 2130903389, 2130903463, 2130903493, 2130903499};
      public static final int INDEX_6 = 6;
      public static final int INDEX_7 = 7;

   }
}
