/*
 * Singleton InstanceProvider whose provide method always throws IllegalStateException; the private
 * constructor leaves INSTANCE as the only instance.
 */
package o;

public final class FailingProvider implements InstanceProvider {
   public static final FailingProvider INSTANCE = new FailingProvider();

   @Override
   public final Object provide() {
      throw new IllegalStateException();
   }

   private FailingProvider() {
   }
}
