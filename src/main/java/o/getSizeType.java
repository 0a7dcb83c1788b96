/*
 * Declares an empty interface with no methods, so implementing it requires nothing.
 */
package o;

public interface getSizeType {
}
