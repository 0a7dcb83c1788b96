package app;

/**
 * A member that reports whether it is declared {@code lateinit} or {@code const}.
 */
public interface ConstLateinitAware<V> extends CallableMember<V> {
    boolean isLateinit();
    boolean isConst();

    /**
     * Base extends FunctionMember rather than this interface, so it lacks both flags.
     */
    interface Base<V> extends FunctionMember<V> {}
}
