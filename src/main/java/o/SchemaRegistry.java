/*
 * Process-wide cache of TypeSchema objects keyed by class, built lazily by a DefaultSchemaProvider
 * and shared through a single static instance.
 */
package o;

import java.util.concurrent.ConcurrentMap;

final class SchemaRegistry {
    private static final SchemaRegistry instance = new SchemaRegistry();
    private final ConcurrentMap cache = new java.util.concurrent.ConcurrentHashMap();
    private final SchemaProvider factory;

    private SchemaRegistry() {
        try {
            this.factory = new DefaultSchemaProvider();
        } catch (java.lang.Throwable thrown) {
            // Any failure while creating the provider is rethrown unchanged, including checked
            // exceptions, so initialization of the static instance fails.
            throw rethrow(thrown);
        }
    }

    public final TypeSchema getGuard(Class cls) {
        NullChecks.requireNotNull(cls, "messageType");
        TypeSchema schema = (TypeSchema) this.cache.get(cls);
        if (schema != null) {
            return schema;
        }
        // Two threads may both build a schema for the same class; putIfAbsent keeps the first one
        // stored, and every caller gets that stored instance.
        TypeSchema created = this.factory.createSchema(cls);
        NullChecks.requireNotNull(cls, "messageType");
        NullChecks.requireNotNull(created, "schema");
        TypeSchema existing = (TypeSchema) this.cache.putIfAbsent(cls, created);
        return existing != null ? existing : created;
    }

    public static SchemaRegistry getInstance() {
        return instance;
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown)
            throws T {
        throw (T) thrown;
    }
}
