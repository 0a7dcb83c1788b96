/*
 * Defines the measurement tuning flags and serves them through MeasurementConfig. The static block
 * creates every flag once at class load, each with a key and a long or string default, from one
 * FlagsBuilder. Because the flags are static, all instances share them. Every getter calls
 * dispatchDisplayHint on its flag afresh on each call and casts the result, to Long and then
 * unboxed, or to String.
 */
package o;

public final class MeasurementFlags implements MeasurementConfig {

    public static final ExclusionStrategy maxConversionsPerDay;
    public static final ExclusionStrategy windowInterval;
    public static final ExclusionStrategy uploadBackoffPeriod;
    public static final ExclusionStrategy maxRealtimeEventsPerDay;
    public static final ExclusionStrategy configUrlAuthority;
    public static final ExclusionStrategy maxItemScopedCustomParameters;
    public static final ExclusionStrategy maxEventsPerBundle;
    public static final ExclusionStrategy appInstanceIdRedactionTtl;
    public static final ExclusionStrategy maxEventsPerDay;
    public static final ExclusionStrategy serviceConfigCacheTime;
    public static final ExclusionStrategy staleDataDeletionInterval;
    public static final ExclusionStrategy maxStoredEventsPerApp;
    public static final ExclusionStrategy alarmMinimumInterval;
    public static final ExclusionStrategy attributionCacheTtl;
    public static final ExclusionStrategy initialUploadDelayTime;
    public static final ExclusionStrategy maxBundles;
    public static final ExclusionStrategy configUrlScheme;
    public static final ExclusionStrategy uploadMinimumDelay;
    public static final ExclusionStrategy maxErrorEventsPerDay;
    public static final ExclusionStrategy maxBundleSize;
    public static final ExclusionStrategy maxExperimentIds;
    public static final ExclusionStrategy maxQueueTime;
    public static final ExclusionStrategy uploadUrl;
    public static final ExclusionStrategy audienceFilterResultMaxCount;
    public static final ExclusionStrategy idAppUninstalledAdditionalAdIdCacheTime;
    public static final ExclusionStrategy uploadInterval;
    public static final ExclusionStrategy logTagService;
    public static final ExclusionStrategy monitoringSamplePeriodMillis;
    public static final ExclusionStrategy maxBundlesPerIteration;
    public static final ExclusionStrategy appUninstalledAdditionalAdIdCacheTime;
    public static final ExclusionStrategy maxBatchSize;
    public static final ExclusionStrategy serviceClientIdleDisconnectMillis;
    public static final ExclusionStrategy configCacheTime;
    public static final ExclusionStrategy debugUploadInterval;
    public static final ExclusionStrategy retryTime;
    public static final ExclusionStrategy retryCount;
    public static final ExclusionStrategy realtimeUploadInterval;
    public static final ExclusionStrategy refreshBlacklistedConfigInterval;
    public static final ExclusionStrategy maxPublicEventsPerDay;
    public static final ExclusionStrategy logTag;
    public static final ExclusionStrategy maxCurrencyTracked;
    public static final ExclusionStrategy adIdCacheTime;

