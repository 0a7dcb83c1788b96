/*
 * Collects objects into a growable array that starts at capacity 4 and is appended in fixed blocks
 * of 15. build passes the array and the current size to zzja.getDrawableState and sets forceCopy.
 * The next append then writes into a new array, leaving the one passed to build unchanged.
 */
package o;

import java.util.Arrays;

public final class ValueArrayBuilder extends ObjectArrayBuilder {
  public ValueArrayBuilder() {
    super(4);
  }

  public final com.google.android.gms.internal.measurement.zzja build() {
    // Marks contents as handed out, so the next append copies it before writing.
    forceCopy = true;
    return com.google.android.gms.internal.measurement.zzja.getDrawableState(contents, size);
  }

  // Appends exactly 15 elements, growing or copying the backing array as needed.
  public final ValueArrayBuilder append(Object... additions) {
    ArrayChecks.checkElements(additions, 15);
    int index = size;
    int minCapacity = index + 15;
    Object[] current = contents;
    int oldCapacity = current.length;
    if (oldCapacity < minCapacity) {
      // Grows by about half plus one. With capacity 4 and size 0, minCapacity is 15 and this gives
      // 4 + 2 + 1 = 7.
      int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
      if (newCapacity < minCapacity) {
        // If that is still too small, it rounds up to a power of two. In the same case,
        // highestOneBit(14) is 8, so the new capacity is 16.
        int highestOneBit = java.lang.Integer.highestOneBit(minCapacity - 1);
        newCapacity = highestOneBit + highestOneBit;
      }
      if (newCapacity < 0) {
        // Integer overflow gives a negative capacity, which is clamped to Integer.MAX_VALUE.
        newCapacity = java.lang.Integer.MAX_VALUE;
      }
      contents = Arrays.copyOf(current, newCapacity);
      forceCopy = false;
    } else if (forceCopy) {
      contents = (Object[]) current.clone();
      forceCopy = false;
    }
    System.arraycopy(additions, 0, contents, size, 15);
    size += 15;
    return this;
  }
}
