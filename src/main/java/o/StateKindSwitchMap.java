/*
 * Fills a seven-slot table once at class load. Position 3 gets case 1, 4 gets 2, 2 gets 3, 5 gets
 * 4, 6 gets 5, 0 gets 6 and 1 gets 7.
 */
package o;

// Case numbers for a switch over StateKind, indexed by position.
final class StateKindSwitchMap {
   static final int[] ordinals;

   static {
      StateKind.allValues();
      // One slot per position; all seven are assigned below, so no slot keeps the default 0.
      ordinals = new int[7];

      try {
         ordinals[3] = 1;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         ordinals[4] = 2;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         ordinals[2] = 3;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         ordinals[5] = 4;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         ordinals[6] = 5;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         ordinals[0] = 6;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         ordinals[1] = 7;
      } catch (NoSuchFieldError ignored) {
      }
   }
}
