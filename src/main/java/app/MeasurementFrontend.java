/*
 * Takes analytics events, user properties, consent updates and the measurement-enabled state from
 * callers, checks them, and passes them through the service executor to a worker thread and on to
 * the remote client. The public entry points (logEvent, setUserProperty, setConsent) do not assert
 * the worker thread: they copy or check their input and enqueue tasks. The worker-side methods
 * (processEvent, setUserPropertyValue, resetAnalyticsData, handleAppStart) assert the worker
 * thread, then validate, enrich and send records. Consent state is shared between setConsent,
 * which guards it with consentLock, and the static helpers that persist it, ordered by source
 * precedence, timestamp and a sequence counter. Enabling measurement re-sends the stored "_npa"
 * setting and then either records an app launch or updates remote state; recordLaunchOnEnable
 * tracks whether a launch is still due.
 */
package app;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzah;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class MeasurementFrontend extends ServiceComponent {
    /**
     * When non-null, processEvent hands non-reserved API events from any origin except "am" to
     * this interceptor instead of sending them, and logEventInternal then queues those events
     * unsanitized.
     */
    private EventInterceptor eventInterceptor;
    protected FrontendCallback callback;
    /**
     * Set on the first enabled processEvent call, so the reflective Tag Manager lookup is
     * attempted at most once per instance, whether or not it succeeds.
     */
    private boolean tagManagerChecked;
    /**
     * Copy-on-write set, so processEvent can iterate it while listeners are added or removed; each
     * listener receives its own Bundle copy.
     */
    private final Set eventListeners = new CopyOnWriteArraySet<>();
    /**
     * Guards consentSettings and consentSource, so the precedence check and the merge in
     * setConsent happen as one step.
     */
    private final Object consentLock = new Object();
    /**
     * Stays true until handleAppStart runs with logging allowed; resetAnalyticsData sets it to the
     * inverse of the current enabled state.
     */
    protected boolean recordLaunchOnEnable = true;
    private final ErrorCallback errorCallback = new FrontendErrorCallback(this);
    /**
     * Cleared by setConsent whenever the incoming consent is more restrictive than the current
     * settings.
     */
    private final AtomicReference appInstanceId = new AtomicReference<>();
    /**
     * Latest accepted consent in memory and its source, which starts at 100; a proposal replaces
     * them only if hasPrecedence(source, consentSource) holds.
     */
    private ConsentSettings consentSettings = new ConsentSettings(null, null);
    private int consentSource = 100;
    /**
     * Timestamp and source of the last persisted consent; the -1 start lets the first write pass
     * the timestamp check for any non-negative timestamp.
     */
    long lastConsentTimestamp = -1L;
    int storedConsentSource = 100;
    /**
     * Gives each accepted consent task an increasing number, starting at 0, taken after the lock
     * is released.
     */
    private final AtomicLong consentSequence = new AtomicLong(0L);
    final FrontendHelper helper;

    protected MeasurementFrontend(MeasurementService measurementService) {
        super(measurementService);
        helper = new FrontendHelper(measurementService);
    }

    @Override
    protected final boolean onInitialize() {
        return false;
    }

    /**
     * Always stores the flag in persisted config. With persist true it also writes
     * "measurement_enabled_from_api", or removes that key for null, which applyConsent reads
     * later.
     */
    private final void setMeasurementEnabled(Boolean enabled, boolean persist) {
        assertWorkerThread();
        assertInitialized();
        this.service.getLogger().debug().log("Setting app measurement enabled (FE)", enabled);
        this.service.getPersistedConfig().storeMeasurementEnabled(enabled);
        if (persist) {
            PersistedConfig persistedConfig = this.service.getPersistedConfig();
            MeasurementService configService = persistedConfig.service;
            persistedConfig.assertWorkerThread();
            SharedPreferences.Editor edit = persistedConfig.getPreferences().edit();
            if (enabled != null) {
                edit.putBoolean("measurement_enabled_from_api", enabled);
            } else {
                edit.remove("measurement_enabled_from_api");
            }
            edit.apply();
        }
        // A disable (false) always reaches onMeasurementEnabledChanged, but null or true is
        // dropped while collection is disallowed. Example: collection disallowed, enabled=true, so
        // it returns; enabled=false, so it continues.
        if (!this.service.isCollectionAllowed() && (enabled == null || enabled)) {
            return;
        }
        onMeasurementEnabledChanged();
    }

    // Resets the app identity when analytics or ad storage consent was newly granted or changed.
    static void access$1000(MeasurementFrontend frontend, ConsentSettings current, ConsentSettings previous) {
        // Only these two storage types are checked for a not-granted to granted transition; the
        // loop stops at the first one found.
        zzah[] consentTypes = {zzah.ANALYTICS_STORAGE, zzah.AD_STORAGE};
        boolean newlyGranted = false;
        for (int index = 0; index < 2; index++) {
            zzah consentType = consentTypes[index];
            if (!previous.isGranted(consentType) && current.isGranted(consentType)) {
                newlyGranted = true;
                break;
            }
        }
        // A reset also happens when differsIn reports a difference in these two types, even
        // without a new grant.
        boolean changed = current.differsIn(previous, zzah.ANALYTICS_STORAGE, zzah.AD_STORAGE);
        if (!newlyGranted && !changed) {
            return;
        }
        frontend.service.getAppIdentity().reset();
    }

    // Persists consent settings unless they are older than, or outranked by, the stored ones.
    static void access$1100(MeasurementFrontend frontend, ConsentSettings settings, int source, long timestamp,
            boolean consentChanged, boolean fetchValue) {
        frontend.assertWorkerThread();
        frontend.assertInitialized();
        // Drops the proposal only when it is not newer than the last stored one and the stored
        // source has precedence. Example: stored timestamp 500, proposed 400, dropped only if
        // hasPrecedence(storedConsentSource, source); proposed 600 always goes on to the source
        // check below.
        if (timestamp <= frontend.lastConsentTimestamp
                && ConsentSettings.hasPrecedence(frontend.storedConsentSource, source)) {
            frontend.service.getLogger().info()
                    .log("Dropped out-of-date consent setting, proposed settings", settings);
            return;
        }
        PersistedConfig persistedConfig = frontend.service.getPersistedConfig();
        MeasurementService configService = persistedConfig.service;
        persistedConfig.assertWorkerThread();
        // Second gate. The in-memory record fields are updated only after the preferences write,
        // so they always describe what was stored.
        if (persistedConfig.isConsentSourceAllowed(source)) {
            SharedPreferences.Editor edit = persistedConfig.getPreferences().edit();
            edit.putString("consent_settings", settings.serialize());
            edit.putInt("consent_source", source);
            edit.apply();
            frontend.lastConsentTimestamp = timestamp;
            frontend.storedConsentSource = source;
            // The remote client is told whether consent changed; fetchValue gets a fresh
            // AtomicReference whose result is not read here.
            frontend.service.getRemoteClient().onConsentStored(consentChanged);
            if (fetchValue) {
                frontend.service.getRemoteClient().fetchValue(new AtomicReference());
            }
            return;
        }
        frontend.service.getLogger().info()
                .log("Lower precedence consent source ignored, proposed source", Integer.valueOf(source));
    }

    /**
     * Re-sends the stored npa setting as the "_npa" user property: "unset" clears it with a null
     * value, "true" sends 1, any other text sends 0, and a missing setting sends nothing.
     */
    private final void onMeasurementEnabledChanged() {
        assertWorkerThread();
        String npaSetting = this.service.getPersistedConfig().npaSetting.get();
        if (npaSetting != null) {
            if ("unset".equals(npaSetting)) {
                setUserPropertyValue("app", "_npa", null, this.service.getOptionsProvider().currentTimeMillis());
            } else {
                long npaValue = "true".equals(npaSetting) ? 1L : 0L;
                long now = this.service.getOptionsProvider().currentTimeMillis();
                setUserPropertyValue("app", "_npa", npaValue, now);
            }
        }
        // handleAppStart clears recordLaunchOnEnable when logging is allowed, so the launch is
        // normally recorded once; otherwise only the remote state is refreshed.
        if (this.service.isEnabled() && this.recordLaunchOnEnable) {
            this.service.getLogger().debug()
                    .log("Recording app launch after enabling measurement for the first time (FE)");
            handleAppStart();
            SdkCheck.verify();
            if (this.service.getConfig().isFeatureEnabled(null, FeatureFlags.SESSION_TRACKING)) {
                this.service.getEngagementTracker().session.start();
            }
            this.service.getExecutor().enqueue(new OnEnableTask(this));
            return;
        }
        this.service.getLogger().debug().log("Updating Scion state (FE)");
        this.service.getRemoteClient().updateState();
    }

    /**
     * Clears engagement timing, optionally the app identity, and the persisted session, rollout,
     * stored id, counter and default params, and stamps resetTime with the given timestamp. The
     * caller supplies the timestamp and decides with resetRemote whether the remote client is
     * reset too.
     */
    final void resetAnalyticsData(long timestamp, boolean resetRemote) {
        assertWorkerThread();
        assertInitialized();
        this.service.getLogger().debug().log("Resetting analytics data (FE)");
        EngagementTracker engagementTracker = this.service.getEngagementTracker();
        engagementTracker.assertWorkerThread();
        SessionController session = engagementTracker.session;
        engagementTracker.timer.reset();
        ResetCheck.verify();
        if (this.service.getConfig().isFeatureEnabled(null, FeatureFlags.RESET_IDENTITY)) {
            this.service.getAppIdentity().reset();
        }
        boolean enabled = this.service.isEnabled();
        PersistedConfig persistedConfig = this.service.getPersistedConfig();
        persistedConfig.resetTime.set(timestamp);
        // The rollout id is written as null only when it currently holds a non-empty value.
        if (!TextUtils.isEmpty(persistedConfig.service.getPersistedConfig().rolloutId.get())) {
            persistedConfig.rolloutId.set(null);
        }
        SdkCheck.verify();
        if (persistedConfig.service.getConfig().isFeatureEnabled(null, FeatureFlags.SESSION_TRACKING)) {
            persistedConfig.sessionTimestamp.set(0L);
        }
        persistedConfig.sessionEngagement.set(0L);
        // The reset flag records whether measurement was disabled at reset time, unless config
        // locks it.
        if (!persistedConfig.service.getConfig().isResetFlagLocked()) {
            persistedConfig.storeResetFlag(!enabled);
        }
        persistedConfig.storedId.set(null);
        persistedConfig.storedCounter.set(0L);
        persistedConfig.defaultParams.set(null);
        if (resetRemote) {
            this.service.getRemoteClient().resetAnalyticsData();
        }
        SdkCheck.verify();
        if (this.service.getConfig().isFeatureEnabled(null, FeatureFlags.SESSION_TRACKING)) {
            this.service.getEngagementTracker().session.start();
        }
        // If measurement is disabled now, the next enable records a launch again; if it is
        // enabled, no extra launch is recorded.
        this.recordLaunchOnEnable = !enabled;
    }

    /**
     * Collection is allowed when both storage types are granted, or when the remote client reports
     * service consent; nothing happens unless that result differs from the service's current
     * state.
     */
    final void applyConsent(ConsentSettings settings) {
        assertWorkerThread();
        boolean allowed;
        if (settings.isGranted(zzah.ANALYTICS_STORAGE) && settings.isGranted(zzah.AD_STORAGE)
                || this.service.getRemoteClient().hasServiceConsent()) {
            allowed = true;
        } else {
            allowed = false;
        }
        if (allowed != this.service.isCollectionAllowed()) {
            this.service.setCollectionAllowed(allowed);
            PersistedConfig persistedConfig = this.service.getPersistedConfig();
            MeasurementService configService = persistedConfig.service;
            persistedConfig.assertWorkerThread();
            Boolean enabledFromApi;
            // Only an explicitly stored API value counts; the true default is never used because
            // contains is checked first.
            if (persistedConfig.getPreferences().contains("measurement_enabled_from_api")) {
                enabledFromApi = persistedConfig.getPreferences().getBoolean("measurement_enabled_from_api", true);
            } else {
                enabledFromApi = null;
            }
            // Consent can disable measurement at any time, but it re-enables only if the API did
            // not explicitly disable it. Example: allowed=true with a stored false leaves
            // measurement off. persist=false keeps the API preference untouched.
            if (!allowed || enabledFromApi == null || enabledFromApi) {
                setMeasurementEnabled(Boolean.valueOf(allowed), false);
            }
        }
    }

    /**
     * Public path: timestamp is now, name checks are enforced (skipNameCheck true is passed into
     * the skipNameCheck slot of logEventInternal), and the event counts as an API event.
     */
    public final void logEvent(String origin, String name, Bundle params) {
        logEventInternal(origin, name, params, true, true, this.service.getOptionsProvider().currentTimeMillis());
    }

    public final void logEventInternal(String origin, String name, Bundle params, boolean skipNameCheck,
            boolean fromApi, long timestamp) {
        // A null params becomes an empty Bundle, so the screen tracker and queueEvent never
        // receive null.
        Bundle eventParams;
        if (params == null) {
            eventParams = new Bundle();
        } else {
            eventParams = params;
        }
        // Screen views go straight to the screen tracker and are never queued as ordinary events.
        if (name == "screen_view" || (name != null && name.equals("screen_view"))) {
            this.service.getScreenTracker().logScreenView(eventParams, timestamp);
            return;
        }
        if (origin == null) {
            origin = "app";
        }
        // sanitize is false only for API events with a non-reserved name while an interceptor is
        // registered; in every other case the event is sanitized before sending.
        queueEvent(origin, name, timestamp, eventParams, fromApi, true ^ fromApi || this.eventInterceptor == null || MeasurementUtils.isReservedName(name), skipNameCheck, null);
    }

    /**
     * Queues under origin "auto" with the current time. The event is not treated as from the API,
     * and it is both sanitized and exempt from the public name check.
     */
    public final void logEventWithOrigin(String origin, String name, Bundle params, String appId) {
        MeasurementService.verifyState();
        queueEvent("auto", name, this.service.getOptionsProvider().currentTimeMillis(), params, false, true, true, appId);
    }

    /**
     * Worker-thread shortcut that stamps the current time and processes immediately instead of
     * queueing.
     */
    final void logEventNow(String origin, String name, Bundle params) {
        assertWorkerThread();
        logEventAt(origin, name, this.service.getOptionsProvider().currentTimeMillis(), params);
    }

    final void logEventAt(String origin, String name, long timestamp, Bundle params) {
        assertWorkerThread();
        // Processes directly on the worker thread as an API event, sanitized unless an interceptor
        // is set and the name is not reserved, with the public name check skipped.
        processEvent(origin, name, timestamp, params, true, this.eventInterceptor == null || MeasurementUtils.isReservedName(name), true, null);
    }

    /**
     * Main event pipeline, run on the worker thread. The steps run in this order: enabled check,
     * safelist filter, one-time Tag Manager init, gclid capture, default params, public name
     * check, screen info, interceptor hand-off, then, only when logging is allowed, full
     * validation, enrichment, session handling, sending and listener callbacks.
     */
    protected final void processEvent(String origin, String name, long timestamp, Bundle params, boolean fromApi,
            boolean sanitize, boolean skipNameCheck, String appId) {
        String eventName = name;
        Checks.notNull(origin);
        Checks.notNull(params);
        assertWorkerThread();
        assertInitialized();
        if (this.service.isEnabled()) {
            // A null safelist lets every event through; a non-null list drops any name it does not
            // contain.
            List safelistedEvents = this.service.getAppIdentity().getSafelistedEvents();
            if (safelistedEvents != null && !safelistedEvents.contains(name)) {
                this.service.getLogger().debug().log("Dropping non-safelisted event. event name, origin", name, origin);
                return;
            }
            // The flag is set before the lookup, so a missing class or a failing initialize() is
            // not retried on later events.
            if (!this.tagManagerChecked) {
                this.tagManagerChecked = true;
                try {
                    // The service-side lookup uses the default class loader; otherwise the app
                    // context's loader is used with class initialization.
                    Class tagManagerClass = !this.service.isServiceSide()
                            ? Class.forName("com.google.android.gms.tagmanager.TagManagerService", true,
                            this.service.getContext().getClassLoader())
                            : Class.forName("com.google.android.gms.tagmanager.TagManagerService");
                    try {
                        tagManagerClass.getDeclaredMethod("initialize", Context.class).invoke(null, this.service.getContext());
                    } catch (Exception e) {
                        this.service.getLogger().warn().log("Failed to invoke Tag Manager's initialize() method", e);
                    }
                } catch (ClassNotFoundException e) {
                    this.service.getLogger().info().log("Tag Manager is not found and thus will not be used");
                }
            }
            // Campaign events carrying a gclid also store it as the "_lgclid" user property,
            // timestamped now rather than with the event timestamp.
            if ("_cmp".equals(name) && params.containsKey("gclid")) {
                this.service.getContextHolder();
                setUserPropertyValue("auto", "_lgclid", params.getString("gclid"), this.service.getOptionsProvider().currentTimeMillis());
            }
            this.service.getContextHolder();
            // Stored default params are merged in only for API events whose names need them.
            if (fromApi && MeasurementUtils.needsStoredParams(name)) {
                this.service.getUtils().copyMissingParams(params, this.service.getPersistedConfig().defaultParams.get());
            }
            // Public name check, from which "_iap" is exempt. Codes: 2 for an empty name or one
            // longer than 40, 13 for a disallowed prefix, 0 for success. On failure the truncated
            // name and the original length are reported through errorCallback, and the event is
            // dropped.
            if (!skipNameCheck) {
                this.service.getContextHolder();
                if (!"_iap".equals(name)) {
                    MeasurementUtils utils = this.service.getUtils();
                    int errorCode;
                    if (utils.checkNonEmpty("event", name)) {
                        if (!utils.checkAllowedPrefixes("event", EventNames.RESERVED, EventNames.RESERVED_ALIASES, name)) {
                            errorCode = 13;
                        } else {
                            utils.service.getConfig();
                            if (utils.checkMaxLength("event", 40, name)) {
                                errorCode = 0;
                            } else {
                                errorCode = 2;
                            }
                        }
                    } else {
                        errorCode = 2;
                    }
                    if (errorCode != 0) {
                        this.service.getLogger().error().log("Invalid public event name. Event will not be logged (FE)", this.service.getLogFormatter().formatEventName(name));
                        MeasurementUtils truncatingUtils = this.service.getUtils();
                        this.service.getConfig();
                        String truncatedName = truncatingUtils.truncate(name, 40, true);
                        // A null name reports length 0. Example: a 45-character name gives error 2
                        // and length 45.
                        int nameLength = name != null ? name.length() : 0;
                        this.service.getUtils().reportError(this.errorCallback, null, errorCode, "_ev", truncatedName, nameLength);
                        return;
                    }
                }
            }
            this.service.getContextHolder();
            // The current screen is marked reported unless the caller already supplied "_sc".
            ScreenInfo currentScreen = this.service.getScreenTracker().getCurrentScreen(false);
            if (currentScreen != null && !params.containsKey("_sc")) {
                currentScreen.reported = true;
            }
            // The last argument is true only for API events that went through the public name
            // check.
            MeasurementUtils.fillConditionalBundle(currentScreen, params, fromApi && !skipNameCheck);
            boolean fromAm = "am".equals(origin);
            boolean reservedName = MeasurementUtils.isReservedName(name);
            // Non-"am" events handed to the interceptor stop here and are not sent. "am" events
            // fall through with fromAm true, which later suppresses listener callbacks.
            if (fromApi && this.eventInterceptor != null && !reservedName) {
                if (!fromAm) {
                    this.service.getLogger().debug().log("Passing event to registered event handler (FE)", this.service.getLogFormatter().formatEventName(name), this.service.getLogFormatter().formatParams(params));
                    Checks.notNull(this.eventInterceptor);
                    this.eventInterceptor.logEvent(origin, name, params, timestamp);
                    return;
                }
                fromAm = true;
            }
            // When logging is not allowed, the event is dropped without a log message.
            if (this.service.isLoggingAllowed()) {
                // This second validation applies to every event, including ones that skipped the
                // public name check, and its error is reported with the appId.
                int nameError = this.service.getUtils().validateEventName(name);
                if (nameError != 0) {
                    this.service.getLogger().error().log("Invalid event name. Event will not be logged (FE)", this.service.getLogFormatter().formatEventName(name));
                    MeasurementUtils truncatingUtils = this.service.getUtils();
                    this.service.getConfig();
                    String truncatedName = truncatingUtils.truncate(name, 40, true);
                    int nameLength = name != null ? name.length() : 0;
                    this.service.getUtils().reportError(this.errorCallback, appId, nameError, "_ev", truncatedName, nameLength);
                    return;
                }
                List reservedKeys = ListHelper.of(new String[]{"_o", "_sn", "_sc", "_si"});
                Bundle eventParams = this.service.getUtils().buildParams(appId, name, params, reservedKeys, skipNameCheck);
                Checks.notNull(eventParams);
                this.service.getContextHolder();
                // For "_ae" with a current screen, the time elapsed since the timer's last mark is
                // added. Example: last mark 1000, now 4000, so 3000 is added. The mark moves even
                // when elapsed is zero.
                if (this.service.getScreenTracker().getCurrentScreen(false) != null && "_ae".equals(name)) {
                    EngagementTimer timer = this.service.getEngagementTracker().timer;
                    long now = timer.tracker.service.getOptionsProvider().elapsedRealtime();
                    long elapsed = now - timer.lastTimestamp;
                    timer.lastTimestamp = now;
                    if (elapsed > 0L) {
                        this.service.getUtils().addEngagementTime(eventParams, elapsed);
                    }
                }
                RolloutCheck.verify();
                if (this.service.getConfig().isFeatureEnabled(null, FeatureFlags.ROLLOUTS)) {
                    // A non-"auto" "_ssr" is deduplicated on its "_ffr" value, trimmed and with
                    // blank treated as null. A value equal to the stored rollout id drops the
                    // event; otherwise it becomes the stored id.
                    if (!"auto".equals(origin) && "_ssr".equals(name)) {
                        MeasurementUtilsBase utilsBase = this.service.getUtils();
                        String rolloutId = eventParams.getString("_ffr");
                        if (TextHelper.isBlank(rolloutId)) {
                            rolloutId = null;
                        } else if (rolloutId != null) {
                            rolloutId = rolloutId.trim();
                        }
                        if (EqualsHelper.areEqual(rolloutId, utilsBase.service.getPersistedConfig().rolloutId.get())) {
                            utilsBase.service.getLogger().debug().log("Not logging duplicate session_start_with_rollout event");
                            return;
                        }
                        utilsBase.service.getPersistedConfig().rolloutId.set(rolloutId);
                    } else if ("_ae".equals(name)) {
                        String rolloutId = this.service.getUtils().service.getPersistedConfig().rolloutId.get();
                        if (!TextUtils.isEmpty(rolloutId)) {
                            eventParams.putString("_ffr", rolloutId);
                        }
                    }
                }
                // The list holds only the main event, so index 0 sends under the event name; any
                // later entry would be sent as "_ep".
                List events = new ArrayList<>();
                events.add(eventParams);
                // Session values are cleared only when a session timestamp exists, the session has
                // expired at this event's timestamp, and expiry is enabled.
                if (this.service.getPersistedConfig().sessionTimestamp.get() > 0L
                        && this.service.getPersistedConfig().isSessionExpired(timestamp)
                        && this.service.getPersistedConfig().sessionExpiryEnabled.get()) {
                    this.service.getLogger().verbose().log("Current session is expired, remove the session number, ID, and engagement time");
                    setUserPropertyValue("auto", "_sid", null, this.service.getOptionsProvider().currentTimeMillis());
                    setUserPropertyValue("auto", "_sno", null, this.service.getOptionsProvider().currentTimeMillis());
                    setUserPropertyValue("auto", "_se", null, this.service.getOptionsProvider().currentTimeMillis());
                    this.service.getPersistedConfig().sessionEngagement.set(0L);
                }
                // Only the exact long value 1 under "extend_session" starts or extends a session
                // at the event timestamp.
                if (eventParams.getLong("extend_session", 0L) == 1L) {
                    this.service.getLogger().verbose().log("EXTEND_SESSION param attached: initiate a new session or extend the current active session");
                    this.service.getEngagementTracker().session.extend(timestamp, true);
                }
                // Store nested bundles as Bundle arrays.
                List keys = new ArrayList<>(eventParams.keySet());
                // Sorting makes the conversion order independent of the Bundle's key order.
                Collections.sort(keys);
                int size = keys.size();
                for (int index = 0; index < size; index++) {
                    String key = (String) keys.get(index);
                    if (key != null) {
                        this.service.getUtils();
                        Object value = eventParams.get(key);
                        Bundle[] bundles;
                        if (value instanceof Bundle) {
                            bundles = new Bundle[]{(Bundle) value};
                        } else if (value instanceof Parcelable[]) {
                            Parcelable[] parcelables = (Parcelable[]) value;
                            // Every element must be a Bundle; Arrays.copyOf into Bundle[] throws
                            // ArrayStoreException otherwise. The same holds for the toArray call
                            // below. Values of other types are left as they are.
                            bundles = Arrays.copyOf(parcelables, parcelables.length, Bundle[].class);
                        } else if (value instanceof ArrayList) {
                            ArrayList list = (ArrayList) value;
                            bundles = (Bundle[]) list.toArray(new Bundle[list.size()]);
                        } else {
                            bundles = null;
                        }
                        if (bundles != null) {
                            eventParams.putParcelableArray(key, bundles);
                        }
                    }
                }
                for (int index = 0; index < events.size(); index++) {
                    Bundle event = (Bundle) events.get(index);
                    String loggedName = index != 0 ? "_ep" : eventName;
                    // The origin is stamped before sanitizing, so the sanitized copy includes
                    // "_o".
                    event.putString("_o", origin);
                    if (sanitize) {
                        // The sanitized result replaces the event, so both the remote client and
                        // the listeners see the sanitized version.
                        event = this.service.getUtils().sanitizeParams(event);
                    }
                    LoggedEvent loggedEvent = new LoggedEvent(loggedName, new ParamsWrapper(event), origin, timestamp);
                    this.service.getRemoteClient().sendEvent(loggedEvent, appId);
                    // Listeners are skipped for every "am" origin event and get the original name,
                    // not loggedName.
                    if (!fromAm) {
                        for (OnEventListener listener : (Set<OnEventListener>) this.eventListeners) {
                            listener.onEvent(origin, name, new Bundle(event), timestamp);
                        }
                    }
                }
                this.service.getContextHolder();
                // After sending, "_ae" also records engagement on the timer at the current elapsed
                // time.
                if (this.service.getScreenTracker().getCurrentScreen(false) != null && "_ae".equals(name)) {
                    EngagementTracker engagementTracker = this.service.getEngagementTracker();
                    long now = this.service.getOptionsProvider().elapsedRealtime();
                    engagementTracker.timer.recordEngagement(true, true, now);
                }
            }
            return;
        }
        this.service.getLogger().debug().log("Event not sent since app measurement is disabled");
    }

    /**
     * A null value is passed through, so the queued task clears the property.
     */
    final void dispatchUserProperty(String origin, String name, long timestamp, Object value) {
        this.service.getExecutor().enqueue(new SetUserPropertyTask(this, origin, name, value, timestamp));
    }

    public final void setUserProperty(String origin, String name, Object value, boolean internal) {
        setUserProperty(origin, name, value, internal, this.service.getOptionsProvider().currentTimeMillis());
    }

    /**
     * Internal names use validateInternalUserPropertyName. Public names get code 6 when empty or
     * longer than 24, code 15 for a disallowed prefix, and code 0 when valid. Any error reports
     * the truncated name and the original length, and nothing is dispatched.
     */
    public final void setUserProperty(String origin, String name, Object value, boolean internal, long timestamp) {
        int errorCode;
        if (internal) {
            errorCode = this.service.getUtils().validateInternalUserPropertyName(name);
        } else {
            MeasurementUtils utils = this.service.getUtils();
            if (utils.checkNonEmpty("user property", name)) {
                if (!utils.checkAllowedPrefixes("user property", UserPropertyNames.RESERVED, null, name)) {
                    errorCode = 15;
                } else {
                    utils.service.getConfig();
                    if (utils.checkMaxLength("user property", 24, name)) {
                        errorCode = 0;
                    } else {
                        errorCode = 6;
                    }
                }
            } else {
                errorCode = 6;
            }
        }
        if (errorCode != 0) {
            MeasurementUtils truncatingUtils = this.service.getUtils();
            this.service.getConfig();
            String truncatedName = truncatingUtils.truncate(name, 24, true);
            int nameLength = name != null ? name.length() : 0;
            this.service.getUtils().reportError(this.errorCallback, null, errorCode, "_ev", truncatedName, nameLength);
            return;
        }
        String propertyOrigin;
        if (origin == null) {
            propertyOrigin = "app";
        } else {
            propertyOrigin = origin;
        }
        // A non-null value is validated and normalized; the error length is the text length for
        // strings and 0 for other types. A null normalized value is dropped silently, while a null
        // input value is dispatched as a clear.
        if (value != null) {
            int valueError = this.service.getUtils().validateUserPropertyValue(name, value);
            if (valueError != 0) {
                MeasurementUtils truncatingUtils = this.service.getUtils();
                this.service.getConfig();
                String truncatedName = truncatingUtils.truncate(name, 24, true);
                int valueLength = value instanceof String || value instanceof CharSequence ? value.toString().length() : 0;
                this.service.getUtils().reportError(this.errorCallback, null, valueError, "_ev", truncatedName, valueLength);
                return;
            }
            Object normalizedValue = this.service.getUtils().normalizeUserPropertyValue(name, value);
            if (normalizedValue != null) {
                dispatchUserProperty(propertyOrigin, name, timestamp, normalizedValue);
            }
            return;
        }
        dispatchUserProperty(propertyOrigin, name, timestamp, null);
    }

    /**
     * Does nothing unless logging is allowed. Otherwise it may queue a deferred deep link fetch,
     * notifies the remote client, marks the launch as recorded, and logs an OS update event when
     * the release changed.
     */
    public final void handleAppStart() {
        assertWorkerThread();
        assertInitialized();
        if (this.service.isLoggingAllowed()) {
            if (this.service.getConfig().isFeatureEnabled(null, FeatureFlags.DEFERRED_DEEP_LINK)) {
                MeasurementConfig config = this.service.getConfig();
                config.service.getContextHolder();
                // The deep link task is queued only when the feature flag is on and the config
                // value is explicitly true; a missing value counts as off.
                Boolean deepLinkEnabled = config.getBoolean("google_analytics_deferred_deep_link_enabled");
                if (deepLinkEnabled != null && deepLinkEnabled) {
                    this.service.getLogger().debug().log("Deferred Deep Link feature enabled.");
                    this.service.getExecutor().enqueue(new DeferredDeepLinkTask(this));
                }
            }
            this.service.getRemoteClient().onAppStart();
            this.recordLaunchOnEnable = false;
            PersistedConfig persistedConfig = this.service.getPersistedConfig();
            persistedConfig.assertWorkerThread();
            // The previous version is read before it is overwritten, and the current release is
            // stored only when non-empty and different.
            String previousOsVersion = persistedConfig.getPreferences().getString("previous_os_version", null);
            persistedConfig.service.getDeviceInfo().refresh();
            String osVersion = Build.VERSION.RELEASE;
            if (!TextUtils.isEmpty(osVersion) && !osVersion.equals(previousOsVersion)) {
                SharedPreferences.Editor edit = persistedConfig.getPreferences().edit();
                edit.putString("previous_os_version", osVersion);
                edit.apply();
            }
            // No event is logged when no previous version exists, for example on the first run.
            // Example: previous "13", current "14", so "_ou" is logged with "_po"="13".
            if (!TextUtils.isEmpty(previousOsVersion)) {
                this.service.getDeviceInfo().refresh();
                if (!previousOsVersion.equals(Build.VERSION.RELEASE)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("_po", previousOsVersion);
                    logEventNow("auto", "_ou", bundle);
                }
            }
        }
    }

    final void setAppInstanceId(String id) {
        this.appInstanceId.set(id);
    }

    /**
     * Worker-side write of a user property to the remote client; "allow_personalized_ads" is
     * rewritten as "_npa" before sending.
     */
    final void setUserPropertyValue(String origin, String name, Object value, long timestamp) {
        Checks.notNull(origin);
        Checks.notNull(name);
        assertWorkerThread();
        assertInitialized();
        if ("allow_personalized_ads".equals(name)) {
            String text;
            // A non-empty string maps "false", in any case, to 1 and anything else to 0.
            // npaSetting stores "true" when the value is 1, matching how
            // onMeasurementEnabledChanged reads it back. Non-string or empty values keep the
            // original name.
            if (value instanceof String && !TextUtils.isEmpty(text = (String) value)) {
                // "_npa" is 1 when personalized ads are not allowed.
                Long npaValue = "false".equals(text.toLowerCase(Locale.ENGLISH)) ? 1L : 0L;
                this.service.getPersistedConfig().npaSetting.set(npaValue.longValue() == 1L ? "true" : "false");
                value = npaValue;
                name = "_npa";
            } else if (value == null) {
                // A null value records "unset" and sends "_npa" with a null value, clearing it.
                this.service.getPersistedConfig().npaSetting.set("unset");
                name = "_npa";
            }
        }
        String propertyName = name;
        Object propertyValue = value;
        // Nothing is sent when measurement is disabled (logged) or when logging is not allowed
        // (silent).
        if (!this.service.isEnabled()) {
            this.service.getLogger().verbose().log("User property not set since app measurement is disabled");
            return;
        }
        if (!this.service.isLoggingAllowed()) {
            return;
        }
        UserPropertyRecord record = new UserPropertyRecord(propertyName, timestamp, propertyValue, origin);
        this.service.getRemoteClient().sendUserProperty(record);
    }

    public final void setConsent(ConsentSettings settings, int source, long timestamp) {
        ConsentSettings mergedSettings = settings;
        assertInitialized();
        // Source -10 may carry empty settings; any other source needs at least one of the two
        // consent values.
        if (source != -10 && settings.getFirstConsent() == null && settings.getSecondConsent() == null) {
            this.service.getLogger().notice().log("Discarding empty consent settings");
            return;
        }
        ConsentSettings previousSettings;
        boolean accepted;
        boolean analyticsNewlyGranted;
        boolean moreRestrictive;
        synchronized (this.consentLock) {
            previousSettings = this.consentSettings;
            // Precedence is checked against the in-memory source. An accepted proposal is merged
            // with the current settings and becomes the new current value, all under the lock.
            boolean hasPrecedence = ConsentSettings.hasPrecedence(source, this.consentSource);
            accepted = false;
            if (hasPrecedence) {
                moreRestrictive = settings.isMoreRestrictiveThan(this.consentSettings);
                analyticsNewlyGranted = settings.isGranted(zzah.ANALYTICS_STORAGE)
                        && !this.consentSettings.isGranted(zzah.ANALYTICS_STORAGE);
                mergedSettings = this.consentSettings = settings.mergeWith(this.consentSettings);
                this.consentSource = source;
                accepted = true;
            } else {
                moreRestrictive = false;
                analyticsNewlyGranted = false;
            }
        }
        if (!accepted) {
            this.service.getLogger().info().log("Ignoring lower-priority consent settings, proposed settings", mergedSettings);
            return;
        }
        // The sequence number is taken only for accepted proposals, after the lock is released.
        long sequence = this.consentSequence.getAndIncrement();
        // A more restrictive consent clears the app instance id and puts a reset task at the front
        // of the queue, ahead of pending work.
        if (moreRestrictive) {
            this.appInstanceId.set(null);
            this.service.getExecutor()
                    .enqueueAtFront(new ConsentResetTask(this, mergedSettings, timestamp, source, sequence, analyticsNewlyGranted, previousSettings));
            return;
        }
        ConsentUpdateTask updateTask = new ConsentUpdateTask(this, mergedSettings, source, sequence,
                analyticsNewlyGranted, previousSettings);
        // Sources 30 and -10 put their update at the front of the queue; all other sources wait in
        // line.
        if (source != 30 && source != -10) {
            this.service.getExecutor().enqueue(updateTask);
            return;
        }
        this.service.getExecutor().enqueueAtFront(updateTask);
    }

    /**
     * Copies params so that changes the caller makes after this call do not reach the queued
     * event. Nested Bundle values are replaced by copies; Bundle elements inside arrays and lists
     * are replaced one by one.
     */
    protected final void queueEvent(String origin, String name, long timestamp, Bundle params, boolean fromApi,
            boolean sanitize, boolean skipNameCheck, String appId) {
        Bundle paramsCopy = new Bundle(params);
        // Copy nested bundles so later changes by the caller do not affect the queued event.
        for (String key : paramsCopy.keySet()) {
            Object value = paramsCopy.get(key);
            if (value instanceof Bundle) {
                paramsCopy.putBundle(key, new Bundle((Bundle) value));
            } else if (value instanceof Parcelable[]) {
                Parcelable[] parcelables = (Parcelable[]) value;
                for (int index = 0; index < parcelables.length; index++) {
                    if (parcelables[index] instanceof Bundle) {
                        parcelables[index] = new Bundle((Bundle) parcelables[index]);
                    }
                }
            } else if (value instanceof List) {
                List list = (List) value;
                for (int index = 0; index < list.size(); index++) {
                    Object item = list.get(index);
                    if (item instanceof Bundle) {
                        list.set(index, new Bundle((Bundle) item));
                    }
                }
            }
        }
        // All flags travel with the task to the worker, where processing happens later.
        this.service.getExecutor().enqueue(new LogEventTask(this, origin, name, timestamp, paramsCopy, fromApi, sanitize, skipNameCheck, appId));
    }
}
