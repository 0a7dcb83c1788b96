/*
 * Concrete subclass of BaseComponent that adds no members of its own.
 */
package o;

public class DefaultComponent
  extends BaseComponent
{
}