    static {
        // prepare() returns the builder used by every create call below, so all flags share the
        // URI that getPhenotypeUri builds for the measurement package.
        FlagsBuilder flagsBuilder = new FlagsBuilder(FlagUris.getPhenotypeUri("com.google.android.gms.measurement")).prepare();
        adIdCacheTime = flagsBuilder.createLong("measurement.ad_id_cache_time", 10000L);
        appUninstalledAdditionalAdIdCacheTime = flagsBuilder.createLong("measurement.app_uninstalled_additional_ad_id_cache_time", 0L);
        maxBundlesPerIteration = flagsBuilder.createLong("measurement.max_bundles_per_iteration", 100L);
        // 86400000 is also the default for the monitoring sample period and the stale data
        // deletion interval.
        configCacheTime = flagsBuilder.createLong("measurement.config.cache_time", 86400000L);
        logTag = flagsBuilder.createString("measurement.log_tag", "FA");
        configUrlAuthority = flagsBuilder.createString("measurement.config.url_authority", "app-measurement.com");
        configUrlScheme = flagsBuilder.createString("measurement.config.url_scheme", "https");
        debugUploadInterval = flagsBuilder.createLong("measurement.upload.debug_upload_interval", 1000L);
        // A separate key under the measurement.id prefix with the same default of 0 as the key on
        // 307.
        idAppUninstalledAdditionalAdIdCacheTime = flagsBuilder.createLong("measurement.id.app_uninstalled_additional_ad_id_cache_time", 0L);
        maxCurrencyTracked = flagsBuilder.createLong("measurement.lifetimevalue.max_currency_tracked", 4L);
        maxStoredEventsPerApp = flagsBuilder.createLong("measurement.store.max_stored_events_per_app", 100000L);
        maxExperimentIds = flagsBuilder.createLong("measurement.experiment.max_ids", 50L);
        audienceFilterResultMaxCount = flagsBuilder.createLong("measurement.audience.filter_result_max_count", 200L);
        maxItemScopedCustomParameters = flagsBuilder.createLong("measurement.upload.max_item_scoped_custom_parameters", 27L);
        alarmMinimumInterval = flagsBuilder.createLong("measurement.alarm_manager.minimum_interval", 60000L);
        uploadMinimumDelay = flagsBuilder.createLong("measurement.upload.minimum_delay", 500L);
        monitoringSamplePeriodMillis = flagsBuilder.createLong("measurement.monitoring.sample_period_millis", 86400000L);
        realtimeUploadInterval = flagsBuilder.createLong("measurement.upload.realtime_upload_interval", 10000L);
        refreshBlacklistedConfigInterval = flagsBuilder.createLong("measurement.upload.refresh_blacklisted_config_interval", 604800000L);
        // The service variant defaults to 3600000, one twenty-fourth of the 86400000
        // configCacheTime default.
        serviceConfigCacheTime = flagsBuilder.createLong("measurement.config.cache_time.service", 3600000L);
        serviceClientIdleDisconnectMillis = flagsBuilder.createLong("measurement.service_client.idle_disconnect_millis", 5000L);
        logTagService = flagsBuilder.createString("measurement.log_tag.service", "FA-SVC");
        staleDataDeletionInterval = flagsBuilder.createLong("measurement.upload.stale_data_deletion_interval", 86400000L);
        attributionCacheTtl = flagsBuilder.createLong("measurement.sdk.attribution.cache.ttl", 604800000L);
        appInstanceIdRedactionTtl = flagsBuilder.createLong("measurement.redaction.app_instance_id.ttl", 7200000L);
        uploadBackoffPeriod = flagsBuilder.createLong("measurement.upload.backoff_period", 43200000L);
        initialUploadDelayTime = flagsBuilder.createLong("measurement.upload.initial_upload_delay_time", 15000L);
        uploadInterval = flagsBuilder.createLong("measurement.upload.interval", 3600000L);
        maxBundleSize = flagsBuilder.createLong("measurement.upload.max_bundle_size", 65536L);
        maxBundles = flagsBuilder.createLong("measurement.upload.max_bundles", 100L);
        maxConversionsPerDay = flagsBuilder.createLong("measurement.upload.max_conversions_per_day", 500L);
        maxErrorEventsPerDay = flagsBuilder.createLong("measurement.upload.max_error_events_per_day", 1000L);
        maxEventsPerBundle = flagsBuilder.createLong("measurement.upload.max_events_per_bundle", 1000L);
        maxEventsPerDay = flagsBuilder.createLong("measurement.upload.max_events_per_day", 100000L);
        maxPublicEventsPerDay = flagsBuilder.createLong("measurement.upload.max_public_events_per_day", 50000L);
        // 2419200000 is larger than Integer.MAX_VALUE of 2147483647, so it needs the L suffix; it
        // equals 28 times 86400000.
        maxQueueTime = flagsBuilder.createLong("measurement.upload.max_queue_time", 2419200000L);
        maxRealtimeEventsPerDay = flagsBuilder.createLong("measurement.upload.max_realtime_events_per_day", 10L);
        maxBatchSize = flagsBuilder.createLong("measurement.upload.max_batch_size", 65536L);
        retryCount = flagsBuilder.createLong("measurement.upload.retry_count", 6L);
        retryTime = flagsBuilder.createLong("measurement.upload.retry_time", 1800000L);
        uploadUrl = flagsBuilder.createString("measurement.upload.url", "https://app-measurement.com/a");
        windowInterval = flagsBuilder.createLong("measurement.upload.window_interval", 3600000L);
    }

