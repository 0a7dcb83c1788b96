package app;

import o.StringBuilder;

/**
 * Singleton: the private constructor leaves INSTANCE as the only instance.
 */
public final class DefaultValueProvider implements ValueSource {
   public static final DefaultValueProvider INSTANCE = new DefaultValueProvider();

   @Override
   public final Object getValue() {
      // The static field is read, but its value is not used.
      SharedState state = StringBuilder.isDuplicateParentStateEnabled;
      // The result is delegated entirely to DefaultValues.getDefault().
      return DefaultValues.getDefault();
   }

   private DefaultValueProvider() {}
}
