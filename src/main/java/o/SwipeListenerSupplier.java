/*
 * Supplies the shared SwipeListener.instance, throwing NullPointerException when that field is
 * null instead of returning null.
 */
package o;

public final class SwipeListenerSupplier implements Supplier<SwipeListener> {
   @Override
   public final SwipeListener get() {
      SwipeListener listener = SwipeListener.instance;
      if (listener == null) {
         throw new java.lang.NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      }
      return listener;
   }

   public static final class InstanceHolder {
      /**
       * Single shared supplier, created when InstanceHolder is first initialized.
       */
      public static final SwipeListenerSupplier INSTANCE = new SwipeListenerSupplier();
   }
}
