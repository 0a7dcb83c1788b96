package app;

/**
 * Supplies a single string on demand through value().
 */
public interface StringProvider {
    java.lang.String value();
}
