/*
 * Returns the boxed class for a primitive Class taken from a TypedClass, and returns a
 * non-primitive class unchanged; for example, int gives Integer and void gives Void.
 */
package o;

public final class PrimitiveWrapper
{
  public static final <T> Class<T> wrap(TypedClass<T> typedClass)
  {
    // The argument must be a JavaClassContainer; otherwise this cast throws ClassCastException.
    Class<?> clazz = ((JavaClassContainer)typedClass).getJavaClass();
    if (!clazz.isPrimitive())
    {
      return (Class<T>)clazz;
    }
    java.lang.String name = clazz.getName();
    if (name != null) {
      // The switch on the name's hash picks a candidate case, and equals confirms it. A name that
      // matches no case leaves the primitive class as it was.
      switch (name.hashCode())
      {
      default: 
        break;
      case 3625364: 
        if (name.equals("void")) {
          clazz = Void.class;
        }
        break;
      case 3327612: 
        if (name.equals("long")) {
          clazz = Long.class;
        }
        break;
      case 3052374: 
        if (name.equals("char")) {
          clazz = java.lang.Character.class;
        }
        break;
      case 3039496: 
        if (name.equals("byte")) {
          clazz = java.lang.Byte.class;
        }
        break;
      case 109413500: 
        if (name.equals("short")) {
          clazz = java.lang.Short.class;
        }
        break;
      case 104431: 
        if (name.equals("int")) {
          clazz = java.lang.Integer.class;
        }
        break;
      case 97526364: 
        if (name.equals("float")) {
          clazz = Float.class;
        }
        break;
      case 64711720: 
        if (name.equals("boolean")) {
          clazz = Boolean.class;
        }
        break;
      case -1325958191: 
        if (name.equals("double")) {
          clazz = java.lang.Double.class;
        }
        break;
      }
    }
    return (Class<T>)clazz;
  }
}
