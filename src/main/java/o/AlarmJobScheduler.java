/*
 * Schedules a delivery attempt for a TransportTarget as an AlarmManager broadcast to
 * AlarmReceiver. The backend name, numeric priority and Base64 extras are encoded as query
 * parameters in the intent's data URI, and the attempt number is added as an intent extra. Unless
 * the call is forced, nothing is scheduled when a matching broadcast is already pending. Otherwise
 * the delay comes from SchedulerConfig, using the next call time from CallTimeSource, and the
 * alarm fires at clock.now() plus that delay.
 */
package o;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;
import android.util.Log;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

/**
 * A {@link WorkScheduler} that uses {@link AlarmManager}.
 */
public final class AlarmJobScheduler implements WorkScheduler {
    private final Context context;
    private AlarmManager alarmManager;
    /**
     * Supplies the base time to which the computed delay is added.
     */
    private final TimeSource clock;
    /**
     * Supplies the next call time for a target, which is passed to
     * SchedulerConfig.getScheduleDelay.
     */
    private final CallTimeSource delayCalculator;
    private final SchedulerConfig config;
    
    public AlarmJobScheduler(final Context context, final CallTimeSource callTimeSource, final TimeSource timeSource, final SchedulerConfig schedulerConfig) {
        // Gets the AlarmManager from the context's "alarm" system service.
        this(context, callTimeSource, (AlarmManager)context.getSystemService("alarm"), timeSource, schedulerConfig);
    }
    
    private AlarmJobScheduler(final Context context, final CallTimeSource callTimeSource, final AlarmManager alarmManager, final TimeSource timeSource, final SchedulerConfig schedulerConfig) {
        this.context = context;
        this.delayCalculator = callTimeSource;
        this.alarmManager = alarmManager;
        this.clock = timeSource;
        this.config = schedulerConfig;
    }
    
    /**
     * Returns true when PendingIntent.getBroadcast with these flags returns a non-null intent for
     * the same intent.
     */
    private boolean hasPendingBroadcast(final Intent intent) {
        int n;
        if (Build.VERSION.SDK_INT >= 23) {
            n = 603979776;
        }
        else {
            n = 536870912;
        }
        return PendingIntent.getBroadcast(this.context, 0, intent, n) != null;
    }
    
    @Override
    public final void schedule(final TransportTarget target, final int attemptNumber) {
        // Unforced scheduling, so an already pending alarm for the same intent is left in place.
        this.schedule(target, attemptNumber, false);
    }
    
    @Override
    public final void schedule(final TransportTarget target, final int attemptNumber, final boolean force) {
        final Uri.Builder builder = new Uri.Builder();
        // Intent matching compares the data URI but not the extras, so these query parameters make
        // intents for different targets distinct, while the attemptNumber extra does not.
        builder.appendQueryParameter("backendName", target.backendName());
        builder.appendQueryParameter("priority", java.lang.String.valueOf(PriorityCodes.toValue(target.priority())));
        if (target.extras() != null) {
            builder.appendQueryParameter("extras", Base64.encodeToString(target.extras(), 0));
        }
        final Intent intent = new Intent(this.context, AlarmReceiver.class);
        intent.setData(builder.build());
        intent.putExtra("attemptNumber", attemptNumber);
        // When force is false and a matching broadcast exists, the method returns without changing
        // the alarm that is already set.
        if (!force && this.hasPendingBroadcast(intent)) {
            if (Log.isLoggable(Build.VERSION.SDK_INT < 26 ? LogTags.join("TRuntime.", "AlarmManagerScheduler")
                    : "TRuntime.".concat("AlarmManagerScheduler"), 3)) {
                (new Object[1])[0] = target;
            }
            return;
        }
        final Object[] args = new Object[4];
        args[0] = target;
        final long nextCallTime = this.delayCalculator.nextCallTime(target);
        // The delay depends on priority, next call time and attempt number. For example, with
        // clock.now() at 1000 and a delay of 30000, the alarm is set for 31000.
        final long delay = this.config.getScheduleDelay(target.priority(), nextCallTime, attemptNumber);
        args[1] = delay;
        args[2] = nextCallTime;
        args[3] = attemptNumber;
        Log.isLoggable(Build.VERSION.SDK_INT < 26 ? LogTags.join("TRuntime.", "AlarmManagerScheduler")
                : "TRuntime.".concat("AlarmManagerScheduler"), 3);
        this.alarmManager.set(3, this.clock.now() + delay, PendingIntent.getBroadcast(this.context, 0, intent, (Build.VERSION.SDK_INT >= 23) ? 67108864 : 0));
    }
}
