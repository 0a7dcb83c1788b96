/*
 * Creates threads through the platform's default thread factory, wrapping each task in a
 * ThreadPolicyRunnable built from this factory and the task. Each thread is renamed from the
 * configured name plus a per-factory counter. Priority and thread policy are only stored in
 * package-visible fields here.
 */
package o;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import javax.annotation.Nullable;

public final class NamedThreadFactory implements ThreadFactory
{
    private static final ThreadFactory defaultFactory;
    private final java.lang.String name;
    final int priority;
    final StrictMode.ThreadPolicy threadPolicy;
    private final java.util.concurrent.atomic.AtomicLong threadNumber;
    
    static {
        defaultFactory = Executors.defaultThreadFactory();
    }
    
    /**
     * The thread policy may be null.
     */
    public NamedThreadFactory(final java.lang.String name, final int priority, @Nullable final StrictMode.ThreadPolicy threadPolicy) {
        this.threadNumber = new java.util.concurrent.atomic.AtomicLong();
        this.name = name;
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }
    
    @Override
    public final Thread newThread(final Runnable runnable) {
        final Thread thread = NamedThreadFactory.defaultFactory.newThread(new ThreadPolicyRunnable(this, runnable));
        // The counter starts at zero, so the first thread is named "name Thread #0", then "#1";
        // getAndIncrement gives concurrent callers distinct numbers, and Locale.ROOT keeps the
        // digits independent of the device locale.
        thread.setName(java.lang.String.format(Locale.ROOT, "%s Thread #%d", this.name, this.threadNumber.getAndIncrement()));
        return thread;
    }
}
