/*
 * Wraps an LruFileCache in a process-wide singleton FileCache keyed by Gson objects, each turned
 * into a string by CacheKeyGenerator. The cache is opened lazily on the first get, put or delete.
 * IO failures in any of these are swallowed after a log-level check. Writes to one key are
 * serialized through per-key locks held in WriteLocker, and an edit is committed only when the
 * writer reports success, otherwise aborted.
 */
package o;

import android.util.Log;

import java.io.File;
import java.io.IOException;

public class DiskCacheWrapper implements FileCache {
    private final File directory;
    private final int appVersion;
    private LruFileCache diskCache;

    /**
     * Returns the shared instance, creating it on first use.
     *
     * @param directory the directory to use for the cache
     */
    public static FileCache get(File directory, int appVersion) {
        // Once the instance exists, later arguments are ignored; only the first directory and
        // appVersion take effect.
        synchronized (DiskCacheWrapper.class) {
            if (instance == null) {
                instance = new DiskCacheWrapper(directory, appVersion);
            }
            return instance;
        }
    }

    private static DiskCacheWrapper instance;

    private final CacheKeyGenerator keyFactory;
    private final WriteLocker keyedLocks = new WriteLocker();

    private DiskCacheWrapper(File directory, int appVersion) {
        this.directory = directory;
        this.appVersion = appVersion;
        keyFactory = new CacheKeyGenerator();
    }

    private LruFileCache getDiskCache() throws IOException {
        // Synchronized on the instance so concurrent first calls open the cache only once.
        synchronized (this) {
            if (diskCache == null) {
                diskCache = LruFileCache.open(directory, appVersion);
            }
            return diskCache;
        }
    }

    @Override public File get(Gson key) {
        java.lang.String safeKey = keyFactory.getSafeKey(key);
        File result = null;
        try {
            // A null snapshot means there is no entry; the entry's first file is returned, and
            // null is returned when the entry is missing or an IOException occurs.
            final LruFileCache.Snapshot snapshot = getDiskCache().get(safeKey);
            if (snapshot != null) {
                result = snapshot.files[0];
            }
        } catch (IOException e) {
            Log.isLoggable("DiskLruCacheWrapper", Log.WARN);
        }
        return result;
    }

    @Override public void put(Gson key, FileCache.Writer writer) {
        java.lang.String safeKey = keyFactory.getSafeKey(key);
        // take the write lock for this key
        WriteLocker.WriteLock writeLock;
        synchronized (keyedLocks) {
            // Locks are keyed by the original Gson key, not the safe string; holders counts the
            // callers sharing a lock and is raised under the keyedLocks monitor together with the
            // lookup, so concurrent puts of one key get the same lock.
            writeLock = keyedLocks.locks.get(key);
            if (writeLock == null) {
                writeLock = keyedLocks.pool.obtain();
                keyedLocks.locks.put(key, writeLock);
            }
            writeLock.holders++;
        }
        // The per-key lock is taken outside the map monitor, so puts for different keys don't
        // block each other.
        writeLock.lock.lock();
        try {
            LruFileCache.Editor editor = null;
            try {
                editor = getDiskCache().edit(safeKey);
                // A null editor means no edit could be opened for this key, so nothing is written;
                // the outer finally still releases the lock.
                if (editor == null) {
                    return;
                }

                try {
                    // Commits only when write returns true; committed is set after completeEdit,
                    // so if completeEdit throws, the finally below aborts the edit.
                    if (writer.write(editor.getFile())) {
                        LruFileCache.completeEdit(editor.cache, editor, true);
                        editor.committed = true;
                    }
                } finally {
                    // An uncommitted edit, left by a false return or by an exception in write, is
                    // aborted so the entry isn't left open.
                    if (!editor.committed) {
                        try {
                            LruFileCache.completeEdit(editor.cache, editor, false);
                        } catch (IOException ignored) {
                            // abort failures are ignored
                        }
                    }
                }
            } catch (IOException e) {
                Log.isLoggable("DiskLruCacheWrapper", Log.WARN);
            }
        } finally {
            // Runs on every path, including the early return, balancing the holders increment
            // above.
            keyedLocks.release(key);
        }
    }

    @Override public void delete(Gson key) {
        java.lang.String safeKey = keyFactory.getSafeKey(key);
        try {
            // Removal errors are swallowed in the same way as those in get and put.
            getDiskCache().remove(safeKey);
        } catch (IOException e) {
            Log.isLoggable("DiskLruCacheWrapper", Log.WARN);
        }
    }
}
