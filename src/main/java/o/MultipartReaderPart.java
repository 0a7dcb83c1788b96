/*
 * A Runnable that captures a bundle, two RequestParams and a long id, and when run passes them
 * with the captured result to CardBalanceResult.access$1000, so that call can be queued and run
 * later or on another thread.
 */
package o;

import android.os.Bundle;

final class MultipartReaderPart implements Runnable {
    final CardBalanceResult result;
    final RequestParams firstParams;
    final RequestParams secondParams;
    final Bundle bundle;
    final long id;
    
    @Override
    public final void run() {
        CardBalanceResult.access$1000(result, bundle, firstParams, secondParams, id);
    }
    
    MultipartReaderPart(CardBalanceResult result, Bundle bundle, RequestParams firstParams, RequestParams secondParams, long id) {
        this.result = result;
        this.bundle = bundle;
        this.firstParams = firstParams;
        this.secondParams = secondParams;
        this.id = id;
    }
}
