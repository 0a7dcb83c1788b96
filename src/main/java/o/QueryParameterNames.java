/*
 * Holds one shared instance; the private constructor prevents creating others.
 */
package o;

public final class QueryParameterNames {
    public static final QueryParameterNames INSTANCE = new QueryParameterNames();

    private QueryParameterNames() {
    }
}
