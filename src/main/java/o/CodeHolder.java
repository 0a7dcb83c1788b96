/*
 * Holds one mutable int value that callers read and overwrite.
 */
package o;

public final class CodeHolder {
	public int value;
}
