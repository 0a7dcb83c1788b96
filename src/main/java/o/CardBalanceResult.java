/*
 * Tracks which screen the user is on and turns screen changes into "_vs" events. It is fed by
 * activity lifecycle callbacks and by explicit logScreenView calls. These entry points update the
 * current, fallback and pending params, then post the real work to printStackTrace's executor.
 * There, sendScreenView compares the new params with the prior ones, builds the event bundle with
 * the prior screen's name, class and id, logs it and flushes engagement time. Per-activity params
 * live in a concurrent map and are persisted by saveScreenState and restoreScreenState under one
 * nested Bundle key, while the foreground flag, the duplicate flag and the resumed activity are
 * guarded by lock.
 */
package o;

import android.app.Activity;
import android.os.Bundle;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CardBalanceResult extends canExtendToken
{
    /**
     * Params of the screen shown now. onActivityStarted sets this to null until a resume or
     * logScreenView fills it again, and readers then fall back to fallbackParams.
     */
    private volatile setTextMetricsParams currentParams;
    /**
     * Latest params with the ArrayList flag set that reached sendScreenView.
     * getCurrentParams(true) returns them when previousScreen is null.
     */
    private setTextMetricsParams lastParams;
    /**
     * Screen most recently passed to sendScreenView. Its engagement time is flushed when the next
     * screen view arrives with b true.
     */
    protected setTextMetricsParams previousScreen;
    /**
     * Params from the latest logScreenView call. While this is non-null, getParamsForActivity
     * returns it instead of the activity's own params, until a different activity resumes and
     * clears it.
     */
    private volatile setTextMetricsParams pendingParams;
    private Activity resumedActivity;
    /**
     * Armed by onActivityStarted so that the first logScreenView afterwards drops a call whose
     * name and class match currentParams. It is cleared by that check or by a newly resumed
     * activity.
     */
    private volatile boolean checkDuplicates;
    /**
     * Params that were current before the latest change, used as the prior screen while
     * currentParams is null.
     */
    private volatile setTextMetricsParams fallbackParams;
    /**
     * True from onActivityResumed until the next onActivityStarted; logScreenView refuses to log
     * while it is false.
     */
    private boolean isInForeground;
    private final Object lock;
    /**
     * Maps each activity to its params. Being a ConcurrentHashMap, it is read and written without
     * holding lock.
     */
    private final Map activityParams;
    
    public CardBalanceResult(final StandardAndroidSocketAdapterCompanion companion) {
        super(companion);
        this.lock = new Object();
        this.activityParams = new ConcurrentHashMap();
    }
    
    /**
     * n is 1 when there are no prior params or the id, class or name differ, and only then is a
     * "_vs" event logged. n2 requires b and a non-null previousScreen. Either way, previousScreen
     * then moves to the new params, which are also handed to setSelectedChildViewEnabled.
     */
    final void sendScreenView(final setTextMetricsParams setTextMetricsParams, final setTextMetricsParams setTextMetricsParams2, final long previousScreenCoarseEndTime, final boolean b, final Bundle bundle) {
        this.checkState();
        final int n = (setTextMetricsParams2 == null || setTextMetricsParams2.dispatchDisplayHint != setTextMetricsParams.dispatchDisplayHint || !setContentInsetsRelative.dispatchDisplayHint(setTextMetricsParams2.getDrawableState, setTextMetricsParams.getDrawableState) || !setContentInsetsRelative.dispatchDisplayHint(setTextMetricsParams2.cancel, setTextMetricsParams.cancel)) ? 1 : 0;
        int n2;
        if (b && this.previousScreen != null) {
            n2 = 1;
        }
        else {
            n2 = 0;
        }
        if (n != 0) {
            Bundle bundle2;
            if (bundle != null) {
                // Copying the caller's bundle keeps the added event keys out of the original.
                bundle2 = new Bundle(bundle);
            }
            else {
                bundle2 = new Bundle();
            }
            setHyphenationFrequency.fillConditionalBundle(setTextMetricsParams, bundle2, true);
            // The _pn, _pc and _pi keys carry the prior params' name, class and id; with no prior
            // params they are left out.
            if (setTextMetricsParams2 != null) {
                if (setTextMetricsParams2.cancel != null) {
                    bundle2.putString("_pn", setTextMetricsParams2.cancel);
                }
                if (setTextMetricsParams2.getDrawableState != null) {
                    bundle2.putString("_pc", setTextMetricsParams2.getDrawableState);
                }
                bundle2.putLong("_pi", setTextMetricsParams2.dispatchDisplayHint);
            }
            if (n2 != 0) {
                final getTextColors dispatchDisplayHint = this.printStackTrace.TypeAdaptersEnumTypeAdapter().dispatchDisplayHint;
                // Engagement is the gap since the stored time, and the stored time moves to the
                // end time in every case. For example, stored 1000 and end 4000 add 3000, while an
                // end time at or before the stored time adds nothing.
                final long n3 = previousScreenCoarseEndTime - dispatchDisplayHint.cancel;
                dispatchDisplayHint.cancel = previousScreenCoarseEndTime;
                if (n3 > 0L) {
                    this.printStackTrace.isDuplicateParentStateEnabled().addEngagementTime(bundle2, n3);
                }
            }
            if (!this.printStackTrace.setAdapter().indexOfChild()) {
                bundle2.putLong("_mst", 1L);
            }
            java.lang.String obj;
            // Params with the ArrayList flag, as logScreenView builds them, log with origin "app";
            // lifecycle-built params log with "auto".
            if (setTextMetricsParams.ArrayList) {
                obj = "app";
            }
            else {
                obj = "auto";
            }
            final long cancel = this.printStackTrace.getOptionsProvider().cancel();
            long indexOfChild;
            // Such params use their own indexOfChild time when it is non-zero; otherwise the
            // current time from getOptionsProvider().cancel() is used.
            if (!setTextMetricsParams.ArrayList || (indexOfChild = setTextMetricsParams.indexOfChild) == 0L) {
                indexOfChild = cancel;
            }
            this.printStackTrace.setChildrenDrawingCacheEnabled().logEvent(obj, "_vs", indexOfChild, bundle2);
        }
        // Runs after the event is logged, with the prior screen and the same end time.
        if (n2 != 0) {
            this.flushEngagement(this.previousScreen, true, previousScreenCoarseEndTime);
        }
        this.previousScreen = setTextMetricsParams;
        if (setTextMetricsParams.ArrayList) {
            this.lastParams = setTextMetricsParams;
        }
        this.printStackTrace.setSelectedChildViewEnabled().dispatchDisplayHint(setTextMetricsParams);
    }
    
    /**
     * Returns pendingParams when set, else the activity's cached params. On first use these are
     * created with no name, the activity's short class name and a fresh id. The cache entry is
     * created even when pendingParams wins.
     */
    private final setTextMetricsParams getParamsForActivity(final Activity activity) {
        accessgetHTTP_2_SKIPPED_RESPONSE_HEADERScp.dispatchDisplayHint(activity);
        final setTextMetricsParams setTextMetricsParams = (setTextMetricsParams) this.activityParams.get(activity);
        setTextMetricsParams setTextMetricsParams2;
        if ((setTextMetricsParams2 = setTextMetricsParams) == null) {
            setTextMetricsParams2 = new setTextMetricsParams(null, this.getActivityName(activity.getClass(), "Activity"), this.printStackTrace.isDuplicateParentStateEnabled().getCallokhttp());
            this.activityParams.put(activity, setTextMetricsParams2);
        }
        if (this.pendingParams != null) {
            return this.pendingParams;
        }
        return setTextMetricsParams2;
    }
    
    /**
     * previousParams is read before the fields shift, so the posted task gets the screen that was
     * showing: currentParams if set, else fallbackParams. Params without a class are copied with
     * the activity's short name, or null without an activity, keeping name, id, flag and time.
     */
    private final void setCurrentActivityParams(final Activity activity, final setTextMetricsParams setTextMetricsParams, final boolean b) {
        setTextMetricsParams previousParams;
        if (this.currentParams == null) {
            previousParams = this.fallbackParams;
        }
        else {
            previousParams = this.currentParams;
        }
        setTextMetricsParams setTextMetricsParams2;
        if (setTextMetricsParams.getDrawableState == null) {
            java.lang.String activityName;
            if (activity != null) {
                activityName = this.getActivityName(activity.getClass(), "Activity");
            }
            else {
                activityName = null;
            }
            setTextMetricsParams2 = new setTextMetricsParams(setTextMetricsParams.cancel, activityName, setTextMetricsParams.dispatchDisplayHint, setTextMetricsParams.ArrayList, setTextMetricsParams.indexOfChild);
        }
        else {
            setTextMetricsParams2 = setTextMetricsParams;
        }
        this.fallbackParams = this.currentParams;
        this.currentParams = setTextMetricsParams2;
        this.printStackTrace.getExecutor().ArrayList(new setImageMatrix(this, setTextMetricsParams2, previousParams, this.printStackTrace.getOptionsProvider().ArrayList(), b));
    }
    
    /**
     * The params' isWrapperType flag is cleared only when the engagement call returns true; null
     * params are passed on as false and left untouched.
     */
    final void flushEngagement(final setTextMetricsParams setTextMetricsParams, final boolean b, final long n) {
        this.printStackTrace.waitUntilNotified().isWrapperType(this.printStackTrace.getOptionsProvider().ArrayList());
        int isWrapperType;
        if (setTextMetricsParams != null && setTextMetricsParams.isWrapperType) {
            isWrapperType = 1;
        }
        else {
            isWrapperType = 0;
        }
        if (this.printStackTrace.TypeAdaptersEnumTypeAdapter().dispatchDisplayHint.isWrapperType(isWrapperType != 0, b, n) && setTextMetricsParams != null) {
            setTextMetricsParams.isWrapperType = false;
        }
    }
    
    /**
     * Rebuilds params from the nested bundle's name, referrer_name and id and caches them for this
     * activity, so getParamsForActivity reuses the saved id. Nothing changes when the gate fails,
     * the bundle is null or it holds no nested bundle.
     */
    public final void restoreScreenState(final Activity obj, final Bundle bundle) {
        if (!this.printStackTrace.setAdapter().indexOfChild()) {
            return;
        }
        if (bundle == null) {
            return;
        }
        final Bundle bundle2 = bundle.getBundle("com.google.app_measurement.screen_service");
        if (bundle2 == null) {
            return;
        }
        final java.lang.String string = bundle2.getString("name");
        final java.lang.String string2 = bundle2.getString("referrer_name");
        final long long1 = bundle2.getLong("id");
        this.activityParams.put(obj, new setTextMetricsParams(string, string2, long1));
    }
    
    /**
     * resumedActivity is cleared under lock even when the gate fails, so logScreenView stops
     * deriving a class from this activity. The map entry is removed only when the gate passes.
     */
    public final void onActivityDestroyed(final Activity o) {
        synchronized (this.lock) {
            if (o == this.resumedActivity) {
                this.resumedActivity = null;
            }
        }
        if (!this.printStackTrace.setAdapter().indexOfChild()) {
            return;
        }
        this.activityParams.remove(o);
    }
    
    /**
     * Marks the app as out of foreground and arms the duplicate check before any work is posted.
     * currentParams is nulled on both paths, so later readers use fallbackParams until a resume.
     */
    public final void onActivityStarted(final Activity activity) {
        synchronized (this.lock) {
            this.isInForeground = false;
            this.checkDuplicates = true;
        }
        final long timestamp = this.printStackTrace.getOptionsProvider().ArrayList();
        if (!this.printStackTrace.setAdapter().indexOfChild()) {
            this.currentParams = null;
            this.printStackTrace.getExecutor().ArrayList(new getBindingName(this, timestamp));
            return;
        }
        // The activity's params are looked up before currentParams moves into fallbackParams and
        // is cleared.
        final setTextMetricsParams paramsForActivity = this.getParamsForActivity(activity);
        this.fallbackParams = this.currentParams;
        this.currentParams = null;
        this.printStackTrace.getExecutor().ArrayList(new DeferredCallback(this, paramsForActivity, timestamp));
    }
    
    public final void onActivityResumed(final Activity obj) {
        synchronized (this.lock) {
            this.isInForeground = true;
            // Only a different activity resets resumedActivity, the duplicate flag and
            // pendingParams, so resuming the same activity keeps a pending manual screen. The
            // inner synchronized block re-enters the same lock, which Java allows.
            if (obj != this.resumedActivity) {
                synchronized (this.lock) {
                    this.resumedActivity = obj;
                    this.checkDuplicates = false;
                }
                if (this.printStackTrace.setAdapter().indexOfChild()) {
                    this.pendingParams = null;
                    this.printStackTrace.getExecutor().ArrayList(new getCatName(this));
                }
            }
        }
        // Without the gate, pendingParams, possibly null, simply becomes currentParams.
        if (!this.printStackTrace.setAdapter().indexOfChild()) {
            this.currentParams = this.pendingParams;
            this.printStackTrace.getExecutor().ArrayList(new ReflectionAccessFilter(this));
            return;
        }
        // Installs this activity's params, or the pending manual ones, with b false. It then posts
        // a task to waitUntilNotified's executor with the current time.
        this.setCurrentActivityParams(obj, this.getParamsForActivity(obj), false);
        final openResponseBodySource waitUntilNotified = this.printStackTrace.waitUntilNotified();
        waitUntilNotified.printStackTrace.getExecutor().ArrayList(new getVerticalScrollbarTrackDrawable(waitUntilNotified, waitUntilNotified.printStackTrace.getOptionsProvider().ArrayList()));
    }
    
    /**
     * Stores the activity's id, name and class in one nested bundle, with the class under
     * "referrer_name", using the keys restoreScreenState reads. Nothing is written when the gate
     * fails, the bundle is null or the activity has no cached params.
     */
    public final void saveScreenState(final Activity activity, final Bundle bundle) {
        if (!this.printStackTrace.setAdapter().indexOfChild()) {
            return;
        }
        if (bundle == null) {
            return;
        }
        final setTextMetricsParams setTextMetricsParams = (setTextMetricsParams) this.activityParams.get(activity);
        if (setTextMetricsParams == null) {
            return;
        }
        final Bundle bundle2 = new Bundle();
        bundle2.putLong("id", setTextMetricsParams.dispatchDisplayHint);
        bundle2.putString("name", setTextMetricsParams.cancel);
        bundle2.putString("referrer_name", setTextMetricsParams.getDrawableState);
        bundle.putBundle("com.google.app_measurement.screen_service", bundle2);
    }
    
    /**
     * Validates under lock, then posts the logging with the bundle, the new params, the prior
     * params and the current time. screen_name and screen_class are both optional, but a present
     * one must be 1 to 100 characters long, so an empty string is rejected.
     */
    public final void logScreenView(final Bundle bundle, final long n) {
        java.lang.String string;
        java.lang.String activityName;
        synchronized (this.lock) {
            if (!this.isInForeground) {
                this.printStackTrace.getLogger().setMaxEms().getDrawableState("Cannot log screen view event when the app is in the background.");
                return;
            }
            string = bundle.getString("screen_name");
            if (string != null) {
                if (string.length() <= 0) {
                    this.printStackTrace.getLogger().setMaxEms().getDrawableState("Invalid screen name length for screen view. Length", string.length());
                    return;
                }
                final int length = string.length();
                this.printStackTrace.setAdapter();
                // screen names are limited to 100 characters
                if (length > 100) {
                    this.printStackTrace.getLogger().setMaxEms().getDrawableState("Invalid screen name length for screen view. Length", string.length());
                    return;
                }
            }
            final java.lang.String string2 = bundle.getString("screen_class");
            if (string2 != null) {
                if (string2.length() <= 0) {
                    this.printStackTrace.getLogger().setMaxEms().getDrawableState("Invalid screen class length for screen view. Length", string2.length());
                    return;
                }
                final int length = string2.length();
                this.printStackTrace.setAdapter();
                if (length > 100) {
                    this.printStackTrace.getLogger().setMaxEms().getDrawableState("Invalid screen class length for screen view. Length", string2.length());
                    return;
                }
            }
            activityName = string2;
            // A missing screen_class defaults to the resumed activity's short class name, or
            // "Activity" when none is resumed.
            if (string2 == null) {
                if (this.resumedActivity != null) {
                    activityName = this.getActivityName(this.resumedActivity.getClass(), "Activity");
                }
                else {
                    activityName = "Activity";
                }
            }
            final setTextMetricsParams currentParams = this.currentParams;
            // The check runs at most once per onActivityStarted, because the first call with
            // current params clears the flag. A call is dropped only when both class and name
            // match.
            if (this.checkDuplicates && currentParams != null) {
                this.checkDuplicates = false;
                if (setContentInsetsRelative.dispatchDisplayHint(currentParams.getDrawableState, activityName) && setContentInsetsRelative.dispatchDisplayHint(currentParams.cancel, string)) {
                    this.printStackTrace.getLogger().setMaxEms().getDrawableState("Ignoring call to log screen view event with duplicate parameters.");
                    return;
                }
            }
        }
        this.printStackTrace.getLogger().getCallokhttp().cancel("Logging screen view with name, class", (string == null) ? "null" : string, (activityName == null) ? "null" : activityName);
        final setTextMetricsParams setTextMetricsParams = (this.currentParams == null) ? this.fallbackParams : this.currentParams;
        // The new params get a fresh id, the ArrayList flag set and n as their time. They become
        // both current and pending, so a resume of the same activity keeps them.
        final setTextMetricsParams screenParams = new setTextMetricsParams(string, activityName, this.printStackTrace.isDuplicateParentStateEnabled().getCallokhttp(), true, n);
        this.currentParams = screenParams;
        this.fallbackParams = setTextMetricsParams;
        this.pendingParams = screenParams;
        final long timestamp = this.printStackTrace.getOptionsProvider().ArrayList();
        this.printStackTrace.getExecutor().ArrayList(new MultipartReaderPart(this, bundle, screenParams, setTextMetricsParams, timestamp));
    }
    
    public final setTextMetricsParams getCurrentParams(final boolean b) {
        this.readMessageFrame();
        this.checkState();
        if (!b) {
            // With b false, this may return null before any screen view; with b true, a null
            // previousScreen falls back to lastParams.
            return this.previousScreen;
        }
        if (this.previousScreen != null) {
            return this.previousScreen;
        }
        return this.lastParams;
    }
    
    @Override
    protected final boolean isWrapperType() {
        return false;
    }
    
    /**
     * Returns the last dot-separated part of the canonical name, cut to 100 characters; for
     * example, "com.example.MainActivity" gives "MainActivity". Classes without a canonical name,
     * such as anonymous ones, give "Activity".
     */
    final java.lang.String getActivityName(final Class clazz, final java.lang.String s) {
        java.lang.String canonicalName;
        if ((canonicalName = clazz.getCanonicalName()) == null) {
            canonicalName = "Activity";
        }
        else {
            final java.lang.String[] split = canonicalName.split("\\.");
            if (split.length > 0) {
                canonicalName = split[split.length - 1];
            }
            else {
                canonicalName = "";
            }
            final int length = canonicalName.length();
            this.printStackTrace.setAdapter();
            if (length > 100) {
                this.printStackTrace.setAdapter();
                canonicalName = canonicalName.substring(0, 100);
            }
        }
        return canonicalName;
    }
    
    // Logs a "screen_view" event for the given screen, without the raw screen name and class keys
    static void logScreenViewEvent(final CardBalanceResult result, final Bundle bundle, final setTextMetricsParams setTextMetricsParams, final setTextMetricsParams setTextMetricsParams2, final long n) {
        bundle.remove("screen_name");
        bundle.remove("screen_class");
        // b is passed as true, so the previous screen's engagement is charged with this event.
        result.sendScreenView(setTextMetricsParams, setTextMetricsParams2, n, true, result.printStackTrace.isDuplicateParentStateEnabled().buildEventBundle(null, "screen_view", bundle, null, false));
    }
    
    static void flushEngagementOf(final CardBalanceResult result, final setTextMetricsParams setTextMetricsParams, final boolean b, final long n) {
        // Always passes false to flushEngagement, whatever b is.
        result.flushEngagement(setTextMetricsParams, false, n);
    }
    
    static void sendScreenViewWithoutBundle(final CardBalanceResult result, final setTextMetricsParams setTextMetricsParams, final setTextMetricsParams setTextMetricsParams2, final long n, final boolean b, final Bundle bundle) {
        // With a null bundle, sendScreenView starts from an empty Bundle.
        result.sendScreenView(setTextMetricsParams, setTextMetricsParams2, n, b, null);
    }
    
    static void clearLastParams(final CardBalanceResult result, final setTextMetricsParams setTextMetricsParams) {
        result.lastParams = null;
    }
    
    static setTextMetricsParams getLastParams(final CardBalanceResult result) {
        return result.lastParams;
    }
}
