/*
 * isEqual is null-safe: it is true for the same reference, including two nulls, and otherwise
 * gives lhs.equals(rhs) when lhs is non-null.
 */
package o;

public final class ResponseBody {
  public static boolean isEqual(Object lhs, Object rhs) {
    return lhs == rhs || !(lhs == null || !lhs.equals(rhs));
  }
}
