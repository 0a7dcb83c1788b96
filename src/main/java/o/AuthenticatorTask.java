/*
 * Runnable that hands its job to the config store's static helper and then calls cancel on the
 * store with the job's setMaxEms value, in that order.
 */
package o;

final class AuthenticatorTask implements Runnable {
    final StandardAndroidSocketAdapterCompanion configStore;
    final JavaNetAuthenticator job;

    @Override
    public final void run() {
        StandardAndroidSocketAdapterCompanion.access$1000(this.configStore, job);
        this.configStore.cancel(job.setMaxEms);
    }

    AuthenticatorTask(StandardAndroidSocketAdapterCompanion configStore, JavaNetAuthenticator job) {
        this.configStore = configStore;
        this.job = job;
    }
}