    @Override
    public final long getMaxPublicEventsPerDay() {
        // The (Long) cast throws ClassCastException if the flag yields another type, and longValue
        // throws NullPointerException if it yields null; the same holds for every long getter
        // below.
        return ((Long) maxPublicEventsPerDay.dispatchDisplayHint()).longValue();
    }

    @Override
    public final long getMaxStoredEventsPerApp() {
        // Default 100000, the same as maxEventsPerDay.
        return ((Long) maxStoredEventsPerApp.dispatchDisplayHint()).longValue();
    }

    @Override
    public final long getUploadInterval() {
        // Default 3600000, equal to windowInterval; twenty-four of these make 86400000.
        return ((Long) uploadInterval.dispatchDisplayHint()).longValue();
    }

    @Override
    public final long getMaxConversionsPerDay() {
        // Default 500, half of the maxErrorEventsPerDay default of 1000.
        return ((Long) maxConversionsPerDay.dispatchDisplayHint()).longValue();
    }

    @Override
    public final long getMaxErrorEventsPerDay() {
        return ((Long) maxErrorEventsPerDay.dispatchDisplayHint()).longValue();
    }

    @Override
    public final long getAdIdCacheTime() {
        // Default 10000, the same as realtimeUploadInterval.
        return ((Long) adIdCacheTime.dispatchDisplayHint()).longValue();
    }

    @Override
    public final long getAudienceFilterResultMaxCount() {
        // Default 200.
        return ((Long) audienceFilterResultMaxCount.dispatchDisplayHint()).longValue();
    }

    @Override
    public final long getRefreshBlacklistedConfigInterval() {
        // Default 604800000, which is seven times 86400000 and shared with attributionCacheTtl.
        return ((Long) refreshBlacklistedConfigInterval.dispatchDisplayHint()).longValue();
    }

    @Override
    public final long getRetryTime() {
        // Default 1800000, half of the uploadInterval default.
        return ((Long) retryTime.dispatchDisplayHint()).longValue();
    }

    @Override
    public final long getWindowInterval() {
        // Default 3600000.
        return ((Long) windowInterval.dispatchDisplayHint()).longValue();
    }

    @Override
    public final long getMaxBundles() {
        // Default 100, the same as maxBundlesPerIteration.
        return ((Long) maxBundles.dispatchDisplayHint()).longValue();
    }

    @Override
    public final long getServiceClientIdleDisconnectMillis() {
        // The key names milliseconds; the default is 5000.
        return ((Long) serviceClientIdleDisconnectMillis.dispatchDisplayHint()).longValue();
    }

    @Override
    public final long getMaxRealtimeEventsPerDay() {
        // Default 10.
        return ((Long) maxRealtimeEventsPerDay.dispatchDisplayHint()).longValue();
    }

    @Override
    public final long getMaxEventsPerBundle() {
        // Default 1000, the same as maxErrorEventsPerDay.
        return ((Long) maxEventsPerBundle.dispatchDisplayHint()).longValue();
    }

    @Override
    public final long getMaxItemScopedCustomParameters() {
        // Default 27.
        return ((Long) maxItemScopedCustomParameters.dispatchDisplayHint()).longValue();
    }

    @Override
    public final long getAppInstanceIdRedactionTtl() {
        // Default 7200000, twice the uploadInterval default.
        return ((Long) appInstanceIdRedactionTtl.dispatchDisplayHint()).longValue();
    }

    @Override
    public final long getMaxBatchSize() {
        // Default 65536, which is 2 to the 16th, the same as maxBundleSize.
        return ((Long) maxBatchSize.dispatchDisplayHint()).longValue();
    }

