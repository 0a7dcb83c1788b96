package o;

/**
 * Single-method function taking a P1 and returning an R.
 */
public interface Transformer<P1, R> {
    R invoke(P1 p);
}
