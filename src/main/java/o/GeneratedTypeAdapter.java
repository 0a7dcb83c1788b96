package o;

/**
 * Marks a Gson adapter that reads and writes its model through the int-id name tables.
 */
public interface GeneratedTypeAdapter {
}
