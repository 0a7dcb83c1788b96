/*
 * Runnable that tells its JobInfoSchedulerService the captured job is finished, passing false so
 * the job is not rescheduled.
 */
package o;

import android.app.job.JobParameters;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

public final class JobFinisher implements Runnable {

    private JobInfoSchedulerService service;
    private JobParameters params;

    public JobFinisher(final JobInfoSchedulerService handler, final JobParameters parameters) {
        this.service = handler;
        this.params = parameters;
    }

    @Override
    public final void run() {
        this.service.jobFinished(this.params, false);
    }
}
