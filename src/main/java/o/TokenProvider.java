/*
 * Supplies a string token through an AsyncResult.
 */
package o;

public interface TokenProvider {
    AsyncResult<java.lang.String> getToken();
}
