/*
 * Holds two ExtensionHandler singletons created when the class loads: a lite handler built
 * directly, and a full handler created by reflection. If the full handler's class cannot be loaded
 * or instantiated, the handler is null and fullSchema throws IllegalStateException.
 */
package o;

final class SchemaLoader {

  private static final ExtensionHandler LITE_SCHEMA = new LiteExtensionHandler();
  private static final ExtensionHandler FULL_SCHEMA = loadSchemaForFullRuntime();

  static ExtensionHandler fullSchema() {
    ExtensionHandler result = FULL_SCHEMA;
    if (result == null) {
      throw new IllegalStateException(
          "Protobuf runtime is not correctly loaded.");
    }

    return result;
  }

  static ExtensionHandler liteSchema() {
    return LITE_SCHEMA;
  }

  private static ExtensionHandler loadSchemaForFullRuntime() {
    ExtensionHandler result = null;
    try {
      Class<?> clazz = Class.forName("com.google.protobuf.ExtensionSchemaFull");
      // Any exception from the class lookup, constructor access or instantiation is swallowed, so
      // the method returns null.
      return (ExtensionHandler)
          clazz.getDeclaredConstructor().newInstance();
    } catch (Exception ignore) {
      // If we fail to initialize the reflection implementation, we return null.
    }
    return result;
  }

}
