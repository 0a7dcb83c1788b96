/*
 * A ServiceTask that calls the host's service through ServiceProxy, using sendWithFlag when a flag
 * was given and plain send when it is null. Both calls pass the inherited callback.
 */
package o;

import android.os.RemoteException;

final class FlagServiceTask
  extends ServiceTask
{
  final ServiceHost host;
  final Boolean flag;
  
  FlagServiceTask(ServiceHost paramServiceHost, Boolean paramBoolean)
  {
    super(paramServiceHost, true);
    host = paramServiceHost;
    flag = paramBoolean;
  }
  
  @Override
  final void execute()
    throws RemoteException
  {
    if (flag != null)
    {
      ServiceProxy.from(ServiceHost.getService(host)).sendWithFlag(flag.booleanValue(), callback);
      return;
    }
    ServiceProxy.from(ServiceHost.getService(host)).send(callback);
  }
}
