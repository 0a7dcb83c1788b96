/*
 * Request type that keeps a channel and passes the lock, priorities, flag and code to its base
 * request.
 */
package common;

import android.os.RemoteException;

public final class ChannelRequest extends BaseRequest {
   final Channels.Channel channel;

   public ChannelRequest(Channels.Channel channel, RequestLock lock, RequestPriority[] priorities, boolean flag, int code) {
      super(lock, priorities, flag, code);
      this.channel = channel;
   }

   @Override
   protected final void execute(Requests.Request request, Callback<Void> callback) throws RemoteException {
      ((Channels.Channel)null).create(this.channel).execute(request, callback);
   }
}
