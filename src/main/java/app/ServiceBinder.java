/*
 * Process-wide helper that binds and unbinds Android services and remembers ordinary connections
 * in a concurrent map. getInstance lazily creates the single instance with double-checked locking
 * on a volatile field. Both public bind methods route to bindServiceInternal, which may refuse a
 * target package before binding and keeps the connection recorded only while the bind succeeds;
 * unbindService uses the map to choose its path. Connections of type UntrackedConnection bypass
 * the map in both directions.
 */
package app;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.NoSuchElementException;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

public final class ServiceBinder {
    private static volatile ServiceBinder instance;
    private static final Object lock = new Object();
    /**
     * Maps each tracked connection to itself; an entry lives from a bind attempt until that bind
     * fails or unbindService runs.
     */
    private java.util.concurrent.ConcurrentHashMap<ServiceConnection, ServiceConnection> connectionMap;

    private ServiceBinder() {
        this.connectionMap = new java.util.concurrent.ConcurrentHashMap<>();
    }

    public static ServiceBinder getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ServiceBinder();
                }
            }
        }
        ServiceBinder serviceBinder = instance;
        if (serviceBinder == null) {
            throw new java.lang.NullPointerException("null reference");
        }
        return serviceBinder;
    }

    public final boolean bindServiceInternal(Context context, java.lang.String calledFrom, Intent intent, ServiceConnection conn, int flags, @Nullable Executor executor) {
        boolean supports = false;
        ComponentName compName = intent.getComponent();
        // Only intents with an explicit component are checked, and a package the package manager
        // cannot find is let through to binding.
        if (compName != null) {
            java.lang.String packageName = compName.getPackageName();
            "com.google.android.gms".equals(packageName);
            try {
                // 0x200000 is ApplicationInfo.FLAG_STOPPED; a stopped package is not bound.
                if ((PackageWrappers.INSTANCE.forContext(context).context.getPackageManager().getApplicationInfo(packageName, 0).flags & 2097152) != 0) {
                    supports = true;
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
            if (supports) {
                return false;
            }
        }
        boolean bindServiceResult;
        // Untracked connections are bound directly, without an entry in the connection map.
        if (conn instanceof UntrackedConnection) {
            // supports is still false here, since a true value from the package check already
            // returned; it now selects the executor overload, which needs API 29 and a non-null
            // executor.
            if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                supports = true;
            }
            if (supports) {
                bindServiceResult = context.bindService(intent, flags, executor, conn);
            } else {
                bindServiceResult = context.bindService(intent, conn, flags);
            }
            return bindServiceResult;
        }
        // putIfAbsent leaves an existing entry in place, so binding the same connection twice
        // keeps one entry.
        ServiceConnection serviceConnection = this.connectionMap.putIfAbsent(conn, conn);
        if (serviceConnection != null && conn != serviceConnection) {
            Object[] objArr = new Object[3];
            objArr[0] = conn;
            objArr[1] = calledFrom;
            objArr[2] = intent.getAction();
        }
        boolean sysResult = false;
        bindServiceResult = false;
        try {
            if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                supports = true;
            }
            if (supports) {
                sysResult = context.bindService(intent, flags, executor, conn);
            } else {
                sysResult = context.bindService(intent, conn, flags);
            }
        } finally {
            // If bindService returns false or throws, sysResult is false here and the entry is
            // removed; remove(conn, conn) drops it only while it still maps to conn, and a thrown
            // exception still propagates.
            bindServiceResult = sysResult;
            if (!bindServiceResult) {
                this.connectionMap.remove(conn, conn);
            }
        }
        return bindServiceResult;
    }

    public final boolean bindService(Context context, Intent intent, ServiceConnection conn, int flags) {
        // calledFrom becomes the context's class name and the executor is null, so this path
        // always uses the three-argument bindService.
        return bindServiceInternal(context, context.getClass().getName(), intent, conn, flags, null);
    }

    public final void unbindService(Context context, ServiceConnection conn) {
        // A tracked connection is unbound via its stored map value, and the finally block drops
        // the entry even when one of the ignored exceptions is thrown.
        if (!(conn instanceof UntrackedConnection) && this.connectionMap.containsKey(conn)) {
            try {
                try {
                    context.unbindService(this.connectionMap.get(conn));
                } catch (java.lang.IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
                }
            } finally {
                this.connectionMap.remove(conn);
            }
            return;
        }
        try {
            // Untracked or unknown connections are unbound directly, with the same three exception
            // types ignored.
            context.unbindService(conn);
        } catch (java.lang.IllegalArgumentException | IllegalStateException | NoSuchElementException e2) {
        }
    }

    public final boolean bindServiceAs(Context context, java.lang.String calledFrom, Intent intent, ServiceConnection conn, int flags, @Nullable Executor executor) {
        // Like bindService but with a caller-supplied label and an optional executor.
        return bindServiceInternal(context, calledFrom, intent, conn, flags, executor);
    }
}
