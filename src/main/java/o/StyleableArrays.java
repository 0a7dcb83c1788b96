/*
 * Groups public constant int arrays inside the nested Styleable class. Each non-empty array is
 * named after its first element, and three differently named fields hold zero-length arrays.
 */
package o;

public final class StyleableArrays {
   public static final class Styleable {
      /**
       * final fixes only the reference: callers can still change elements, and every user shares
       * the same array.
       */
      public static final int[] attrsFrom16842964 = new int[]{16842964, 16843919, 16844096, 2130903296, 2130903302, 2130903403};
      public static final int[] attrsFrom2130903113 = new int[]{2130903113};
      public static final int[] attrsFrom16843039 = new int[]{16843039, 2130903296, 2130903425};
      public static final int[] attrsFrom16842754 = new int[]{16842754, 16842994, 16843087};
      public static final int[] attrsFrom2130903520 = new int[]{2130903520, 2130903521, 2130903522, 2130903523, 2130903524, 2130903525, 2130903526, 2130903527, 2130903528, 2130903529, 2130903530, 2130903531, 2130903532, 2130903533, 2130903534, 2130903535, 2130903536, 2130903537, 2130903538, 2130903539, 2130903540, 2130903541, 2130903543, 2130903544, 2130903545};
      /**
       * blankAttrs, emptyAttrs and noAttrs are three distinct zero-length arrays, so comparing any
       * two of them with == gives false.
       */
      public static final int[] blankAttrs = new int[0];
      public static final int[] attrsFrom16842804 = new int[]{16842804, 2130903297, 2130903298};
      public static final int[] attrsFrom2130903399 = new int[]{2130903399, 2130903400};
      public static final int[] attrsFrom2130903107 = new int[]{2130903107, 2130903310, 2130903311, 2130903312, 2130903313, 2130903345};
      public static final int[] attrsFrom2130903111 = new int[]{2130903111, 2130903112, 2130903114, 2130903115};
      public static final int[] emptyAttrs = new int[0];
      public static final int[] attrsFrom2130903393 = new int[]{2130903393, 2130903394};
      public static final int[] noAttrs = new int[0];
      public static final int[] attrsFrom2130903110 = new int[]{2130903110};
      public static final int[] attrsFrom16843017 = new int[]{16843017, 16843264, 2130903334};
   }
}
