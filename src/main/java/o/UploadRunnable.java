/*
 * Makes one upload attempt for a target. It first purges the event store under the host's guard,
 * then uploads at once when the active network is connected, and otherwise runs a DeferredUpload
 * under the guard. A SynchronizationException reschedules the target with the retry count raised
 * by one, and onDone runs after every outcome.
 */
package o;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

public final class UploadRunnable implements Runnable
{
    private EventUploader host;
    private UploadTarget certificate;
    private int retryCount;
    private Runnable onDone;
    
    public UploadRunnable(final EventUploader host, final UploadTarget certificate, final int retryCount, final Runnable onDone) {
        super();
        this.host = host;
        this.certificate = certificate;
        this.retryCount = retryCount;
        this.onDone = onDone;
    }
    
    @Override
    public final void run() {
        final EventUploader host = this.host;
        final UploadTarget certificate = this.certificate;
        final int retryCount = this.retryCount;
        final Runnable onDone = this.onDone;
        try {
            host.guard.runLocked(host.eventStore::purge);
            // getActiveNetworkInfo returns null when no network is active, and that case is
            // treated as offline.
            final NetworkInfo activeNetworkInfo = ((ConnectivityManager)host.context.getSystemService("connectivity")).getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                host.upload(certificate, retryCount);
            }
            else {
                host.guard.runLocked(new DeferredUpload(host, certificate, retryCount));
            }
        }
        catch (SynchronizationException e) {
            // The retry count is raised before rescheduling, so a failed attempt with retryCount 2
            // is scheduled again as 3.
            host.scheduler.schedule(certificate, retryCount + 1);
        }
        finally {
            // Runs even when an unchecked exception escapes, so the caller's completion hook is
            // never skipped.
            onDone.run();
        }
    }
}
