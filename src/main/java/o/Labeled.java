package o;

/**
 * T is not used by getText, the only method.
 */
public interface Labeled<T> {
    public java.lang.String getText();
}
