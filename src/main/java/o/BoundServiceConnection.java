/*
 * Tracks one Android service binding shared by several client ServiceConnections and fans its
 * callbacks out to them. bind sets the state to binding, calls the manager's connection tracker
 * and, on success, posts a delayed timeout message keyed by the binding config. onServiceConnected
 * or onServiceDisconnected then removes that message under the manager's lock, records the binder
 * and component name, and notifies every registered connection. The manager's handler, lock,
 * context and tracker are shared state reached through static accessors.
 */
package o;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.Executor;

final class BoundServiceConnection
  implements ServiceConnection, ConnectionRecord
{
  /**
   * Maps each client connection passed to addConnection to its paired connection; only the values
   * receive the forwarded callbacks.
   */
  private final Map connections;
  private IBinder binder;
  private ComponentName componentName;
  final ServiceConnectionManager manager;
  private final BindingConfig config;
  // 1 = connected, 2 = disconnected, 3 = binding
  private int state;
  /**
   * Holds the result of the most recent bindService call and is cleared by unbind.
   */
  private boolean hasConnection;
  
  public BoundServiceConnection(ServiceConnectionManager paramManager, BindingConfig paramConfig)
  {
    manager = paramManager;
    config = paramConfig;
    connections = new java.util.HashMap();
    // A new record starts disconnected (2) until bind is called.
    state = 2;
  }
  
  public final void addConnection(ServiceConnection paramServiceConnection1, ServiceConnection paramServiceConnection2, java.lang.String paramString)
  {
    connections.put(paramServiceConnection1, paramServiceConnection2);
  }
  
  public final void removeConnection(ServiceConnection paramServiceConnection, java.lang.String paramString)
  {
    connections.remove(paramServiceConnection);
  }
  
  public final void unbind(java.lang.String paramString)
  {
    // Drops any pending timeout for this config first, so a stale timeout cannot fire after the
    // binding is released.
    ServiceConnectionManager.getHandler(manager).removeMessages(1, config);
    ServiceConnectionManager localManager = manager;
    ServiceConnectionManager.getConnectionTracker(localManager).unbindService(ServiceConnectionManager.getContext(localManager), this);
    hasConnection = false;
    state = 2;
  }
  
  public final void bind(java.lang.String paramString, Executor paramExecutor)
  {
    state = 3;
    // On API 31 and up, the VM policy is relaxed to permit unsafe intent launches for the bind
    // call only. The saved policy is restored in the finally block even if binding throws.
    StrictMode.VmPolicy localVmPolicy = StrictMode.getVmPolicy();
    if (SdkLevels.isApi31OrHigher()) {
      StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder(localVmPolicy).permitUnsafeIntentLaunch().build());
    }
    try
    {
      ServiceConnectionManager localManager = manager;
      // The bind result is stored in hasConnection and also chooses between scheduling the timeout
      // and rolling back.
      if (hasConnection = ServiceConnectionManager.getConnectionTracker(localManager).bindService(ServiceConnectionManager.getContext(localManager), paramString, config.resolve(ServiceConnectionManager.getContext(localManager)), this, config.getBindFlags(), paramExecutor))
      {
        // Timeout message, removed once the service connects
        Message localMessage = ServiceConnectionManager.getHandler(manager).obtainMessage(1, config);
        ServiceConnectionManager.getHandler(manager).sendMessageDelayed(localMessage, ServiceConnectionManager.getBindTimeout(manager));
      }
      else
      {
        // Binding failed, so the state returns to disconnected and the connection is unbound
        // anyway. An IllegalArgumentException from that unbind is ignored.
        state = 2;
        try
        {
          ServiceConnectionManager localManager1 = manager;
          ServiceConnectionManager.getConnectionTracker(localManager1).unbindService(ServiceConnectionManager.getContext(localManager1), this);
        }
        catch (java.lang.IllegalArgumentException localIllegalArgumentException) {}
      }
    }
    finally
    {
      StrictMode.setVmPolicy(localVmPolicy);
    }
  }
  
  public final IBinder getBinder()
  {
    return binder;
  }
  
  public final ComponentName getComponentName()
  {
    return componentName;
  }
  
  public final boolean containsConnection(ServiceConnection paramServiceConnection)
  {
    return connections.containsKey(paramServiceConnection);
  }
  
  public final int getState()
  {
    return state;
  }
  
  public final boolean isEmpty()
  {
    return connections.isEmpty();
  }
  
  public final boolean hasConnection()
  {
    return hasConnection;
  }
  
  @Override
  public final void onServiceConnected(ComponentName paramComponentName, IBinder paramIBinder)
  {
    synchronized (ServiceConnectionManager.getLock(manager))
    {
      ServiceConnectionManager.getHandler(manager).removeMessages(1, config);
      binder = paramIBinder;
      componentName = paramComponentName;
      // Each paired connection gets the same component and binder; the state becomes connected (1)
      // only after all have been called.
      for (ServiceConnection localServiceConnection : (Collection<ServiceConnection>) connections.values()) {
        localServiceConnection.onServiceConnected(paramComponentName, paramIBinder);
      }
      state = 1;
      return;
    }
  }
  
  @Override
  public final void onServiceDisconnected(ComponentName paramComponentName)
  {
    synchronized (ServiceConnectionManager.getLock(manager))
    {
      ServiceConnectionManager.getHandler(manager).removeMessages(1, config);
      // The binder is cleared, but the component name is kept so getComponentName still reports
      // which service dropped.
      binder = null;
      componentName = paramComponentName;
      for (ServiceConnection localServiceConnection : (Collection<ServiceConnection>) connections.values()) {
        localServiceConnection.onServiceDisconnected(paramComponentName);
      }
      state = 2;
      return;
    }
  }
}
