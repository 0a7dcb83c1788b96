/*
 * Keeps measurement state in an app-private SharedPreferences file. The constructor only creates
 * the typed preference wrappers, while the backing file and the health monitor are set up later in
 * initPreferences. Most accessors go through verifyThread and getPreferences, so they need
 * initialization to have run first. The advertising id and its limit-ad-tracking flag are cached
 * in memory until an expiry time taken from config.
 */
package o;

import android.content.SharedPreferences;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.internal.Preconditions;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

final class MeasurementPreferences extends MeasurementComponent {
    static final android.util.Pair emptyIdPair;

    public HealthMonitor healthMonitor;
    public final LongPreference sessionTimeout;
    public final BooleanPreference startNewSession;
    public final LongPreference lastPauseTime;
    public final LongPreference sessionId;
    public final StringPreference nonPersonalizedAds;
    public final BooleanPreference allowRemoteDynamite;
    public final LongPreference firstOpenTime;
    public final LongPreference appInstallTime;
    public final StringPreference appInstanceId;
    public final BooleanPreference appBackgrounded;
    public final BooleanPreference deepLinkRetrievalComplete;
    public final LongPreference deepLinkRetrievalAttempts;
    public final StringPreference firebaseFeatureRollouts;
    public final StringPreference deferredAttributionCache;
    public final LongPreference deferredAttributionCacheTimestamp;
    public final ParamsPreference defaultEventParameters;
    public boolean hasBeenOpened;

    static {
        emptyIdPair = new android.util.Pair<>("", 0L);
    }

    private SharedPreferences preferences;
    private long advertisingIdExpiry;
    private java.lang.String advertisingId;
    private boolean limitAdTracking;

    MeasurementPreferences(final AppMeasurementHost host) {
        super(host);
        // Each wrapper uses its default until a value is stored; the session timeout default of
        // 1800000 ms is 30 minutes.
        this.sessionTimeout = new LongPreference(this, "session_timeout", 1800000L);
        this.startNewSession = new BooleanPreference(this, "start_new_session", true);
        this.lastPauseTime = new LongPreference(this, "last_pause_time", 0L);
        this.sessionId = new LongPreference(this, "session_id", 0L);
        this.nonPersonalizedAds = new StringPreference(this, "non_personalized_ads", null);
        this.allowRemoteDynamite = new BooleanPreference(this, "allow_remote_dynamite", false);
        this.firstOpenTime = new LongPreference(this, "first_open_time", 0L);
        this.appInstallTime = new LongPreference(this, "app_install_time", 0L);
        this.appInstanceId = new StringPreference(this, "app_instance_id", null);
        this.appBackgrounded = new BooleanPreference(this, "app_backgrounded", false);
        this.deepLinkRetrievalComplete = new BooleanPreference(this, "deep_link_retrieval_complete", false);
        this.deepLinkRetrievalAttempts = new LongPreference(this, "deep_link_retrieval_attempts", 0L);
        this.firebaseFeatureRollouts = new StringPreference(this, "firebase_feature_rollouts", null);
        this.deferredAttributionCache = new StringPreference(this, "deferred_attribution_cache", null);
        this.deferredAttributionCacheTimestamp = new LongPreference(this, "deferred_attribution_cache_timestamp", 0L);
        this.defaultEventParameters = new ParamsPreference(this, "default_event_parameters", null);
    }

    @Override
    @EnsuresNonNull.List({@EnsuresNonNull("this.preferences"), @EnsuresNonNull("this.monitoringSample")})
    protected final void initPreferences() {
        // Mode 0 is Context.MODE_PRIVATE. has_been_opened is read before it is written, so
        // hasBeenOpened is false only on the first initialization against a new or cleared file.
        this.preferences = this.host.getContext().getSharedPreferences("com.google.android.gms.measurement.prefs", 0);
        this.hasBeenOpened = this.preferences.getBoolean("has_been_opened", false);
        if (!this.hasBeenOpened) {
            final SharedPreferences.Editor edit = this.preferences.edit();
            edit.putBoolean("has_been_opened", true);
            edit.apply();
        }
        this.host.getConfig();
        // The sample flag value is clamped at zero, so a negative setting reaches HealthMonitor as
        // 0.
        this.healthMonitor = new HealthMonitor(this, "health_monitor", Math.max(0L, ((Long) MeasurementFlags.HEALTH_MONITOR_SAMPLE.get(null)).longValue()), null);
    }

