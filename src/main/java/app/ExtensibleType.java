/*
 * Public subclass of ExtensibleBase that adds no members or behavior.
 */
package app;

public class ExtensibleType extends ExtensibleBase {
}
