/*
 * Final subclass of writeSuccessCount that adds no members of its own.
 */
package o;

public final class getCustomizations extends writeSuccessCount {}
