/*
 * A stateless singleton IntFilter that accepts status codes 1 and 2 and rejects every other value.
 */
package o;

final class StatusCodeFilter implements IntFilter {
    static final IntFilter INSTANCE = new StatusCodeFilter();

    private StatusCodeFilter() {
    }

    @Override
    public final boolean accept(int statusCode) {
        return statusCode == 1 || statusCode == 2;
    }
}
