package o;

/**
 * Supplies one object through a no-argument get().
 */
public interface ObjectHolder {
    Object get();
}
