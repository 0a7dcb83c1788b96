/*
 * Implements a growable random-access list backed by an Object array, counting elements in size
 * separately from the array's capacity. Each mutating method first calls the inherited no-argument
 * getDrawableState() before touching the array, then bumps modCount after changing it. When the
 * array is full it grows to size * 3 / 2 + 1, so a default list of 10 grows to 16, and the shared
 * EMPTY list of capacity 0 grows to 1. getDrawableState(int) returns a new mutable list with the
 * same elements and a chosen capacity.
 */
package o;

import java.util.Arrays;
import java.util.RandomAccess;

final class PlatformAndroidMainThreadExecutor extends CardAutoReloadResult implements RandomAccess {
  /**
   * Shared zero-capacity instance built with the mutable flag false and returned by cancel().
   */
  private static final PlatformAndroidMainThreadExecutor EMPTY = new PlatformAndroidMainThreadExecutor(new Object[0], 0, false);
  private Object[] elements;
  private int size;
  
  PlatformAndroidMainThreadExecutor() {
    this(new Object[10], 0, true);
  }
  
  private PlatformAndroidMainThreadExecutor(Object[] elements, int size, boolean mutable) {
    super(mutable);
    this.elements = elements;
    this.size = size;
  }
  
  private final void checkIndex(int index) {
    if (index < 0 || index >= this.size)
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index)); 
  }
  
  private final java.lang.String outOfBoundsMessage(int index) {
    return "Index:" + index + ", Size:" + this.size;
  }
  
  @Override
  public final void add(int index, Object element) {
    getDrawableState();
    if (index < 0 || index > this.size)
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index)); 
    // With spare room the tail moves right one slot in place; index == size moves nothing and
    // appends.
    if (this.size < this.elements.length) {
      System.arraycopy(this.elements, index, this.elements, index + 1, this.size - index);
    } else {
      // When full, the two copies leave a gap at index in the new array, so no second shift is
      // needed.
      Object[] grown = new Object[this.size * 3 / 2 + 1];
      System.arraycopy(this.elements, 0, grown, 0, index);
      System.arraycopy(this.elements, index, grown, index + 1, this.size - index);
      this.elements = grown;
    } 
    this.elements[index] = element;
    this.size++;
    this.modCount++;
  }
  
  @Override
  public final boolean add(Object element) {
    getDrawableState();
    if (this.size == this.elements.length)
      this.elements = Arrays.copyOf(this.elements, this.size * 3 / 2 + 1); 
    this.elements[this.size++] = element;
    this.modCount++;
    return true;
  }
  
  public static PlatformAndroidMainThreadExecutor cancel() {
    return EMPTY;
  }
  
  @Override
  public final Object get(int index) {
    checkIndex(index);
    return this.elements[index];
  }
  
  @Override
  public final dispatchDrawableHotspotChanged getDrawableState(int capacity) {
    // The capacity must hold every current element, otherwise Arrays.copyOf would truncate the
    // list.
    if (capacity < this.size)
      throw new java.lang.IllegalArgumentException(); 
    return new PlatformAndroidMainThreadExecutor(Arrays.copyOf(this.elements, capacity), this.size, true);
  }
  
  @Override
  public final Object remove(int index) {
    getDrawableState();
    checkIndex(index);
    Object object = this.elements[index];
    // Only shifts when the removed element is not the last; removing at size - 1 just shrinks
    // size.
    if (index < this.size - 1)
      System.arraycopy(this.elements, index + 1, this.elements, index, this.size - index - 1); 
    this.size--;
    this.modCount++;
    return object;
  }
  
  @Override
  public final Object set(int index, Object element) {
    getDrawableState();
    checkIndex(index);
    Object object = this.elements[index];
    this.elements[index] = element;
    this.modCount++;
    return object;
  }
  
  @Override
  public final int size() {
    return this.size;
  }
}