    @Override
    public final long getMaxQueueTime() {
        // Default 2419200000, which only a long can hold.
        return ((Long) maxQueueTime.dispatchDisplayHint()).longValue();
    }

    @Override
    public final long getStaleDataDeletionInterval() {
        // Default 86400000.
        return ((Long) staleDataDeletionInterval.dispatchDisplayHint()).longValue();
    }

    @Override
    public final java.lang.String getConfigUrlAuthority() {
        // String getters only cast, so a null flag value comes back as null instead of throwing.
        return (java.lang.String) configUrlAuthority.dispatchDisplayHint();
    }

    @Override
    public final long getAppUninstalledAdditionalAdIdCacheTime() {
        // Reads the key with no id prefix, default 0.
        return ((Long) appUninstalledAdditionalAdIdCacheTime.dispatchDisplayHint()).longValue();
    }

    @Override
    public final long getRealtimeUploadInterval() {
        // Default 10000.
        return ((Long) realtimeUploadInterval.dispatchDisplayHint()).longValue();
    }

    @Override
    public final long getMonitoringSamplePeriodMillis() {
        // Default 86400000, and the key names milliseconds.
        return ((Long) monitoringSamplePeriodMillis.dispatchDisplayHint()).longValue();
    }

    @Override
    public final long getMaxEventsPerDay() {
        // Default 100000, twice the maxPublicEventsPerDay default of 50000.
        return ((Long) maxEventsPerDay.dispatchDisplayHint()).longValue();
    }

    @Override
    public final long getMaxBundleSize() {
        // Default 65536.
        return ((Long) maxBundleSize.dispatchDisplayHint()).longValue();
    }

    @Override
    public final long getMaxExperimentIds() {
        // Default 50.
        return ((Long) maxExperimentIds.dispatchDisplayHint()).longValue();
    }

    @Override
    public final long getConfigCacheTime() {
        // The default of 86400000 is twenty-four times the service variant's 3600000.
        return ((Long) configCacheTime.dispatchDisplayHint()).longValue();
    }

    @Override
    public final java.lang.String getUploadUrl() {
        // A separate flag from configUrlScheme and configUrlAuthority, so changing those two does
        // not change this value.
        return (java.lang.String) uploadUrl.dispatchDisplayHint();
    }

    @Override
    public final long getDebugUploadInterval() {
        // Default 1000.
        return ((Long) debugUploadInterval.dispatchDisplayHint()).longValue();
    }

    @Override
    public final long getAlarmMinimumInterval() {
        // Default 60000.
        return ((Long) alarmMinimumInterval.dispatchDisplayHint()).longValue();
    }

    @Override
    public final long getMaxBundlesPerIteration() {
        // Default 100.
        return ((Long) maxBundlesPerIteration.dispatchDisplayHint()).longValue();
    }

    @Override
    public final java.lang.String getConfigUrlScheme() {
        // Default https.
        return (java.lang.String) configUrlScheme.dispatchDisplayHint();
    }

    @Override
    public final long getUploadBackoffPeriod() {
        // Default 43200000, half of 86400000.
        return ((Long) uploadBackoffPeriod.dispatchDisplayHint()).longValue();
    }

    @Override
    public final long getInitialUploadDelayTime() {
        // Default 15000.
        return ((Long) initialUploadDelayTime.dispatchDisplayHint()).longValue();
    }

    @Override
    public final long getRetryCount() {
        // Default 6.
        return ((Long) retryCount.dispatchDisplayHint()).longValue();
    }

    @Override
    public final long getUploadMinimumDelay() {
        // Default 500.
        return ((Long) uploadMinimumDelay.dispatchDisplayHint()).longValue();
    }

    @Override
    public final long getAttributionCacheTtl() {
        // Default 604800000.
        return ((Long) attributionCacheTtl.dispatchDisplayHint()).longValue();
    }

    @Override
    public final long getMaxCurrencyTracked() {
        // Default 4.
        return ((Long) maxCurrencyTracked.dispatchDisplayHint()).longValue();
    }
}
