/*
 * Output stream that discards the written data and only counts it. getDrawableState picks the
 * request that later writes are charged to. Each write then adds its byte count to that request's
 * onSaveInstanceState entry and to the running total in maxProgress. Entries are created with the
 * callback handler on a request's first write. Pick the request before writing: with none picked,
 * counts go under a null key, which HashMap accepts.
 */
package o;

import android.os.Handler;

import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

// Counts the bytes written per request instead of storing them.
final class setForegroundGravity extends OutputStream implements setMeasureAllChildren
{
    /**
     * Holds one entry for each request that has received at least one write.
     */
    final Map<ErrorWrappingGlideException, onSaveInstanceState> progressMap;
    int maxProgress;
    private onSaveInstanceState currentProgress;
    private final Handler callbackHandler;
    private ErrorWrappingGlideException currentRequest;
    
    setForegroundGravity(final Handler callbackHandler) {
        this.progressMap = new HashMap<ErrorWrappingGlideException, onSaveInstanceState>();
        this.callbackHandler = callbackHandler;
    }
    
    @Override
    public final void getDrawableState(final ErrorWrappingGlideException currentRequest) {
        this.currentRequest = currentRequest;
        onSaveInstanceState progress;
        if (currentRequest != null) {
            progress = this.progressMap.get(currentRequest);
        }
        else {
            progress = null;
        }
        this.currentProgress = progress;
    }
    
    final void addProgress(final long size) {
        // The first write after switching to a request that has no entry creates and stores one.
        // Later writes reuse currentProgress directly.
        if (this.currentProgress == null) {
            final Handler handler = this.callbackHandler;
            final ErrorWrappingGlideException request = this.currentRequest;
            this.currentProgress = new onSaveInstanceState(handler, request);
            this.progressMap.put(request, this.currentProgress);
        }
        final onSaveInstanceState progress = this.currentProgress;
        progress.getDrawableState += size;
        this.maxProgress += size;
    }
    
    @Override
    public final void write(final int n) {
        this.addProgress(1L);
    }
    
    @Override
    public final void write(final byte[] array) {
        this.addProgress(array.length);
    }
    
    @Override
    public final void write(final byte[] array, final int offset, final int length) {
        // Only the length counts, since the bytes themselves are never kept, so offset plays no
        // part.
        this.addProgress(length);
    }
}
