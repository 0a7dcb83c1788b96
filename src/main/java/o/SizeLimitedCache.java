/*
 * LRU cache bounded by total size instead of entry count. put adds each value's sizeOf to
 * currentSize, and trimToSize then evicts least recently used entries until the total fits,
 * calling entryRemoved for each one. sizeOf counts 1 per value, so the limit is an entry count
 * unless a subclass overrides it.
 */
package o;

import java.util.LinkedHashMap;
import java.util.Map;

public class SizeLimitedCache<T, Y> {
   // Access-ordered, so the first entry is the least recently used.
   public final LinkedHashMap<T, Y> map;
   private int currentSize;
   private final int initialMaxSize;
   private int maxSize;

   public SizeLimitedCache(int size) {
      this.map = new LinkedHashMap<>(100, 0.75F, true);
      this.currentSize = 0;
      this.initialMaxSize = size;
      this.maxSize = size;
   }

   protected int sizeOf(Y value) {
      return 1;
   }

   /**
    * Evicts from the front of the access order while the total exceeds limit; this needs
    * currentSize to match the stored sizes, since an empty map would make next() throw.
    */
   protected final void trimToSize(int limit) {
      while(this.currentSize > limit) {
         Map.Entry<T, Y> entry = this.map.entrySet().iterator().next();
         Y value = entry.getValue();
         this.currentSize -= this.sizeOf(value);
         T key = entry.getKey();
         this.map.remove(key);
         this.entryRemoved(key, value);
      }

   }

   protected void entryRemoved(T key, Y value) {
   }

   public final void evictAll() {
      this.trimToSize(0);
   }

   public final Y put(T key, Y value) {
      // A value whose size reaches maxSize is never stored. It goes to entryRemoved and null is
      // returned; for example, with maxSize 1 and the default sizeOf, every put is rejected.
      if(this.sizeOf(value) >= this.maxSize) {
         this.entryRemoved(key, value);
         return null;
      } else {
         Y previous = this.map.put(key, value);
         if(value != null) {
            // A null value adds nothing, and a replaced value's size is subtracted, so a replace
            // leaves the total at the new value's size.
            this.currentSize += this.sizeOf(value);
         }

         if(previous != null) {
            this.currentSize -= this.sizeOf(previous);
         }

         this.trimToSize(this.maxSize);
         return previous;
      }
   }

   public final int size() {
      return this.currentSize;
   }

   public final Y remove(T key) {
      Y value = this.map.remove(key);
      if(value != null) {
         this.currentSize -= this.sizeOf(value);
      }

      return value;
   }
}
