/*
 * Task tied to a channel and a result holder: cancel asks the channel's dispatcher to cancel the
 * holder's request, and onCancelled delivers null to the holder.
 */
package o;

import android.os.RemoteException;

final class ResponseTask extends BaseTask {

    final Channel channel;

    final ResultHolder resultHolder;

    ResponseTask(Channel channel, ResultHolder resultHolder) {
        super(channel, true);
        this.channel = channel;
        this.resultHolder = resultHolder;
    }

    @Override
    protected final void onCancelled() {
        this.resultHolder.deliver(null);
    }

    @Override
    final void cancel() throws RemoteException {
        ChannelDispatcher.dispatch(Channel.getDispatcher(this.channel)).cancelRequest(this.resultHolder);
    }
}
