/*
 * Callback with one method that takes no arguments and returns nothing, so a lambda can implement
 * it.
 */
package o;

public interface SimpleCallback {
  void onCallback();
}
