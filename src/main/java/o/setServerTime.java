/*
 * Holds no state, and both constructors do nothing, so the getQuantity argument is ignored.
 */
package o;

public final class setServerTime
{
  private setServerTime() {}
  
  public setServerTime(getQuantity quantity) {}
}
