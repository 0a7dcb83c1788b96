/*
 * Calls Throwable.addSuppressed through reflection, so the code also runs where that method is
 * missing. The holder class looks the Method up once, in its static initializer on first use.
 * addSuppressed then invokes it, or does nothing when the lookup found none.
 */
package o;

import java.lang.reflect.Method;

public class ThrowableCompat {
  public void addSuppressed(java.lang.Throwable throwable, java.lang.Throwable suppressed) {
    try {
      // Both arguments are null-checked before any reflection.
      NullChecks.checkParameter((Object) throwable, "");
      NullChecks.checkParameter((Object) suppressed, "");
      Method method = ThrowableCompat.AddSuppressedHolder.addSuppressedMethod;
      if (method != null) {
        method.invoke(throwable, suppressed);
      }
    } catch (java.lang.Throwable thrown) {
      // Any failure, including the invocation wrapper, is rethrown unchecked as it is.
      throw rethrow(thrown);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown)
      throws T {
    throw (T) thrown;
  }
  
  static final class AddSuppressedHolder {
    // Throwable.addSuppressed(Throwable) where the platform has it, else null.
    public static final Method addSuppressedMethod;
    
    static {
      new AddSuppressedHolder();
      // Covers public methods only, inherited ones included.
      Method[] methods = java.lang.Throwable.class.getMethods();
      NullChecks.checkValue(methods, "");
      Method found = null;
      for (Method method : methods) {
        if (NullChecks.areEqual((Object) method.getName(), (Object) "addSuppressed")) {
          Class<?>[] parameterTypes = method.getParameterTypes();
          NullChecks.checkValue(parameterTypes, "");
          Object[] types = (Object[]) parameterTypes;
          NullChecks.checkParameter(types, "");
          Object singleType = null;
          // A method matches only with exactly one parameter of type Throwable; other overloads
          // are passed over.
          if (types.length == 1) {
            singleType = types[0];
          }
          if (NullChecks.areEqual(singleType, java.lang.Throwable.class)) {
            found = method;
            break;
          }
        }
      }
      // Stays null when no matching method exists.
      addSuppressedMethod = found;
      for (Method method : methods) {
        if (NullChecks.areEqual((Object) method.getName(), (Object) "getSuppressed")) {
          break;
        }
      }
    }
    
    private AddSuppressedHolder() {}
  }
}
