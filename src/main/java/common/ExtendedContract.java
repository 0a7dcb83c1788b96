/*
 * Adds no members; it only extends BaseContract under another type.
 */
package common;

public interface ExtendedContract extends BaseContract {
}
