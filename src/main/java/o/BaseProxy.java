/*
 * Base for Binder client proxies: a subclass gets a request parcel stamped with the interface
 * descriptor, writes its arguments, then sends it with a call code through one of the two transact
 * helpers. Both helpers recycle the request parcel, so it must not be reused afterwards.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseProxy implements IInterface {
  private final IBinder remote;
  private final java.lang.String descriptor;
  
  protected final Parcel newRequestParcel()
  {
    Parcel request = Parcel.obtain();
    request.writeInterfaceToken(descriptor);
    return request;
  }
  
  /**
   * The caller owns the returned reply and must recycle it; on an exception the reply is recycled
   * here before rethrowing.
   */
  protected final Parcel transactWithReply(int code, Parcel data)
    throws RemoteException
  {
    Parcel reply = Parcel.obtain();
    try
    {
      remote.transact(code, data, reply, 0);
      // readException rethrows any exception the remote side wrote into the reply.
      reply.readException();
      return reply;
    }
    catch (java.lang.RuntimeException | RemoteException e)
    {
      reply.recycle();
      throw e;
    }
    finally
    {
      data.recycle();
    }
  }
  
  /**
   * For calls without a result: the reply is checked only for a remote exception and then
   * recycled.
   */
  protected final void transactVoid(int code, Parcel data)
    throws RemoteException
  {
    Parcel reply = Parcel.obtain();
    try
    {
      remote.transact(code, data, reply, 0);
      reply.readException();
      return;
    }
    finally
    {
      data.recycle();
      reply.recycle();
    }
  }
  
  @Override
  public final IBinder asBinder()
  {
    return remote;
  }
  
  public BaseProxy(IBinder remote, java.lang.String descriptor)
  {
    this.remote = remote;
    this.descriptor = descriptor;
  }
}
