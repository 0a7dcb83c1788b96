/*
 * Holds one process-wide instance that builds a set of measurement components, hands them out
 * through accessors, and decides whether data collection and uploading may run. The static
 * isWrapperType(Context, pingInterval, Long) factory creates that instance lazily. The constructor
 * builds the first batch of components and posts a `wait` task to the executor. initialize builds
 * the rest, checks that every counted component finished, and sets the flag that indexOfChild()
 * requires. Most accessors throw IllegalStateException while their component is null or not
 * started, and many methods call checkThread on the executor first. The class also runs the
 * deferred deep link request and response flow and a startup pass that settles consent and stored
 * app ids.
 */
package o;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.checkerframework.dataflow.qual.Pure;
import org.checkerframework.dataflow.qual.SideEffectFree;
import org.json.JSONException;

public final class StandardAndroidSocketAdapterCompanion implements buildLayer {
   /**
    * The single shared instance. It is volatile so the double-checked locking in isWrapperType
    * never hands out a reference to an object that is not fully built.
    */
   private static volatile StandardAndroidSocketAdapterCompanion ArrayList;
   setDividerHeight dividerHeight;
   /**
    * Cached result of indexOfChild(). Null means it has not been computed yet.
    */
   private Boolean StreamCorruptedException;
   setIndeterminateDrawableTiled dispatchDisplayHint;
   /**
    * Time of the last indexOfChild() check, read from the options provider's ArrayList(). Zero
    * forces a recheck.
    */
   private long getCallokhttp;
   /**
    * Count of components that announced themselves through ArrayList(). initialize compares it
    * with setDevice_id.
    */
   int indexOfElementdefault;
   setWarmUp nAllocationData1D;
   getTitleOptionalHint setError;
   /**
    * Set to true only as the last step of initialize. Until then indexOfChild() throws.
    */
   boolean ParameterHandlerBody;
   /**
    * Count of components that reported completion through dispatchDisplayHint().
    */
   final java.util.concurrent.atomic.AtomicInteger setDevice_id;
   private final getButtonTintList printStackTrace;
   private final Context readMessageFrame;
   final java.lang.String setContentScrimResource;
   private final java.lang.String EnumMap;
   private final java.lang.String waitUntilNotified;
   private final boolean nScriptGroupCreate;
   /**
    * Default data-collection flag taken from the authenticator. A later factory call whose bundle
    * holds "dataCollectionDefaultEnabled" overwrites it. In setMaxEms it is the last fallback,
    * giving code 7 when false.
    */
   private volatile Boolean indexOfChild;
   private final java.lang.String getCallingPid;
   /**
    * Runtime collection switch. It starts true, and setMaxEms returns 8 while it is false.
    */
   private volatile boolean setMaxEms;
   /**
    * Value of "measurementEnabled" from the options bundle. setMaxEms reads it after the stored
    * and manifest settings, giving code 5 when false.
    */
   protected Boolean isWrapperType;
   /**
    * Value of "measurementDeactivated" from the options bundle. When true, setMaxEms returns 2.
    */
   protected Boolean getDrawableState;
   private final optJSONArray isDuplicateParentStateEnabled;
   /**
    * First-open time. It comes from the authenticator when given, otherwise from the options
    * provider at construction.
    */
   final long cancel;
   final AttributesMode BottomNavBarFabBehaviour;
   final setCardImageThumbnail setAdapter;
   private final setWebContentsDebuggingEnabled setChildrenDrawingCacheEnabled;
   final setHyphenationFrequency isLayoutRequested;
   private final getInitialWindowSize dispatchOnPageScrolled;
   private final openResponseBodySource getSupportButtonTintMode;
   private final CardBalanceResult setSelectedChildViewEnabled;
   private final accessgetIDLE_TIMEOUT_NANOScp TypeAdaptersEnumTypeAdapter;
   private final LinkedTreeMapNode setObjectValues;
   private final combineMeasuredStates NegativeArraySizeException;
   private final setDrinkCats LatLngBounds;

