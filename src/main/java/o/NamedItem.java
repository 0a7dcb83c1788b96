/*
 * Anything that can report a name as a String through getName.
 */
package o;

public abstract interface NamedItem
{
  public abstract String getName();
}
