/*
 * Runnable that drains the pending-request queue of a getTop client and sends each request to a
 * remote Messenger.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

public final class LinkedHashMap implements Runnable {
    public final getTop top;

    public LinkedHashMap(getTop top) {
        this.top = top;
    }

    @Override // java.lang.Runnable
    public final void run() {
        setTotalQuantity poll;
        getTop top = this.top;
        // The queue, the in-flight map and the state field are touched only while holding top's
        // monitor. Building and sending the message happen outside the lock.
        while (true) {
            synchronized (top) {
                // The loop stops as soon as state 2 no longer holds. An empty queue also ends it,
                // after calling top.isWrapperType().
                if (top.cancel != 2) {
                    return;
                } else if (!top.ArrayList.isEmpty()) {
                    poll = top.ArrayList.poll();
                    // The request is stored under its id before sending, and a
                    // SwipeAdapterInterface task is scheduled 30 seconds later on the client's
                    // executor.
                    top.dispatchDisplayHint.put(poll.isWrapperType, poll);
                    rsnClosureSetArg.isWrapperType(top.ParameterHandlerBody).schedule(new SwipeAdapterInterface(top, poll), 30L, java.util.concurrent.TimeUnit.SECONDS);
                } else {
                    top.isWrapperType();
                    return;
                }
            }
            // Level 3 is Log.DEBUG.
            if (Log.isLoggable("MessengerIpcClient", 3)) {
                java.lang.String valueOf = java.lang.String.valueOf(poll);
                Log.d("MessengerIpcClient", new java.lang.StringBuilder(valueOf.length() + 8).append("Sending ").append(valueOf).toString());
            }
            Context dispatchDisplayHint = rsnClosureSetArg.dispatchDisplayHint(top.ParameterHandlerBody);
            Messenger messenger = top.getDrawableState;
            Message obtain = Message.obtain();
            obtain.what = poll.getDrawableState;
            obtain.arg1 = poll.isWrapperType;
            // Replies come back to the client's own Messenger, and arg1 carries the request id so
            // a reply can be matched in the map.
            obtain.replyTo = messenger;
            Bundle bundle = new Bundle();
            bundle.putBoolean("oneWay", poll.cancel());
            bundle.putString("pkg", dispatchDisplayHint.getPackageName());
            bundle.putBundle("data", poll.dispatchDisplayHint);
            obtain.setData(bundle);
            try {
                top.isWrapperType.send(obtain);
            } catch (RemoteException e) {
                // A failed send reports code 2 with the exception message to the client, and the
                // loop goes on to the next request.
                top.dispatchDisplayHint(2, e.getMessage());
            }
        }
    }
}
