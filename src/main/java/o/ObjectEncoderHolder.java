/*
 * Singleton provider whose get reads the registry's default component and returns whatever
 * ObjectFactory.create gives.
 */
package o;

public final class ObjectEncoderHolder implements ValueProvider {
   public static final ObjectEncoderHolder INSTANCE = new ObjectEncoderHolder();

   @Override
   public final Object get() {
      Component component = ComponentRegistry.defaultComponent;
      return ObjectFactory.create();
   }

   /**
    * Private, so INSTANCE stays the only instance.
    */
   private ObjectEncoderHolder() {
   }
}
