/*
 * Fails its pending RPC with an IOException TIMEOUT, logging a warning only when fail returns
 * true.
 */
package o;

import android.util.Log;

import java.io.IOException;

public final class RpcTimeout implements Runnable
{
    public final PendingRpc pendingRpc;
    
    public RpcTimeout(final PendingRpc pendingRpc) {
        super();
        this.pendingRpc = pendingRpc;
    }
    
    @Override
    public final void run() {
        if (this.pendingRpc.fail(new IOException("TIMEOUT"))) {
            Log.w("Rpc", "No response");
        }
    }
}
