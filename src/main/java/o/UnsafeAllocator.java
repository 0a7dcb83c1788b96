/*
 * BaseModel subclass that declares no members of its own and adds nothing.
 */
package o;

public final class UnsafeAllocator extends BaseModel {
}
