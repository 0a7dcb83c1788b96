/*
 * Final subclass of BaseLayoutParams that adds no members.
 */
package o;

public final class OrderLayoutParams extends BaseLayoutParams {}
