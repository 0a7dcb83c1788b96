/*
 * Pools bitmaps by their exact width, height and config. recycle files a bitmap under a key built
 * from those three values, and acquire looks one up under a key for the requested values, so a
 * bitmap only matches when all three agree. Keys come from a KeyPool that hands out spare Key
 * objects instead of allocating one per call. GroupedLruMap holds the bitmaps by key, and
 * acquireAny takes one from it without regard to size.
 */
package o;

import android.graphics.Bitmap;

final class AttributeStrategy implements BitmapPoolStrategy {
   /**
    * Shared source of Key objects for recycle and acquire; each get overwrites the fields of
    * whatever key the pool hands out.
    */
   private final KeyPool keyPool = new KeyPool();
   private final GroupedLruMap<Key, Bitmap> groupedMap = new GroupedLruMap<>();

   @Override
   public final void recycle(Bitmap bitmap) {
      int width = bitmap.getWidth();
      int height = bitmap.getHeight();
      Bitmap.Config config = bitmap.getConfig();
      Key key = this.keyPool.get(width, height, config);
      this.groupedMap.put(key, bitmap);
   }

   @Override
   public final Bitmap acquire(int width, int height, Bitmap.Config config) {
      // The key serves only as a lookup value, equal only to keys with the same three values: a
      // request for 100x50 ARGB_8888 does not match a recycled 200x100 bitmap.
      Key key = this.keyPool.get(width, height, config);
      return this.groupedMap.get(key);
   }

   @Override
   public final Bitmap acquireAny() {
      return this.groupedMap.removeLast();
   }

   @Override
   public final String keyForSize(int width, int height, Bitmap.Config config) {
      return describe(width, height, config);
   }

   @Override
   public final String keyFor(Bitmap bitmap) {
      return describe(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
   }

   @Override
   public final int sizeOf(Bitmap bitmap) {
      return BitmapUtils.getBitmapByteCount(bitmap);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("AttributeStrategy:\n  ");
      builder.append(this.groupedMap);
      return builder.toString();
   }

   /**
    * Formats the three values as, for example, "[100x50], ARGB_8888"; a null config is appended as
    * the text null.
    */
   static String describe(int width, int height, Bitmap.Config config) {
      StringBuilder builder = new StringBuilder();
      builder.append("[");
      builder.append(width);
      builder.append("x");
      builder.append(height);
      builder.append("], ");
      builder.append(config);
      return builder.toString();
   }

   static final class KeyPool extends ReusableKeyPool {
      public final Key get(int width, int height, Bitmap.Config config) {
         // obtain may return a recycled key that still holds old values, so all three fields are
         // overwritten before the key is returned.
         Key key = (Key)this.obtain();
         key.width = width;
         key.height = height;
         key.config = config;
         return key;
      }

      @Override
      protected final ReusableKey create() {
         return new Key(this);
      }
   }

   static final class Key implements ReusableKey {
      /**
       * Fields are mutable so pooled instances can be reused, but equals and hashCode read them,
       * so a key must not change while it is stored in the map.
       */
      Bitmap.Config config;
      int height;
      private final KeyPool pool;
      int width;

      public Key(KeyPool pool) {
         this.pool = pool;
      }

      // Hands this key back to its pool, which keeps at most 20 spare keys.
      @Override
      public final void release() {
         ReusableKeyPool keyPool = this.pool;
         if (keyPool.freeKeys.size() < 20) {
            keyPool.freeKeys.offer(this);
         }

      }

      @Override
      public final boolean equals(Object other) {
         boolean isKey = other instanceof Key;
         boolean result = false;
         if (isKey) {
            Key key = (Key)other;
            // Config is compared by reference, which is enough because Bitmap.Config is an enum.
            if (this.width == key.width && this.height == key.height && this.config == key.config) {
               result = true;
            }
         }

         return result;
      }

      @Override
      public final int hashCode() {
         int width = this.width;
         int height = this.height;
         Bitmap.Config config = this.config;
         int configHash = 0;
         if (config != null) {
            configHash = config.hashCode();
         }

         // Example: width 100, height 50 and a null config give (100 * 31 + 50) * 31 + 0 = 97650.
         return (width * 31 + height) * 31 + configHash;
      }

      @Override
      public final String toString() {
         return AttributeStrategy.describe(this.width, this.height, this.config);
      }
   }
}
