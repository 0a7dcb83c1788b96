/*
 * Transformation that hands each resource back unchanged, shared as one stateless instance for
 * every type Z.
 */
package o;

public final class IdentityTransformation<Z> implements ResourceTransformation<Z, Z> {
    private static final IdentityTransformation<?> INSTANCE = new IdentityTransformation<>();

    /**
     * The unchecked cast holds because transform only returns its own argument.
     */
    public static <Z> ResourceTransformation<Z, Z> getInstance() {
        return (ResourceTransformation<Z, Z>) INSTANCE;
    }

    @Override
    public final _deprecated_followSslRedirects<Z> transform(_deprecated_followSslRedirects<Z> resource) {
        return resource;
    }

    @Override
    public final java.lang.String getId() {
        return "";
    }
}
