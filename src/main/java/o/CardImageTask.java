/*
 * A delayed task that, when run, makes its UploadController ready, logs a debug line through the
 * controller's feature logger, then triggers the upload alarm.
 */
package o;

final class CardImageTask extends DelayedRunnable
{
    final UploadController owner;

    CardImageTask(final UploadController owner, final RunnableHost grantCallback) {
        super(grantCallback);
        this.owner = owner;
    }

    @Override
    public final void onRun() {
        this.owner.ensureReady();
        this.owner.enableFirebaseFeature
                .getLogger().debug().log("Starting upload from DelayedRunnable");
        this.owner.uploadAlarm.trigger();
    }
}
