/*
 * Abstract base for binding to services, with a process-wide singleton built lazily under one
 * static lock. getInstance creates an ApiClient from the application context. It uses either the
 * caller's main looper or the looper of a shared handler thread, chosen by a static flag that
 * starts false. connect packs its arguments into a ServiceRequest and passes it to the subclass's
 * bindService.
 */
package o;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.Executor;

public abstract class ServiceBinder {
  private static boolean useHandlerThread = false;
  
  private static int defaultId = 4225;
  
  private static final Object LOCK = new Object();
  
  static HandlerThread handlerThread = null;
  
  private static ApiClient instance = null;
  
  public static HandlerThread getHandlerThread() {
    // Locking on LOCK means concurrent callers get a single started thread. getInstance calls this
    // while already holding LOCK, which Java monitors allow.
    synchronized (LOCK) {
      if (handlerThread != null)
        return handlerThread; 
      handlerThread = new HandlerThread("GoogleApiHandler", 9);
      handlerThread.start();
      return handlerThread;
    } 
  }
  
  public static ServiceBinder getInstance(Context paramContext) {
    synchronized (LOCK) {
      if (instance == null) {
        // The application context is kept rather than the caller's context, so the long-lived
        // singleton does not hold a shorter-lived one.
        Context context = paramContext.getApplicationContext();
        Looper looper;
        if (useHandlerThread) {
          looper = getHandlerThread().getLooper();
        } else {
          looper = paramContext.getMainLooper();
        } 
        instance = new ApiClient(context, looper);
      } 
    } 
    // instance is read after the lock is released, but it is assigned only inside the lock.
    return instance;
  }
  
  protected abstract void bindService(ServiceRequest paramServiceRequest, ServiceConnection paramServiceConnection, java.lang.String paramString);
  
  protected abstract boolean bindServiceWithExecutor(ServiceRequest paramServiceRequest, ServiceConnection paramServiceConnection, java.lang.String paramString, Executor paramExecutor);
  
  public final void connect(java.lang.String paramString1, java.lang.String paramString2, int paramInt, ServiceConnection paramServiceConnection, java.lang.String paramString3, boolean paramBoolean) {
    ServiceRequest serviceRequest = new ServiceRequest(paramString1, paramString2, paramInt, paramBoolean);
    // paramString3 is passed to bindService beside the request, while paramBoolean is stored
    // inside the request.
    bindService(serviceRequest, paramServiceConnection, paramString3);
  }
  
  public static int getDefaultId() {
    return defaultId;
  }
}