   /**
    * Construction is not thread-safe on its own; the factory guards it with a class lock.
    */
   StandardAndroidSocketAdapterCompanion(JavaNetAuthenticator authenticator) {
      this.ParameterHandlerBody = false;
      this.setDevice_id = new java.util.concurrent.atomic.AtomicInteger(0);
      accessgetHTTP_2_SKIPPED_RESPONSE_HEADERScp.dispatchDisplayHint(authenticator);
      Context context = authenticator.isWrapperType;
      this.printStackTrace = new getButtonTintList(context);
      // Publishes the context holder to a static field of another class before any component is
      // built.
      setMaxRequestsPerHost.cancel = this.printStackTrace;
      this.readMessageFrame = context;
      this.setContentScrimResource = authenticator.dispatchDisplayHint;
      this.EnumMap = authenticator.getDrawableState;
      this.waitUntilNotified = authenticator.cancel;
      this.nScriptGroupCreate = authenticator.StreamCorruptedException;
      this.indexOfChild = authenticator.ArrayList;
      this.getCallingPid = authenticator.ParameterHandlerBody;
      boolean registerCallbacks = true;
      this.setMaxEms = true;
      pingInterval options = authenticator.setMaxEms;
      if (options != null) {
         Bundle metaData = options.indexOfChild;
         if (metaData != null) {
            Object enabled = metaData.get("measurementEnabled");
            if (enabled instanceof Boolean) {
               this.isWrapperType = (Boolean)enabled;
            }

            Object deactivated = options.indexOfChild.get("measurementDeactivated");
            if (deactivated instanceof Boolean) {
               this.getDrawableState = (Boolean)deactivated;
            }
         }
      }

      ExclusionStrategy.isWrapperType(this.readMessageFrame);
      this.isDuplicateParentStateEnabled = isClickable.dispatchDisplayHint();
      // An explicit first-open time wins over the provider's current value, so the same time can
      // be replayed across restarts.
      Long firstOpenTime = authenticator.indexOfChild;
      long time;
      if (firstOpenTime != null) {
         time = firstOpenTime.longValue();
      } else {
         time = this.isDuplicateParentStateEnabled.cancel();
      }

      this.cancel = time;
      // Each component receives this instance and is started before it is stored. The accessors
      // throw "Component not created" while a field is still null, so this order decides which
      // components are reachable while each later one starts.
      this.BottomNavBarFabBehaviour = new AttributesMode(this);
      setCardImageThumbnail thumbnail = new setCardImageThumbnail(this);
      thumbnail.waitUntilNotified();
      this.setAdapter = thumbnail;
      setWebContentsDebuggingEnabled logger = new setWebContentsDebuggingEnabled(this);
      logger.waitUntilNotified();
      this.setChildrenDrawingCacheEnabled = logger;
      setHyphenationFrequency frequency = new setHyphenationFrequency(this);
      frequency.waitUntilNotified();
      this.isLayoutRequested = frequency;
      getCallTimeoutokhttp timeout = new getCallTimeoutokhttp(authenticator, this);
      // This component is built from a wrapper around the authenticator and has no start call
      // here.
      this.dispatchOnPageScrolled = new getInitialWindowSize(timeout);
      this.getSupportButtonTintMode = new openResponseBodySource(this);
      CardBalanceResult result = new CardBalanceResult(this);
      result.EnumMap();
      this.setSelectedChildViewEnabled = result;
      accessgetIDLE_TIMEOUT_NANOScp scp = new accessgetIDLE_TIMEOUT_NANOScp(this);
      scp.EnumMap();
      this.TypeAdaptersEnumTypeAdapter = scp;
      LinkedTreeMapNode node = new LinkedTreeMapNode(this);
      node.EnumMap();
      this.setObjectValues = node;
      combineMeasuredStates states = new combineMeasuredStates(this);
      states.waitUntilNotified();
      this.NegativeArraySizeException = states;
      setDrinkCats executor = new setDrinkCats(this);
      executor.waitUntilNotified();
      this.LatLngBounds = executor;
      options = authenticator.setMaxEms;
      // A non-zero isWrapperType value in the options turns off lifecycle callback registration
      // below.
      if (options != null && options.isWrapperType != 0L) {
         registerCallbacks = false;
      }

      if (this.readMessageFrame.getApplicationContext() instanceof Application) {
         accessgetIDLE_TIMEOUT_NANOScp lifecycle = this.setChildrenDrawingCacheEnabled();
         if (lifecycle.printStackTrace.readMessageFrame.getApplicationContext() instanceof Application) {
            Application application = (Application)lifecycle.printStackTrace.readMessageFrame.getApplicationContext();
            // The callback object is created once and reused, so the unregister call below can
            // find an earlier registration of the same object.
            if (lifecycle.dispatchDisplayHint == null) {
               lifecycle.dispatchDisplayHint = new setCollapseContentDescription(lifecycle);
            }

            if (registerCallbacks) {
               // Unregistering first keeps a repeated registration from adding the same callback
               // twice.
               application.unregisterActivityLifecycleCallbacks(lifecycle.dispatchDisplayHint);
               application.registerActivityLifecycleCallbacks(lifecycle.dispatchDisplayHint);
               lifecycle.printStackTrace.getLogger().getCallokhttp().getDrawableState("Registered activity lifecycle callback");
            }
         }
      } else {
         this.getLogger().indexOfChild().getDrawableState("Application context is not an Application");
      }

      // Posts a task holding this instance and the authenticator. The remaining setup continues
      // off the constructor.
      this.LatLngBounds.ArrayList(new wait(this, authenticator));
   }

   /**
    * Guard for accessors. It throws if the component is null or its printStackTrace() check is
    * false, so a component that exists but has not started is rejected too.
    */
   private static final void ArrayList(minWebSocketMessageToCompress component) {
      if (component == null) {
         throw new IllegalStateException("Component not created");
      } else if (!component.printStackTrace()) {
         Class componentClass = component.getClass();
         throw new IllegalStateException("Component not initialized: " + java.lang.String.valueOf(java.lang.String.valueOf(componentClass)));
      }
   }