    @Override
    protected final boolean handlesInitialization() {
        return true;
    }

    /**
     * This goes through getPreferences, so it must run on the expected thread after
     * initPreferences; apply persists asynchronously.
     */
    final void setDeferredAnalyticsCollection(final boolean b) {
        this.verifyThread();
        this.host.getLogger().debug().log("App measurement setting deferred collection", Boolean.valueOf(b));
        final SharedPreferences.Editor edit = this.getPreferences().edit();
        edit.putBoolean("deferred_analytics_collection", b);
        edit.apply();
    }

    /**
     * This reads the field directly instead of calling getPreferences, so before initialization it
     * returns false rather than failing. It tests whether the key is present, not the value stored
     * under it.
     */
    final boolean hasDeferredAnalyticsCollection() {
        final SharedPreferences preferences = this.preferences;
        if (preferences == null) {
            return false;
        }
        return preferences.contains("deferred_analytics_collection");
    }

    /**
     * The session is expired when more than the timeout has passed since the last pause. With a
     * timeout of 1800000 and a last pause at 1000, n = 1801000 is not expired (1000 > 1000 is
     * false), but n = 1801001 is.
     */
    final boolean isSessionExpired(final long n) {
        return n - this.sessionTimeout.get() > this.lastPauseTime.get();
    }

    protected final SharedPreferences getPreferences() {
        this.verifyThread();
        this.verifyInitialized();
        Preconditions.checkNotNull(this.preferences);
        return this.preferences;
    }

    /**
     * Returns the cached pair while now is before the expiry. Otherwise the expiry is moved to now
     * plus the AD_ID_CACHE_TIME value for s before fetching, so a failed fetch is also cached
     * until that time.
     */
    final android.util.Pair getAdvertisingIdInfo(final java.lang.String s) {
        this.verifyThread();
        final long now = this.host.getOptionsProvider().now();
        final java.lang.String advertisingId = this.advertisingId;
        if (advertisingId != null && now < this.advertisingIdExpiry) {
            return new android.util.Pair<java.lang.String, Boolean>(advertisingId, this.limitAdTracking);
        }
        this.advertisingIdExpiry = now + this.host.getConfig().getLong(s, MeasurementFlags.AD_ID_CACHE_TIME);
        // The version-check skip is switched on only for the fetch; the reset below runs after
        // both a success and a caught Exception.
        AdvertisingIdClient.setShouldSkipGmsCoreVersionCheck(true);
        try {
            final AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(this.host.getContext());
            // The empty string is stored first, so a null id from the client still leaves a
            // non-null cache and later calls take the cached path.
            this.advertisingId = "";
            final java.lang.String id = advertisingIdInfo.getId();
            if (id != null) {
                this.advertisingId = id;
            }
            this.limitAdTracking = advertisingIdInfo.isLimitAdTrackingEnabled();
        } catch (Exception ex) {
            // On failure the id becomes empty, while limitAdTracking keeps its previous value.
            this.host.getLogger().warn().log("Unable to get advertising id", ex);
            this.advertisingId = "";
        }
        AdvertisingIdClient.setShouldSkipGmsCoreVersionCheck(false);
        return new android.util.Pair<java.lang.String, Boolean>(this.advertisingId, this.limitAdTracking);
    }

    final ConsentSettings getConsentSettings() {
        this.verifyThread();
        return ConsentSettings.parse(this.getPreferences().getString("consent_settings", "G1"));
    }

    final boolean isConsentSourceAllowed(final int n) {
        return ConsentSettings.isSourceAllowed(n, this.getPreferences().getInt("consent_source", 100));
    }

    final void setMeasurementEnabled(final Boolean b) {
        this.verifyThread();
        final SharedPreferences.Editor edit = this.getPreferences().edit();
        // A null argument removes the key, so getMeasurementEnabled goes back to reporting null
        // (unset).
        if (b != null) {
            edit.putBoolean("measurement_enabled", (boolean)b);
        }
        else {
            edit.remove("measurement_enabled");
        }
        edit.apply();
    }

    final Boolean getMeasurementEnabled() {
        this.verifyThread();
        // Gives a three-state result: null when the key was never set, otherwise the stored
        // boolean.
        if (this.getPreferences().contains("measurement_enabled")) {
            return this.getPreferences().getBoolean("measurement_enabled", true);
        }
        return null;
    }
}
