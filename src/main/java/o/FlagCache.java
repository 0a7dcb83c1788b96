/*
 * Resolves a flag value. A non-null argument wins; with no context set, the default is used; on
 * the main thread, the cached value or the default is returned. Off the main thread, it refreshes
 * every registered cache from its source, then reads this instance's source directly, using the
 * default if that fails.
 */
package o;

import java.util.List;

public final class FlagCache {
  private static final Object CLASS_LOCK = new Object();

  private final Object lock = new Object();
  private final java.lang.String name;
  private final Object defaultValue;
  private final Object fallbackValue;

  private volatile Object placeholder = null;
  private volatile Object cachedValue = null;
  private final ValueSource source;

  public final java.lang.String getName() {
    return name;
  }

  public final Object resolve(Object cb) {
    // Acquired and released only to publish prior writes made under this lock.
    synchronized (lock) {
    }

    if (cb != null) {
      return cb;
    }

    if (FlagContextHolder.context == null) {
      return defaultValue;
    }

    // Shared by all instances, this lock serializes cachedValue reads here with the writes in the
    // refresh loop.
    synchronized (CLASS_LOCK) {
      if (ThreadChecks.isMainThread()) {
        return (cachedValue == null) ? defaultValue : cachedValue;
      }
    }

    try {
      // A SecurityException anywhere in the refresh ends the loop, but control still reaches the
      // direct source read below.
      for (FlagCache trace : (List<FlagCache>) FlagRegistry.getAll()) {
        if (ThreadChecks.isMainThread()) {
          throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
        }

        Object current = null;
        try {
          if (trace.source != null) {
            current = trace.source.getValue();
          }
        } catch (IllegalStateException ex) {
          // Source not ready; cache an empty value.
        }

        synchronized (CLASS_LOCK) {
          // Stores null when the source is absent or threw IllegalStateException, so later
          // main-thread reads return defaultValue.
          trace.cachedValue = current;
        }
      }
    } catch (java.lang.SecurityException ignored) {
    }

    if (source == null) {
      return defaultValue;
    }

    try {
      return source.getValue();
    } catch (java.lang.SecurityException | IllegalStateException ignored) {
      return defaultValue;
    }
  }

  FlagCache(java.lang.String name, Object defaultValue, Object fallbackValue, ValueSource source, FlagMetadata metadata) {
    this.name = name;
    this.defaultValue = defaultValue;
    this.fallbackValue = fallbackValue;
    this.source = source;
  }

}
