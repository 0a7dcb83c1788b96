/*
 * SwipeDismissBehavior subclass that declares nothing, so it inherits every behavior.
 */
package o;

import o.SwipeDismissBehavior;

public class SwipeBehavior extends SwipeDismissBehavior
{
}