   /**
    * Same guard as above, but it uses setContentScrimResource() as the started check.
    */
   private static final void cancel(canExtendToken component) {
      if (component == null) {
         throw new IllegalStateException("Component not created");
      } else if (!component.setContentScrimResource()) {
         Class componentClass = component.getClass();
         throw new IllegalStateException("Component not initialized: " + java.lang.String.valueOf(java.lang.String.valueOf(componentClass)));
      }
   }

   /**
    * Only checks that the component exists. Whether it has started is not checked.
    */
   private static final void cancel(setTextLocale component) {
      if (component == null) {
         throw new IllegalStateException("Component not created");
      }
   }

   /**
    * Must run on the executor thread, because checkThread comes first. It finishes setup by
    * building the second batch of components, starting several existing ones, logging setup hints,
    * and finally marking the instance initialized.
    */
   static void initialize(StandardAndroidSocketAdapterCompanion companion, JavaNetAuthenticator authenticator) {
      companion.getExecutor().checkThread();
      companion.BottomNavBarFabBehaviour.ParameterHandlerBody();
      setWarmUp warmUp = new setWarmUp(companion);
      warmUp.waitUntilNotified();
      companion.nAllocationData1D = warmUp;
      // The value passed on to the new component comes from the authenticator's getCallokhttp
      // field.
      long value = authenticator.getCallokhttp;
      setIndeterminateDrawableTiled tiled = new setIndeterminateDrawableTiled(companion, value);
      tiled.EnumMap();
      companion.dispatchDisplayHint = tiled;
      setDividerHeight height = new setDividerHeight(companion);
      height.EnumMap();
      companion.dividerHeight = height;
      getTitleOptionalHint hint = new getTitleOptionalHint(companion);
      hint.EnumMap();
      companion.setError = hint;
      companion.isLayoutRequested.BottomNavBarFabBehaviour();
      companion.setAdapter.BottomNavBarFabBehaviour();
      companion.dispatchDisplayHint.setDevice_id();
      setCompatElevation elevation = companion.getLogger().ParameterHandlerBody();
      companion.BottomNavBarFabBehaviour.getDrawableState();
      elevation.getDrawableState("App measurement initialized, version", Long.valueOf(76003L));
      companion.getLogger().ParameterHandlerBody().getDrawableState("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
      // The id used for the debug hints below comes from the newly built component, not from the
      // authenticator's app id.
      java.lang.String appId = tiled.getCallokhttp();
      // The debug-mode hints are logged only when no app id was supplied through the
      // authenticator.
      if (TextUtils.isEmpty(companion.setContentScrimResource)) {
         if (companion.isDuplicateParentStateEnabled().StreamCorruptedException(appId)) {
            companion.getLogger().ParameterHandlerBody().getDrawableState("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
         } else {
            companion.getLogger().ParameterHandlerBody().getDrawableState("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app ".concat(java.lang.String.valueOf(appId)));
         }
      }

      companion.getLogger().isWrapperType().getDrawableState("Debug-level message logging enabled");
      // Every component that counted itself through ArrayList() should also have reported through
      // dispatchDisplayHint(). For example, 9 announced but 8 reported logs a warning. Setup still
      // completes.
      if (companion.indexOfElementdefault != companion.setDevice_id.get()) {
         companion.getLogger().dispatchDisplayHint().cancel("Not all components initialized", companion.indexOfElementdefault, companion.setDevice_id.get());
      }

      // From here on indexOfChild() no longer throws.
      companion.ParameterHandlerBody = true;
   }

   /**
    * Always throws, so any caller reaching it fails.
    */
   static final void getDrawableState() {
      throw new IllegalStateException("Unexpected call on client side");
   }

   /**
    * Returns the shared instance and creates it on the first call. Later calls ignore the context
    * and time and can only update the default data-collection flag.
    */
   public static StandardAndroidSocketAdapterCompanion isWrapperType(Context context, pingInterval interval, Long time) {
      // If either of the two fields is missing, the options are rebuilt keeping the other fields
      // but with the fifth, sixth and eighth constructor arguments set to null. That drops both
      // fields together rather than keeping just one of them.
      if (interval != null && (interval.getDrawableState == null || interval.ParameterHandlerBody == null)) {
         interval = new pingInterval(interval.dispatchDisplayHint, interval.isWrapperType, interval.ArrayList, interval.cancel, null, null, interval.indexOfChild, null);
      }

      accessgetHTTP_2_SKIPPED_RESPONSE_HEADERScp.dispatchDisplayHint(context);
      accessgetHTTP_2_SKIPPED_RESPONSE_HEADERScp.dispatchDisplayHint(context.getApplicationContext());
      // Double-checked locking. The unlocked read avoids taking the class lock on every call, and
      // the locked read stops two threads from each building an instance.
      if (ArrayList == null) {
         synchronized (StandardAndroidSocketAdapterCompanion.class) {
            if (ArrayList == null) {
               ArrayList = new StandardAndroidSocketAdapterCompanion(new JavaNetAuthenticator(context, interval, time));
            }
         }
      } else if (interval != null && interval.indexOfChild != null && interval.indexOfChild.containsKey("dataCollectionDefaultEnabled")) {
         accessgetHTTP_2_SKIPPED_RESPONSE_HEADERScp.dispatchDisplayHint(ArrayList);
         ArrayList.indexOfChild = interval.indexOfChild.getBoolean("dataCollectionDefaultEnabled");
      }

      accessgetHTTP_2_SKIPPED_RESPONSE_HEADERScp.dispatchDisplayHint(ArrayList);
      return ArrayList;
   }

   @Pure
   public final setWarmUp BottomNavBarFabBehaviour() {
      ArrayList(this.nAllocationData1D);
      return this.nAllocationData1D;
   }

   @Pure
   public final CardBalanceResult NegativeArraySizeException() {
      cancel(this.setSelectedChildViewEnabled);
      return this.setSelectedChildViewEnabled;
   }

   /**
    * Reads the runtime switch set by getDrawableState(boolean), on the executor thread.
    */
   public final boolean StreamCorruptedException() {
      this.getExecutor().checkThread();
      return this.setMaxEms;
   }

   @Pure
   public final LinkedTreeMapNode TypeAdaptersEnumTypeAdapter() {
      cancel(this.setObjectValues);
      return this.setObjectValues;
   }

   /**
    * Starts a deferred deep link request on the executor thread. It needs the setting check to
    * pass, the advertising-id pair's boolean to be false, its string to be non-empty, and a
    * connected network. Otherwise it logs why and returns.
    */
   public final void cancel() {
      this.getExecutor().checkThread();
      ArrayList(this.getSupportButtonTintMode());
      java.lang.String appId = this.nScriptGroupCreate().getCallokhttp();
      android.util.Pair adInfo = this.isLayoutRequested().getAdvertisingIdInfo(appId);
      if (this.BottomNavBarFabBehaviour.StreamCorruptedException() && !(Boolean)adInfo.second && !TextUtils.isEmpty((CharSequence)adInfo.first)) {
         combineMeasuredStates network = this.getSupportButtonTintMode();
         network.setAdapter();
         // A missing ConnectivityManager or a SecurityException both count as no network, so the
         // request is skipped instead of failing.
         ConnectivityManager connectivityManager = (ConnectivityManager)network.printStackTrace.readMessageFrame.getSystemService("connectivity");
         NetworkInfo activeNetworkInfo;
         if (connectivityManager != null) {
            try {
               activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            } catch (java.lang.SecurityException e) {
               activeNetworkInfo = null;
            }
         } else {
            activeNetworkInfo = null;
         }

         if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            setHyphenationFrequency frequency = this.isDuplicateParentStateEnabled();
            this.nScriptGroupCreate().printStackTrace.BottomNavBarFabBehaviour.getDrawableState();
            // The URL builder may return null. In that case nothing is sent and nothing is logged.
            java.net.URL url = frequency.isWrapperType(76003L, appId, (java.lang.String)adInfo.first, this.isLayoutRequested().setDevice_id.isWrapperType() - 1L);
            if (url != null) {
               combineMeasuredStates requester = this.getSupportButtonTintMode();
               setCardNo callback = new setCardNo(this);
               requester.checkThread();
               requester.setAdapter();
               accessgetHTTP_2_SKIPPED_RESPONSE_HEADERScp.dispatchDisplayHint(url);
               accessgetHTTP_2_SKIPPED_RESPONSE_HEADERScp.dispatchDisplayHint(callback);
               // The request itself runs as an executor task. The setCardNo callback later routes
               // the result into cancel(String, int, Throwable, byte[], Map).
               requester.printStackTrace.getExecutor().dispatchDisplayHint(new setLastGoodStreamIdokhttp(requester, appId, url, null, null, callback));
            }
         } else {
            this.getLogger().indexOfChild().getDrawableState("Network is not available for Deferred Deep Link request. Skipping");
         }
      } else {
         this.getLogger().isWrapperType().getDrawableState("ADID unavailable to retrieve Deferred Deep Link. Skipping");
      }
   }

   /**
    * Handles the deferred deep link response. Only statuses 200, 204 and 304 with no exception are
    * accepted. Anything else is logged as a failed request and dropped.
    */
   final void cancel(java.lang.String appId, int status, java.lang.Throwable error, byte[] response, Map headers) {
      if (status != 200 && status != 204) {
         if (status != 304) {
            this.getLogger().indexOfChild().cancel("Network Request for Deferred Deep Link failed. response, exception", status, error);
            return;
         }

         status = 304;
      }

      if (error == null) {
         // Runs before the body is checked, so an accepted but empty response still sets this
         // stored flag.
         this.isLayoutRequested().readMessageFrame.dispatchDisplayHint(true);
         if (response != null && response.length != 0) {
            java.lang.String body = new java.lang.String(response);

            try {
               org.json.JSONObject json = new org.json.JSONObject(body);
               // Missing fields fall back to empty strings and 0.0, so an object without
               // "deeplink" ends at the empty check below.
               java.lang.String deepLink = json.optString("deeplink", "");
               java.lang.String gclid = json.optString("gclid", "");
               double timestamp = json.optDouble("timestamp", 0.0D);
               if (TextUtils.isEmpty(deepLink)) {
                  this.getLogger().isWrapperType().getDrawableState("Deferred Deep Link is empty.");
                  return;
               }

               setTextLocale textLocale = this.isDuplicateParentStateEnabled();
               if (!TextUtils.isEmpty(deepLink)) {
                  // The link counts as valid only if some activity on the device resolves a VIEW
                  // intent for its URI. If none does, the validation-failed message below is
                  // logged.
                  List<ResolveInfo> activities = textLocale.printStackTrace.readMessageFrame.getPackageManager().queryIntentActivities(new Intent("android.intent.action.VIEW", Uri.parse(deepLink)), 0);
                  if (activities != null && !activities.isEmpty()) {
                     Bundle params = new Bundle();
                     params.putString("gclid", gclid);
                     params.putString("_cis", "ddp");
                     // Logs a campaign event immediately, under origin "auto", carrying the gclid
                     // and a "_cis" marker of "ddp".
                     this.TypeAdaptersEnumTypeAdapter.logEventNow("auto", "_cmp", params);
                     setTextLocale prefsLocale = this.isDuplicateParentStateEnabled();
                     if (!TextUtils.isEmpty(deepLink)) {
                        boolean committed;
                        try {
                           // commit() is used rather than apply() so the broadcast below fires
                           // only after the write has succeeded.
                           SharedPreferences.Editor editor = prefsLocale.printStackTrace.readMessageFrame.getSharedPreferences("google.analytics.deferred.deeplink.prefs", 0).edit();
                           editor.putString("deeplink", deepLink);
                           // The double timestamp is stored as its raw bit pattern in a long.
                           // Readers must convert it back with longBitsToDouble. For example, 0.0
                           // is stored as 0L.
                           editor.putLong("timestamp", java.lang.Double.doubleToRawLongBits(timestamp));
                           committed = editor.commit();
                        } catch (java.lang.RuntimeException e) {
                           prefsLocale.printStackTrace.getLogger().dispatchDisplayHint().getDrawableState("Failed to persist Deferred Deep Link. exception", e);
                           return;
                        }

                        // The broadcast is sent only when the preferences commit returned true. A
                        // failed write is silent.
                        if (committed) {
                           Intent intent = new Intent("android.google.analytics.action.DEEPLINK_ACTION");
                           prefsLocale.printStackTrace.readMessageFrame.sendBroadcast(intent);
                        }
                     }

                     return;
                  }
               }

               this.getLogger().indexOfChild().cancel("Deferred Deep Link validation failed. gclid, deep link", gclid, deepLink);
            } catch (JSONException e) {
               this.getLogger().dispatchDisplayHint().getDrawableState("Failed to parse the Deferred Deep Link response. exception", e);
            }
         } else {
            this.getLogger().isWrapperType().getDrawableState("Deferred Deep Link response empty.");
         }
      } else {
         this.getLogger().indexOfChild().cancel("Network Request for Deferred Deep Link failed. response, exception", status, error);
      }
   }

   /**
    * Startup pass on the executor thread. It settles consent, persists first open, then either
    * logs why uploading is impossible or reconciles stored app ids and feature state. It always
    * ends by setting a stored flag to true.
    */
   protected final void cancel(pingInterval interval) {
      this.getExecutor().checkThread();
      clampApplyScroll consent = this.isLayoutRequested().dispatchDisplayHint();
      setCardImageThumbnail storage = this.isLayoutRequested();
      storage.checkThread();
      SharedPreferences preferences = storage.getPreferences();
      int source = 100;
      int storedSource = preferences.getInt("consent_source", 100);
      Boolean allowAdStorage = this.BottomNavBarFabBehaviour.isWrapperType("google_analytics_default_allow_ad_storage");
      Boolean allowAnalyticsStorage = this.BottomNavBarFabBehaviour.isWrapperType("google_analytics_default_allow_analytics_storage");
      clampApplyScroll newConsent;
      // Manifest defaults win when at least one of them is set and the stored source check for -10
      // passes. In that case source becomes -10.
      if (allowAdStorage == null && allowAnalyticsStorage == null || !this.isLayoutRequested().isWrapperType(-10)) {
         // With an app id present and a stored source in the listed set, the default consent is
         // rewritten with source -10 and nothing new is applied.
         if (!TextUtils.isEmpty(this.nScriptGroupCreate().setMaxEms()) && (storedSource == 0 || storedSource == 30 || storedSource == 10 || storedSource == 30 || storedSource == 30 || storedSource == 40)) {
            this.setChildrenDrawingCacheEnabled().isWrapperType(clampApplyScroll.dispatchDisplayHint, -10, this.cancel);
            newConsent = null;
         } else if (TextUtils.isEmpty(this.nScriptGroupCreate().setMaxEms()) && interval != null && interval.indexOfChild != null && this.isLayoutRequested().isWrapperType(30)) {
            newConsent = clampApplyScroll.fromBundle(interval.indexOfChild);
            if (!newConsent.equals(clampApplyScroll.dispatchDisplayHint)) {
               source = 30;
            } else {
               newConsent = null;
            }
         } else {
            newConsent = null;
         }
      } else {
         newConsent = new clampApplyScroll(allowAdStorage, allowAnalyticsStorage);
         source = -10;
      }

      if (newConsent != null) {
         this.setChildrenDrawingCacheEnabled().isWrapperType(newConsent, source, this.cancel);
         consent = newConsent;
      }

      // Passes on either the newly chosen consent or the one already stored.
      this.setChildrenDrawingCacheEnabled().ArrayList(consent);
      // A stored first-open value of zero means none was saved yet, so the time captured at
      // construction is written.
      if (this.isLayoutRequested().ArrayList.isWrapperType() == 0L) {
         this.getLogger().getCallokhttp().getDrawableState("Persisting first open", Long.valueOf(this.cancel));
         this.isLayoutRequested().ArrayList.ArrayList(this.cancel);
      }

      this.setChildrenDrawingCacheEnabled().isWrapperType.cancel();
      // When indexOfChild() says uploading is impossible, warnings are logged only while
      // collection is enabled. Each missing permission and each unregistered receiver or service
      // gets its own warning.
      if (!this.indexOfChild()) {
         if (this.isWrapperType()) {
            if (!this.isDuplicateParentStateEnabled().isWrapperType("android.permission.INTERNET")) {
               this.getLogger().dispatchDisplayHint().getDrawableState("App is missing INTERNET permission");
            }

            if (!this.isDuplicateParentStateEnabled().isWrapperType("android.permission.ACCESS_NETWORK_STATE")) {
               this.getLogger().dispatchDisplayHint().getDrawableState("App is missing ACCESS_NETWORK_STATE permission");
            }

            if (!isDisplayOnly.isWrapperType(this.readMessageFrame).getDrawableState() && !this.BottomNavBarFabBehaviour.indexOfElementdefault()) {
               if (!setHyphenationFrequency.cancel(this.readMessageFrame)) {
                  this.getLogger().dispatchDisplayHint().getDrawableState("AppMeasurementReceiver not registered/enabled");
               }

               if (!setHyphenationFrequency.dispatchDisplayHint(this.readMessageFrame, false)) {
                  this.getLogger().dispatchDisplayHint().getDrawableState("AppMeasurementService not registered/enabled");
               }
            }

            this.getLogger().dispatchDisplayHint().getDrawableState("Uploading is not possible. App measurement disabled");
         }
      } else {
         if (!TextUtils.isEmpty(this.nScriptGroupCreate().setMaxEms()) || !TextUtils.isEmpty(this.nScriptGroupCreate().ParameterHandlerBody())) {
            setHyphenationFrequency frequency = this.isDuplicateParentStateEnabled();
            java.lang.String gmpAppId = this.nScriptGroupCreate().setMaxEms();
            setCardImageThumbnail gmpStorage = this.isLayoutRequested();
            gmpStorage.checkThread();
            java.lang.String storedGmpAppId = gmpStorage.getPreferences().getString("gmp_app_id", null);
            java.lang.String admobAppId = this.nScriptGroupCreate().ParameterHandlerBody();
            setCardImageThumbnail admobStorage = this.isLayoutRequested();
            admobStorage.checkThread();
            // Compares current and stored ids for both app id kinds. A change triggers a full
            // reset of stored preferences before the new ids are saved.
            if (frequency.getDrawableState(gmpAppId, storedGmpAppId, admobAppId, admobStorage.getPreferences().getString("admob_app_id", null))) {
               this.getLogger().ParameterHandlerBody().getDrawableState("Rechecking which service to use due to a GMP App Id change");
               setCardImageThumbnail resetStorage = this.isLayoutRequested();
               resetStorage.checkThread();
               // The stored enable setting is read before the clear and written back afterwards,
               // so a reset does not lose it. setMaxEms reads this same value.
               Boolean previous = resetStorage.isWrapperType();
               SharedPreferences.Editor editor = resetStorage.getPreferences().edit();
               editor.clear();
               editor.apply();
               if (previous != null) {
                  resetStorage.getDrawableState(previous);
               }

               this.printStackTrace().dispatchDisplayHint();
               this.setError.waitUntilNotified();
               this.setError.printStackTrace();
               // The clear also wiped first open, so the construction-time value is written again.
               this.isLayoutRequested().ArrayList.ArrayList(this.cancel);
               this.isLayoutRequested().cancel.cancel(null);
            }

            // The current ids are saved every time this branch runs, whether or not they changed.
            setCardImageThumbnail gmpEditStorage = this.isLayoutRequested();
            java.lang.String newGmpAppId = this.nScriptGroupCreate().setMaxEms();
            gmpEditStorage.checkThread();
            SharedPreferences.Editor gmpEditor = gmpEditStorage.getPreferences().edit();
            gmpEditor.putString("gmp_app_id", newGmpAppId);
            gmpEditor.apply();
            setCardImageThumbnail admobEditStorage = this.isLayoutRequested();
            java.lang.String newAdmobAppId = this.nScriptGroupCreate().ParameterHandlerBody();
            admobEditStorage.checkThread();
            SharedPreferences.Editor admobEditor = admobEditStorage.getPreferences().edit();
            admobEditor.putString("admob_app_id", newAdmobAppId);
            admobEditor.apply();
         }

         // Clears this stored value when analytics storage is not granted.
         if (!this.isLayoutRequested().dispatchDisplayHint().ArrayList(com.google.android.gms.measurement.internal.zzah.ANALYTICS_STORAGE)) {
            this.isLayoutRequested().cancel.cancel(null);
         }

         this.setChildrenDrawingCacheEnabled().dispatchDisplayHint(this.isLayoutRequested().cancel.cancel());
         FlagRegistry.getDrawableState();
         if (this.BottomNavBarFabBehaviour.isWrapperType(null, StringBuilder.authenticate)) {
            setTextLocale textLocale = this.isDuplicateParentStateEnabled();

            try {
               // The class is only looked up. If it cannot be loaded while a stored value is
               // non-empty, that value is cleared.
               textLocale.printStackTrace.readMessageFrame.getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
            } catch (ClassNotFoundException e) {
               if (!TextUtils.isEmpty(this.isLayoutRequested().setAdapter.cancel())) {
                  this.getLogger().indexOfChild().getDrawableState("Remote config removed with active feature rollouts");
                  this.isLayoutRequested().setAdapter.cancel(null);
               }
            }
         }

         if (!TextUtils.isEmpty(this.nScriptGroupCreate().setMaxEms()) || !TextUtils.isEmpty(this.nScriptGroupCreate().ParameterHandlerBody())) {
            boolean enabled = this.isWrapperType();
            // Writes the opposite of the enabled state only when no stored value exists yet and
            // the setting check on BottomNavBarFabBehaviour is false.
            if (!this.isLayoutRequested().getCallokhttp() && !this.BottomNavBarFabBehaviour.setContentScrimResource()) {
               this.isLayoutRequested().ArrayList(!enabled);
            }

            if (enabled) {
               this.setChildrenDrawingCacheEnabled().dispatchDisplayHint();
            }

            this.TypeAdaptersEnumTypeAdapter().getDrawableState.dispatchDisplayHint();
            this.setSelectedChildViewEnabled().cancel(new AtomicReference());
            this.setSelectedChildViewEnabled().applyBundle(this.isLayoutRequested().waitUntilNotified.getBundle());
         }
      }

      this.isLayoutRequested().getCallokhttp.dispatchDisplayHint(true);
   }

   /**
    * Completion counter for components, compared with indexOfElementdefault at the end of
    * initialize.
    */
   final void dispatchDisplayHint() {
      this.setDevice_id.incrementAndGet();
   }

   @Override
   @Pure
   public final setDrinkCats getExecutor() {
      ArrayList(this.LatLngBounds);
      return this.LatLngBounds;
   }

   /**
    * True when the authenticator supplied no app id.
    */
   @Pure
   public final boolean getCallokhttp() {
      return TextUtils.isEmpty(this.setContentScrimResource);
   }

   /**
    * Sets the runtime switch. While it is false, setMaxEms returns 8 unless an earlier check
    * already returned 1 or 2.
    */
   public final void getDrawableState(boolean enabled) {
      this.getExecutor().checkThread();
      this.setMaxEms = enabled;
   }

   @Pure
   public final combineMeasuredStates getSupportButtonTintMode() {
      ArrayList(this.NegativeArraySizeException);
      return this.NegativeArraySizeException;
   }

   /**
    * Reports whether uploading can work. It requires both network permissions, then either one of
    * two flag checks or a registered receiver and service, then an id check or a non-empty second
    * id.
    */
   protected final boolean indexOfChild() {
      if (!this.ParameterHandlerBody) {
         throw new IllegalStateException("AppMeasurement is not initialized");
      }

      this.getExecutor().checkThread();
      Boolean cached = this.StreamCorruptedException;
      // A negative result is rechecked at most once per second.
      if (cached == null || this.getCallokhttp == 0L || !cached && Math.abs(this.isDuplicateParentStateEnabled.ArrayList() - this.getCallokhttp) > 1000L) {
         this.getCallokhttp = this.isDuplicateParentStateEnabled.ArrayList();
         boolean hasInternet = this.isDuplicateParentStateEnabled().isWrapperType("android.permission.INTERNET");
         this.StreamCorruptedException = hasInternet && this.isDuplicateParentStateEnabled().isWrapperType("android.permission.ACCESS_NETWORK_STATE") && (isDisplayOnly.isWrapperType(this.readMessageFrame).getDrawableState() || this.BottomNavBarFabBehaviour.indexOfElementdefault() || setHyphenationFrequency.cancel(this.readMessageFrame) && setHyphenationFrequency.dispatchDisplayHint(this.readMessageFrame, false));
         if (this.StreamCorruptedException) {
            // Passing the permission and registration checks is not enough. The app ids must also
            // pass this check, unless the second id is non-empty.
            this.StreamCorruptedException = this.isDuplicateParentStateEnabled().isWrapperType(this.nScriptGroupCreate().setMaxEms(), this.nScriptGroupCreate().ParameterHandlerBody()) || !TextUtils.isEmpty(this.nScriptGroupCreate().ParameterHandlerBody());
         }
      }

      return this.StreamCorruptedException;
   }

   @Pure
   public final setHyphenationFrequency isDuplicateParentStateEnabled() {
      cancel(this.isLayoutRequested);
      return this.isLayoutRequested;
   }

   @Pure
   public final setCardImageThumbnail isLayoutRequested() {
      cancel(this.setAdapter);
      return this.setAdapter;
   }

   /**
    * True only when setMaxEms returns 0.
    */
   public final boolean isWrapperType() {
      return this.setMaxEms() == 0;
   }

   @Override
   @Pure
   public final setWebContentsDebuggingEnabled getLogger() {
      ArrayList(this.setChildrenDrawingCacheEnabled);
      return this.setChildrenDrawingCacheEnabled;
   }

   @Pure
   public final setIndeterminateDrawableTiled nScriptGroupCreate() {
      cancel(this.dispatchDisplayHint);
      return this.dispatchDisplayHint;
   }

   @Pure
   public final setDividerHeight printStackTrace() {
      cancel(this.dividerHeight);
      return this.dividerHeight;
   }

   @Pure
   public final accessgetIDLE_TIMEOUT_NANOScp setChildrenDrawingCacheEnabled() {
      cancel(this.TypeAdaptersEnumTypeAdapter);
      return this.TypeAdaptersEnumTypeAdapter;
   }

   // Returns 0 when collection is enabled, otherwise a code for the setting that disables it.
   public final int setMaxEms() {
      this.getExecutor().checkThread();
      // The checks run in a fixed order and the first match wins. For example, a stored setting of
      // false returns 3 even when the manifest flag is true.
      if (this.BottomNavBarFabBehaviour.setContentScrimResource()) {
         return 1;
      } else {
         Boolean deactivated = this.getDrawableState;
         if (deactivated != null && deactivated) {
            return 2;
         } else {
            this.getExecutor().checkThread();
            if (!this.setMaxEms) {
               return 8;
            } else {
               Boolean stored = this.isLayoutRequested().isWrapperType();
               if (stored != null) {
                  return stored ? 0 : 3;
               } else {
                  AttributesMode mode = this.BottomNavBarFabBehaviour;
                  getButtonTintList contextHolder = mode.printStackTrace.printStackTrace;
                  Boolean manifestEnabled = mode.isWrapperType("firebase_analytics_collection_enabled");
                  if (manifestEnabled != null) {
                     return manifestEnabled ? 0 : 4;
                  } else {
                     Boolean measurementEnabled = this.isWrapperType;
                     if (measurementEnabled != null) {
                        return measurementEnabled ? 0 : 5;
                     } else {
                        Boolean defaultEnabled = this.indexOfChild;
                        if (defaultEnabled != null) {
                           return defaultEnabled ? 0 : 7;
                        } else {
                           // With nothing set anywhere, collection is enabled.
                           return 0;
                        }
                     }
                  }
               }
            }
         }
      }
   }

   @Pure
   public final getTitleOptionalHint setSelectedChildViewEnabled() {
      cancel(this.setError);
      return this.setError;
   }

   /**
    * Checks only for null, not whether the component has started.
    */
   @Pure
   public final openResponseBodySource waitUntilNotified() {
      openResponseBodySource source = this.getSupportButtonTintMode;
      if (source == null) {
         throw new IllegalStateException("Component not created");
      }

      return source;
   }

   @Pure
   public final java.lang.String setError() {
      return this.getCallingPid;
   }

   @Pure
   public final java.lang.String setHeadersokhttp() {
      return this.waitUntilNotified;
   }

   @Pure
   public final java.lang.String getCallingPid() {
      return this.EnumMap;
   }

   @Pure
   public final java.lang.String getAppId() {
      return this.setContentScrimResource;
   }

   @SideEffectFree
   final setDrinkCats LatLngBounds() {
      return this.LatLngBounds;
   }

   /**
    * Returns null instead of throwing when the logger is missing or not started, for callers that
    * must not fail.
    */
   public final setWebContentsDebuggingEnabled dispatchOnPageScrolled() {
      setWebContentsDebuggingEnabled logger = this.setChildrenDrawingCacheEnabled;
      return logger != null && logger.printStackTrace() ? logger : null;
   }

   @Pure
   public final getInitialWindowSize setObjectValues() {
      return this.dispatchOnPageScrolled;
   }

   @Pure
   public final AttributesMode setAdapter() {
      return this.BottomNavBarFabBehaviour;
   }

   @Override
   @Pure
   public final getButtonTintList getContextHolder() {
      return this.printStackTrace;
   }

   @Override
   @Pure
   public final optJSONArray getOptionsProvider() {
      return this.isDuplicateParentStateEnabled;
   }

   @Override
   @Pure
   public final Context getContext() {
      return this.readMessageFrame;
   }

   @Pure
   public final boolean ParameterHandlerBody() {
      return this.nScriptGroupCreate;
   }

   /**
    * Called by a component to announce itself. initialize expects a matching dispatchDisplayHint()
    * call for each one.
    */
   final void ArrayList() {
      ++this.indexOfElementdefault;
   }
}
