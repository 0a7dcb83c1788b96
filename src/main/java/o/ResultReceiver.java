/*
 * Parcelable callback handle carried across processes as a binder. Writing it lazily creates a
 * LocalReceiver stub and writes that stub's binder. Reading it yields an instance whose receiver
 * is either the in-process implementation or a proxy, so calling send on it reaches the original
 * sender's LocalReceiver. That stub then runs onReceiveResult, either directly or on the handler.
 */
package o;

import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public class ResultReceiver implements Parcelable
{
    public static final Parcelable.Creator<ResultReceiver> CREATOR;
    final boolean isLocal;
    final Handler handler;
    IResultReceiver receiver;
    
    static {
        // Parcel uses this creator to rebuild instances through the parcel constructor.
        CREATOR = (Parcelable.Creator)new Parcelable.Creator() {
            @Override
            public final Object createFromParcel(final Parcel parcel) {
                return new ResultReceiver(parcel);
            }
            
            @Override
            public final Object[] newArray(final int n) {
                return new ResultReceiver[n];
            }
        };
    }
    
    ResultReceiver(final Parcel parcel) {
        this.isLocal = false;
        IResultReceiver remote = null;
        this.handler = null;
        // A null binder leaves the receiver null, so a later write creates a fresh LocalReceiver.
        final IBinder binder = parcel.readStrongBinder();
        if (binder != null) {
            // Reuse a local implementation when the binder lives in this process, otherwise wrap it in a proxy
            final IInterface localInterface = binder.queryLocalInterface("android.support.v4.os.IResultReceiver");
            remote = localInterface != null && localInterface instanceof IResultReceiver
                    ? (IResultReceiver)localInterface
                    : new IResultReceiver.Stub.Proxy(binder);
        }
        this.receiver = remote;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    final class LocalReceiver extends IResultReceiver.Stub
    {
        @Override
        public final void send(final int n, final Bundle bundle) {
            // With a handler, the result is posted so onReceiveResult runs on the handler's
            // thread; without one it runs on whichever thread called send.
            if (ResultReceiver.this.handler != null) {
                ResultReceiver.this.handler.post((Runnable)new ResultRunnable(n, bundle));
                return;
            }
            ResultReceiver.this.onReceiveResult(n, bundle);
        }
    }
    
    final class ResultRunnable implements Runnable
    {
        final int resultCode;
        final Bundle resultData;
        
        ResultRunnable(final int resultCode, final Bundle resultData) {
            this.resultCode = resultCode;
            this.resultData = resultData;
        }
        
        @Override
        public final void run() {
            ResultReceiver.this.onReceiveResult(this.resultCode, this.resultData);
        }
    }
    
    /**
     * Does nothing by default; subclasses override it to handle results.
     */
    protected void onReceiveResult(final int n, final Bundle bundle) {
    }
    
    @Override
    public void writeToParcel(final Parcel parcel, int n) {
        // The lock makes concurrent writes share one stub, so every parcel carries the same
        // binder.
        synchronized (this) {
            if (this.receiver == null) {
                // An instance already holding a proxy writes that proxy's binder, which passes the
                // original callback along.
                this.receiver = new LocalReceiver();
            }
            parcel.writeStrongBinder(this.receiver.asBinder());
        }
    }
}
