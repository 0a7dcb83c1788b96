/*
 * Serves resource load requests on the main thread through three lookups in turn. First it takes
 * the resource out of the active cache, then it looks in a map of weak references to holders still
 * in use, and then it joins an in-flight job for the same key. Only when all three miss does it
 * build and submit a new decode job. The engine is registered as a listener on the cache, on its
 * jobs and on its holders, and those callbacks keep the jobs and weak-reference maps in step.
 * Holders leave the cache when acquired and go back to it, or are recycled, when released. The
 * maps are plain HashMaps, and each public method asserts the main thread.
 */
package o;

import android.os.Looper;
import android.os.MessageQueue;
import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.EngineRunnable;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public final class ResourceEngine implements EngineJobListener, ActiveResources.ResourceListener, ResourceHolder.ResourceRemovedListener {
    /**
     * This stays null until the first weak reference is created.
     */
    private ReferenceQueue<ResourceHolder<?>> resourceReferenceQueue;
    private final ActiveResources activeResources;
    private final LazyDiskCacheProvider diskCacheProvider;
    private final EngineExecutors executors;
    /**
     * There is at most one in-flight job per key, and later loads for that key attach their
     * callbacks to it.
     */
    private final Map<Key, EngineJob> jobs;
    private final PendingResources pendingResources;
    private final ResourceRecycler resourceRecycler;
    /**
     * An entry is removed when its holder is released, when a lookup finds the reference cleared,
     * or when the idle handler polls it.
     */
    private final Map<Key, WeakReference<ResourceHolder<?>>> resourceReferences;

    /**
     * Returned only when the request depends on a job; a memory hit returns null because the
     * callback has already fired.
     */
    public static final class LoadStatus {
        public final ResourceCallback callback;
        public final EngineJob engineJob;

        public LoadStatus(ResourceCallback cb, EngineJob engineJob) {
            this.callback = cb;
            this.engineJob = engineJob;
        }
    }

    /**
     * The key is carried on the reference so that the map entry can still be located after the
     * referent has been collected.
     */
    static final class ResourceWeakReference extends WeakReference<ResourceHolder<?>> {
        final Key key;

        public ResourceWeakReference(Key key, ResourceHolder<?> r, ReferenceQueue<? super ResourceHolder<?>> q) {
            super(r, q);
            this.key = key;
        }
    }

    static final class ReleaseIdleHandler implements MessageQueue.IdleHandler {
        private final ReferenceQueue<ResourceHolder<?>> queue;
        private final Map<Key, WeakReference<ResourceHolder<?>>> resourceReferences;

        public ReleaseIdleHandler(Map<Key, WeakReference<ResourceHolder<?>>> resourceReferences, ReferenceQueue<ResourceHolder<?>> queue) {
            this.resourceReferences = resourceReferences;
            this.queue = queue;
        }

        @Override // android.os.MessageQueue.IdleHandler
        public final boolean queueIdle() {
            ResourceWeakReference ref = (ResourceWeakReference) this.queue.poll();
            if (ref != null) {
                this.resourceReferences.remove(ref.key);
                return true;
            }
            return true;
        }
    }

    /**
     * The listener passed in is the engine itself, so every job reports completion back to it.
     */
    static final class EngineExecutors {
        final EngineJobListener engineJobListener;
        final ExecutorService diskCacheExecutor;
        final ExecutorService sourceExecutor;

        public EngineExecutors(ExecutorService diskCacheExecutor, ExecutorService sourceExecutor, EngineJobListener engineJobListener) {
            this.diskCacheExecutor = diskCacheExecutor;
            this.sourceExecutor = sourceExecutor;
            this.engineJobListener = engineJobListener;
        }
    }

    static final class LazyDiskCacheProvider implements DecodeJob.DiskCacheProvider {
        private volatile DiskCache diskCache;
        private final DiskCache.Factory diskCacheFactory;

        public LazyDiskCacheProvider(DiskCache.Factory diskCacheFactory) {
            this.diskCacheFactory = diskCacheFactory;
        }

        @Override
        public final DiskCache getDiskCache() {
            if (this.diskCache == null) {
                synchronized (this) {
                    if (this.diskCache == null) {
                        this.diskCache = this.diskCacheFactory.build();
                    }
                    if (this.diskCache == null) {
                        this.diskCache = new DefaultDiskCache();
                    }
                }
            }
            return this.diskCache;
        }
    }

    public ResourceEngine(ActiveResources activeResources, DiskCache.Factory diskCacheFactory, ExecutorService diskCacheExecutor, ExecutorService sourceExecutor) {
        this(activeResources, diskCacheFactory, diskCacheExecutor, sourceExecutor, (byte) 0);
    }

    private ResourceEngine(ActiveResources activeResources, DiskCache.Factory diskCacheFactory, ExecutorService diskCacheExecutor, ExecutorService sourceExecutor, byte b) {
        this.activeResources = activeResources;
        this.diskCacheProvider = new LazyDiskCacheProvider(diskCacheFactory);
        this.resourceReferences = new java.util.HashMap<>();
        this.pendingResources = new PendingResources();
        this.jobs = new java.util.HashMap<>();
        this.executors = new EngineExecutors(diskCacheExecutor, sourceExecutor, this);
        this.resourceRecycler = new ResourceRecycler();
        // This registers the engine so the cache can call back into it.
        activeResources.setListener(this);
    }

    public final <T, Z, R> LoadStatus load(Key signature, int width, int height, DataFetcher<T> fetcher, LoadProvider<T, Z> loadProvider, Transformation<Z> transformation, ResourceTranscoder<Z, R> transcoder, Priority priority, boolean isMemoryCacheable, DiskCacheStrategy diskCacheStrategy, ResourceCallback cb) {
        Util.assertMainThread();
        long startTime = LogTime.getLogTime();
        // Every input that shapes the output goes into the key, including the fetcher id, the
        // size, the decoders, the transformation, the encoders and the transcoder. Loads that
        // differ only in size, such as 100x100 and 200x200, therefore get separate keys.
        EngineKey indexEventKey = new EngineKey(fetcher.getId(), signature, width, height, loadProvider.getCacheDecoder(), loadProvider.getSourceDecoder(), transformation, loadProvider.getEncoder(), transcoder, loadProvider.getSourceEncoder());
        ResourceHolder<?> active = null;
        // For a load that is not memory-cacheable, both memory lookups are skipped and the search
        // goes straight to the jobs map.
        if (isMemoryCacheable) {
            // The entry is removed rather than read, so the resource is out of the cache while in
            // use; handleResourceReleased puts it back through deactivate.
            Resource<?> cached = this.activeResources.remove(indexEventKey);
            if (cached != null) {
                if (cached instanceof ResourceHolder) {
                    active = (ResourceHolder) cached;
                } else {
                    // A plain Resource is wrapped in a holder so it can be acquired and tracked
                    // like the others.
                    active = new ResourceHolder<>(cached, true);
                }
            }
            if (active != null) {
                // Taken out of the cache and acquired before cb sees it; from here on it is
                // tracked through a weak reference.
                active.acquire();
                this.resourceReferences.put(indexEventKey, new ResourceWeakReference(indexEventKey, active, getReferenceQueue()));
            }
        }
        if (active != null) {
            cb.onResourceReady(active);
            if (Log.isLoggable("Engine", 2)) {
                LogTime.logElapsed(startTime);
            }
            // This returns null because the callback has already run synchronously and no job is
            // involved.
            return null;
        }
        ResourceHolder<?> cached2 = null;
        if (isMemoryCacheable) {
            // Second tier: a holder still acquired by another request. A cleared reference means
            // the holder was collected, so its stale entry is dropped.
            WeakReference<ResourceHolder<?>> weakRef = this.resourceReferences.get(indexEventKey);
            if (weakRef != null) {
                cached2 = (ResourceHolder<?>) weakRef.get();
                if (cached2 != null) {
                    cached2.acquire();
                } else {
                    this.resourceReferences.remove(indexEventKey);
                }
            }
        }
        if (cached2 != null) {
            cb.onResourceReady(cached2);
            if (Log.isLoggable("Engine", 2)) {
                LogTime.logElapsed(startTime);
            }
            return null;
        }
        // A matching in-flight job is joined rather than restarted, so two requests for the same
        // key share one decode.
        EngineJob current = this.jobs.get(indexEventKey);
        if (current != null) {
            current.addCallback(cb);
            if (Log.isLoggable("Engine", 2)) {
                LogTime.logElapsed(startTime);
            }
            return new LoadStatus(cb, current);
        }
        EngineJob engineJob = new EngineJob(indexEventKey, this.executors.diskCacheExecutor, this.executors.sourceExecutor, isMemoryCacheable, this.executors.engineJobListener);
        DecodeJob<T, Z, R> decodeJob = new DecodeJob<>(indexEventKey, width, height, fetcher, loadProvider, transformation, transcoder, this.diskCacheProvider, diskCacheStrategy, priority);
        EngineRunnable engineRunnable = new EngineRunnable(engineJob, decodeJob, priority);
        // The job is recorded before submission, so any later load for this key joins it instead
        // of starting another.
        this.jobs.put(indexEventKey, engineJob);
        engineJob.addCallback(cb);
        engineJob.runnable = engineRunnable;
        engineJob.future = engineJob.executor.submit(engineRunnable);
        if (Log.isLoggable("Engine", 2)) {
            LogTime.logElapsed(startTime);
        }
        return new LoadStatus(cb, engineJob);
    }

    @Override
    public final void onResourceReleased(Key cacheKey, ResourceHolder<?> resource) {
        Util.assertMainThread();
        if (resource != null) {
            resource.key = cacheKey;
            resource.resourceListener = this;
            if (resource.isCacheable) {
                this.resourceReferences.put(cacheKey, new ResourceWeakReference(cacheKey, resource, getReferenceQueue()));
            }
        }
        this.jobs.remove(cacheKey);
    }

    @Override
    public final void onEngineJobComplete(EngineJob engineJob, Key key) {
        Util.assertMainThread();
        // A job is removed only if it is the one currently mapped to the key, so a different job
        // registered under the same key is left alone.
        if (engineJob.equals(this.jobs.get(key))) {
            this.jobs.remove(key);
        }
    }

    @Override
    public final void onResourceRemoved(Resource<?> resource) {
        Util.assertMainThread();
        this.resourceRecycler.recycle(resource);
    }

    @Override
    public final void handleResourceReleased(Key cacheKey, ResourceHolder resource) {
        Util.assertMainThread();
        this.resourceReferences.remove(cacheKey);
        if (resource.isCacheable) {
            this.activeResources.deactivate(cacheKey, resource);
        } else {
            this.resourceRecycler.recycle(resource);
        }
    }

    // Created lazily; an idle handler drops map entries whose resources were collected.
    private ReferenceQueue<ResourceHolder<?>> getReferenceQueue() {
        if (this.resourceReferenceQueue == null) {
            this.resourceReferenceQueue = new ReferenceQueue<>();
            // The handler is added to the current thread's message queue, which is the main thread
            // given the asserts in every caller.
            Looper.myQueue().addIdleHandler(new ReleaseIdleHandler(this.resourceReferences, this.resourceReferenceQueue));
        }
        return this.resourceReferenceQueue;
    }
}
