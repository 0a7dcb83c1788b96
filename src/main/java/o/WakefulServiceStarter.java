/*
 * Starts the app's own service for an incoming intent and reports the outcome as an int code. A
 * lazily created singleton caches the resolved service class name and whether WAKE_LOCK is
 * granted; sendIntent() first pins the intent to that class, then starts it through
 * WakefulServiceHelper when the permission is held and through Context.startService otherwise.
 */
package o;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageItemInfo;
import android.content.pm.ResolveInfo;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.Queue;

public class WakefulServiceStarter
{
    private static WakefulServiceStarter instance;
    private java.lang.String cachedServiceName;
    Boolean flag;
    Boolean hasWakeLock;
    final Queue<Intent> pendingIntents;
    
    static {
        WakefulServiceStarter.instance = null;
    }
    
    private WakefulServiceStarter() {
        this.cachedServiceName = null;
        this.hasWakeLock = null;
        this.flag = null;
        this.pendingIntents = new ArrayDeque<Intent>();
    }
    
    /**
     * Lazily creates the one instance under the class lock, so concurrent first calls share it.
     */
    static WakefulServiceStarter getInstance() {
        synchronized (WakefulServiceStarter.class) {
            if (null == WakefulServiceStarter.instance) {
                WakefulServiceStarter.instance = new WakefulServiceStarter();
            }
            return WakefulServiceStarter.instance;
        }
    }
    
    /**
     * Returns -1 when a service was started, 401 on SecurityException, 402 on
     * IllegalStateException and 404 when no service component comes back.
     */
    final int sendIntent(final Context context, final Intent intent) {
        final java.lang.String serviceName = this.resolveServiceName(context, intent);
        if (null != serviceName) {
            Log.isLoggable("FirebaseMessaging", 3);
            // Makes the intent explicit for this package, so only this package's service class is
            // targeted.
            intent.setClassName(context.getPackageName(), serviceName);
        }
        ComponentName componentName;
        try {
            componentName = this.isWakeLockPermitted(context)
                    ? WakefulServiceHelper.startWakefulService(context, intent)
                    : context.startService(intent);
        }
        catch (java.lang.SecurityException ex) {
            return 401;
        }
        catch (IllegalStateException ex) {
            return 402;
        }
        if (componentName == null) {
            return 404;
        }
        return -1;
    }
    
    /**
     * Caches the name only for a service in the caller's own package; a missing or foreign match
     * returns null and is looked up again on the next call.
     */
    private java.lang.String resolveServiceName(final Context context, final Intent intent) {
        synchronized (this) {
            if (this.cachedServiceName != null) {
                return this.cachedServiceName;
            }
            final ResolveInfo resolveService = context.getPackageManager().resolveService(intent, 0);
            if (resolveService == null || resolveService.serviceInfo == null) {
                return null;
            }
            final PackageItemInfo serviceInfo = resolveService.serviceInfo;
            if (context.getPackageName().equals(serviceInfo.packageName) && null != serviceInfo.name) {
                // Relative manifest names are qualified with the package, e.g. package a.b and
                // .Svc give a.b.Svc.
                if (serviceInfo.name.startsWith(".")) {
                    this.cachedServiceName = new java.lang.StringBuilder().append(context.getPackageName()).append(serviceInfo.name).toString();
                }
                else {
                    this.cachedServiceName = serviceInfo.name;
                }
                return this.cachedServiceName;
            }
            final java.lang.String packageName = serviceInfo.packageName;
            final java.lang.String name = serviceInfo.name;
            return null;
        }
    }
    
    final boolean isWakeLockPermitted(final Context context) {
        if (null == this.hasWakeLock) {
            // Zero is PackageManager.PERMISSION_GRANTED; the answer is cached for the life of the
            // singleton.
            this.hasWakeLock = context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0;
        }
        final boolean booleanValue = this.hasWakeLock;
        if (!booleanValue) {
            Log.isLoggable("FirebaseMessaging", 3);
        }
        return booleanValue;
    }
}
