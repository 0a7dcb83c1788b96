/*
 * Callback contract: handle an Intent, report a finished job, and answer isSupported for an int.
 */
package o;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobServiceCallback
{
    void handleIntent(Intent intent);

    void jobFinished(JobParameters jobparameters, boolean flag);

    boolean isSupported(int i);
}
