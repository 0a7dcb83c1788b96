/*
 * Runs one intent through IntentHandlingService.handleIntent on whichever thread executes this
 * Runnable, then completes the PendingTask's completion with a null result.
 */
package o;

import android.content.Intent;

public final class ServiceIntentTask implements Runnable {
    private IntentHandlingService service;
    private Intent intent;
    private PendingTask holder;

    public ServiceIntentTask(IntentHandlingService service,
                             Intent intent, PendingTask holder) {
        this.service = service;
        this.intent = intent;
        this.holder = holder;
    }

    @Override
    public void run() {
        IntentHandlingService localService = service;
        Intent localIntent = intent;
        PendingTask localHolder = holder;
        try {
            localService.handleIntent(localIntent);
        } finally {
            // Placed in finally so that the completion is set even when handleIntent throws; that
            // exception still propagates afterwards.
            localHolder.completion.setResult((Object) null);
        }
    }
}
