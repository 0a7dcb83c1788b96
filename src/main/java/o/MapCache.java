/*
 * Looks up a CacheEntry by a SerializationPolicy plus an int token, with a lazily loaded shared
 * instance and an EMPTY variant.
 */
package o;

import java.util.Collections;
import java.util.Map;

public final class MapCache {
  private static volatile MapCache instance;

  public static final int FLAGS = 0;
  static final MapCache EMPTY = new MapCache(true);

  private final Map cache;

  MapCache() {
    cache = new java.util.HashMap<>();
  }

  /**
   * Double-checked locking; because the field is volatile, threads that skip the lock still see a
   * fully published instance.
   */
  public static MapCache getInstance() {
    if (instance != null) {
      return instance;
    }
    synchronized (MapCache.class) {
      if (instance == null) {
        instance = InstanceLoader.load(MapCache.class);
      }
    }
    return instance;
  }

  public final CacheEntry get(SerializationPolicy serialization, int token) {
    // Builds a new CacheKey for each lookup, so hits depend on CacheKey equality, and a miss
    // returns null.
    return (CacheEntry) cache.get(new CacheKey(serialization, token));
  }

  MapCache(final boolean empty) {
    // The flag is ignored, and every lookup on this map misses.
    cache = Collections.emptyMap();
  }
}
