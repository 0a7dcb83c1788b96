/*
 * Validates, normalizes and trims analytics event parameters, user properties and names, and
 * supplies helpers for ids, referrer URIs, package checks and version lookups. Event validation
 * starts in validateEventParams, which checks each key with validateParamName or validateParamKey
 * and each value with validateParamValue; that method recurses into validateBundleParams for a
 * nested bundle or a bundle array. Each failure stores an "_err" code through setErrorIfAbsent or
 * recordParamError, and the offending key is removed. Calls share three pieces of state: a lazily
 * created SecureRandom, the id generator that resetIdGenerator seeds and generateUniqueId
 * consumes, and the cached APK version.
 */
package o;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;
import com.google.android.gms.common.internal.Preconditions;

public final class AnalyticsUtils extends RuntimeComponent {
  /**
   * isValidName(4-arg) rejects any name starting with one of these, and its loop indexes exactly
   * three entries, matching this array's size.
   */
  private static final java.lang.String[] RESERVED_PREFIXES;
  
  /**
   * Only element 0 is ever read, by isNotErrorParam.
   */
  private static final java.lang.String[] ERROR_PARAM_NAMES;
  
  /**
   * Null until the first getSecureRandom call, then reused for later random ids.
   */
  private java.security.SecureRandom secureRandom;
  
  /**
   * Sequential id source for generateUniqueId. A value of zero means resetIdGenerator has not
   * seeded it, so generateUniqueId falls back to one-off random ids.
   */
  private final java.util.concurrent.atomic.AtomicLong idGenerator = new java.util.concurrent.atomic.AtomicLong(0L);
  
  /**
   * Added to each fallback random id and incremented under the idGenerator lock, so fallback ids
   * from the same Random seed still differ.
   */
  private int idCounter;
  
  /**
   * Cache for getApkVersion, already divided by 1000; null until first read.
   */
  private java.lang.Integer apkVersion = null;
  
  AnalyticsUtils(MeasurementRuntime runtime) {
    super(runtime);
  }
  
  /**
   * Accepts exactly two shapes: "1:<digits>:android:<lowercase hex>", or anything beginning with
   * "ca-app-pub-". matches() requires the whole string to fit, so uppercase hex or trailing text
   * fails. A null id throws in checkNotNull.
   */
  static final boolean isValidAppInstanceId(java.lang.String appId) {
    Preconditions.checkNotNull(appId);
    return appId.matches("^(1:\\d+:android:[a-f0-9]+|ca-app-pub-.*)$");
  }
  
  /**
   * Copies the screen name, class and id into "_sn", "_sc" and "_si" when the bundle has no "_sc"
   * yet or overwrite is set, and removes a key whose source field is null. If "_sc" is already
   * present and overwrite is false, the bundle is left untouched. With a null screen and overwrite
   * true, all three keys are cleared.
   */
  public static void fillConditionalBundle(ScreenInfo screen, Bundle bundle, boolean overwrite) {
    if (bundle != null && screen != null) {
      if (!bundle.containsKey("_sc") || overwrite) {
        java.lang.String screenName = screen.screenName;
        if (screenName != null) {
          bundle.putString("_sn", screenName);
        } else {
          bundle.remove("_sn");
        }
        java.lang.String screenClass = screen.screenClass;
        if (screenClass != null) {
          bundle.putString("_sc", screenClass);
        } else {
          bundle.remove("_sc");
        }
        bundle.putLong("_si", screen.screenId);
        return;
      }
      // Cleared so the removal branch below cannot run when a non-null screen was simply kept out
      // by an existing "_sc".
      overwrite = false;
    }
    if (bundle != null && screen == null && overwrite) {
      bundle.remove("_sn");
      bundle.remove("_sc");
      bundle.remove("_si");
    }
  }
  
  /**
   * getLong returns 0 for a missing key, so only the first nonzero code is kept. Example: a bundle
   * holding _err=5 and a call with 23 returns false and stays at 5. Returns whether this call
   * wrote the code.
   */
  static final boolean setErrorIfAbsent(Bundle bundle, int errorCode) {
    if (bundle == null)
      return false; 
    if (bundle.getLong("_err") == 0L) {
      bundle.putLong("_err", errorCode);
      return true;
    } 
    return false;
  }
  
  /**
   * Returns true only when the receiver component is found and enabled. A null package manager or
   * an unknown component gives false.
   */
  static boolean isMeasurementReceiverEnabled(Context context) {
    Preconditions.checkNotNull(context);
    try {
      PackageManager packageManager = context.getPackageManager();
      if (packageManager == null)
        return false; 
      ActivityInfo receiverInfo = packageManager.getReceiverInfo(new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementReceiver"), 0);
      if (receiverInfo != null && receiverInfo.enabled)
        return true; 
    } catch (PackageManager.NameNotFoundException ignored) {}
    return false;
  }
  
  /**
   * True for every name other than "_err", null included.
   */
  public static boolean isNotErrorParam(java.lang.String name) {
    return !ERROR_PARAM_NAMES[0].equals(name);
  }
  
  // Reads at most the last 8 bytes as a big-endian number.
  static long bytesToLong(byte[] bytes) {
    Preconditions.checkNotNull(bytes);
    int index = bytes.length;
    int shift = 0;
    // An empty array fails checkArgument. The 0xFFL mask below stops negative bytes from
    // sign-extending; for example {0x01, 0x02} gives 0x02 + (0x01 << 8) = 258.
    Preconditions.checkArgument(index > 0);
    long value = 0L;
    while (--index >= 0 && index >= bytes.length - 8) {
      value += (bytes[index] & 0xFFL) << shift;
      shift += 8;
    } 
    return value;
  }
  
  /**
   * Maps a value onto the four types putTypedParam can store. Integral boxes widen to Long,
   * Boolean becomes 1 or 0, and Float becomes Double. Text goes through truncateString, so an
   * over-long string comes back as null unless truncate is set. Any other type also yields null,
   * which callers treat as a dropped value.
   */
  private final Object normalizeParamValue(int maxLength, Object value, boolean truncate, boolean allowBundleArrays) {
    if (value == null)
      return null; 
    if (value instanceof Long || value instanceof java.lang.Double)
      return value; 
    if (value instanceof java.lang.Integer)
      return (long) ((java.lang.Integer) value).intValue(); 
    if (value instanceof java.lang.Byte)
      return (long) ((java.lang.Byte) value).byteValue(); 
    if (value instanceof java.lang.Short)
      return (long) ((java.lang.Short) value).shortValue(); 
    if (value instanceof Boolean)
      return ((Boolean) value).booleanValue() ? 1L : 0L; 
    if (value instanceof Float)
      return ((Float) value).doubleValue(); 
    if (value instanceof java.lang.String || value instanceof java.lang.Character || value instanceof CharSequence)
      return truncateString(value.toString(), maxLength, truncate); 
    // Only when allowBundleArrays is set. Each Bundle element is sanitized and kept if non-empty,
    // and other elements are skipped. sanitizeParams allows bundle arrays again through
    // normalizeParam, so nested arrays are processed recursively.
    if (allowBundleArrays && (value instanceof Bundle[] || value instanceof Parcelable[])) {
      List<Bundle> bundles = new java.util.ArrayList<>();
      for (Parcelable parcelable : (Parcelable[]) value) {
        if (parcelable instanceof Bundle) {
          Bundle sanitized = sanitizeParams((Bundle) parcelable);
          if (!sanitized.isEmpty())
            bundles.add(sanitized); 
        } 
      } 
      return bundles.toArray(new Bundle[bundles.size()]);
    } 
    return null;
  }
  
  /**
   * From API level 24 up the job-service component is checked; below that, the plain service
   * component.
   */
  static boolean isAnalyticsServiceEnabled(Context context, boolean unused) {
    Preconditions.checkNotNull(context);
    if (Build.VERSION.SDK_INT >= 24)
      return isServiceEnabled(context, "com.google.android.gms.measurement.AppMeasurementJobService"); 
    return isServiceEnabled(context, "com.google.android.gms.measurement.AppMeasurementService");
  }
  
  /**
   * True only for a non-null, non-empty name starting with an underscore.
   */
  static boolean isPrivateName(java.lang.String name) {
    return !TextUtils.isEmpty(name) && name.startsWith("_");
  }
  
  /**
   * Counts a name as custom unless it starts with "_", with "_ep" as the single exception. An
   * empty name throws from charAt(0).
   */
  static boolean isNonReservedName(java.lang.String name) {
    Preconditions.checkNotNull(name);
    return name.charAt(0) != '_' || name.equals("_ep");
  }
  
  /**
   * Compares each entry for whole-string equality through Equality.equal, not by prefix. An empty
   * array gives false.
   */
  private static boolean matchesAnyPrefix(java.lang.String name, java.lang.String[] names) {
    Preconditions.checkNotNull(names);
    for (int i = 0; i < names.length; i++) {
      if (Equality.equal(name, names[i]))
        return true; 
    } 
    return false;
  }
  
  /**
   * Maximum value length by name: "_ldl" 2048, "_id" 256, "_lgclid" 100, and 36 for every other
   * name. The config object fetched in each branch is discarded.
   */
  private final int maxLengthFor(java.lang.String name) {
    if ("_ldl".equals(name)) {
      runtime.getConfig();
      return 2048;
    } 
    if ("_id".equals(name)) {
      runtime.getConfig();
      return 256;
    } 
    if ("_lgclid".equals(name)) {
      runtime.getConfig();
      return 100;
    } 
    runtime.getConfig();
    return 36;
  }
  
  /**
   * Makes two attempts to obtain an MD5 digest. If both throw NoSuchAlgorithmException, returns
   * null, so callers must handle null.
   */
  static MessageDigest createMd5Digest() {
    for (int attempt = 0; attempt < 2; attempt++) {
      try {
        MessageDigest messageDigest = MessageDigest.getInstance("MD5");
        if (messageDigest != null)
          return messageDigest; 
      } catch (java.security.NoSuchAlgorithmException ignored) {}
    } 
    return null;
  }
  
  /**
   * Same lookup as isMeasurementReceiverEnabled, but for a service component. A missing package
   * manager or component gives false.
   */
  private static boolean isServiceEnabled(Context context, java.lang.String className) {
    try {
      PackageManager packageManager = context.getPackageManager();
      if (packageManager == null)
        return false; 
      ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, className), 0);
      if (serviceInfo != null && serviceInfo.enabled)
        return true; 
    } catch (PackageManager.NameNotFoundException ignored) {}
    return false;
  }
  
  static {
    RESERVED_PREFIXES = new java.lang.String[] { "firebase_", "google_", "ga_" };
    ERROR_PARAM_NAMES = new java.lang.String[] { "_err" };
  }
  
  /**
   * Only "_ldl" values are cut and suffixed with "..." when too long. For other names an over-long
   * string becomes null.
   */
  final Object normalizeValue(java.lang.String name, Object value) {
    if ("_ldl".equals(name))
      return normalizeParamValue(maxLengthFor(name), value, true, false); 
    return normalizeParamValue(maxLengthFor(name), value, false, false);
  }
  
  /**
   * Walks a sorted copy of the keys, so the same parameters survive on every run and removal
   * cannot disturb the iteration. Only non-reserved names count. Every counted key past maxParams
   * is removed, and code 5 is set if no error exists yet. Example: maxParams 2 with keys a, b, c,
   * _x removes only c.
   */
  final void limitEventParams(EventRecord event, int maxParams) {
    Iterator iterator = new TreeSet<>(event.params.keySet()).iterator();
    int count = 0;
    while (iterator.hasNext()) {
      java.lang.String name = (java.lang.String) iterator.next();
      if (isNonReservedName(name) && ++count > maxParams) {
        java.lang.String message = "Event can't contain more than " + maxParams + " params";
        runtime.getLogger().error().log(message, runtime.getLogFormatter().formatEventName(event.name), runtime.getLogFormatter().formatBundle(event.params));
        setErrorIfAbsent(event.params, 5);
        event.params.remove(name);
      } 
    } 
  }
  
  /**
   * Both sides are in thousands. getApkVersion is already divided by 1000, so 231100000 / 1000 =
   * 231100 is compared against it. Also returns true when the service state is known and false. A
   * null state leaves the decision to the version alone.
   */
  public final boolean isWithinVersionLimit(int minVersion, boolean unused) {
    Boolean serviceState = runtime.getServiceClient().getServiceState();
    if (getApkVersion() >= minVersion / 1000 || (serviceState != null && !serviceState))
      return true; 
    return false;
  }
  
  /**
   * Flag 64 is PackageManager.GET_SIGNATURES. The first signature is parsed as an X.509
   * certificate, and its subject is compared with the debug principal. When no signatures are
   * returned, or a lookup or parse error is logged, the method returns true.
   */
  final boolean isDebugSigned(Context context, java.lang.String packageName) {
    javax.security.auth.x500.X500Principal debugPrincipal = new javax.security.auth.x500.X500Principal("CN=Android Debug,O=Android,C=US");
    try {
      PackageInfo packageInfo = AppPackages.of(context).getPackageInfo(packageName, 64);
      if (packageInfo != null && packageInfo.signatures != null && packageInfo.signatures.length > 0) {
        Signature signature = packageInfo.signatures[0];
        return ((java.security.cert.X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(signature.toByteArray()))).getSubjectX500Principal().equals(debugPrincipal);
      } 
    } catch (CertificateException certificateException) {
      runtime.getLogger().internalError().log("Error obtaining certificate", certificateException);
    } catch (PackageManager.NameNotFoundException nameNotFoundException) {
      runtime.getLogger().internalError().log("Package name not found", nameNotFoundException);
    } 
    return true;
  }
  
  /**
   * Null, numbers and Boolean always pass. Text passes when its code-point count is at most
   * maxLength, so a surrogate pair counts as one. Any other type, such as a Bundle or an array,
   * returns false.
   */
  final boolean isValueWithinLimit(java.lang.String kind, java.lang.String name, int maxLength, Object value) {
    if (value == null)
      return true; 
    if (!(value instanceof Long) && !(value instanceof Float) && !(value instanceof java.lang.Integer) && !(value instanceof java.lang.Byte) && !(value instanceof java.lang.Short) && !(value instanceof Boolean) && !(value instanceof java.lang.Double)) {
      if (!(value instanceof java.lang.String) && !(value instanceof java.lang.Character) && !(value instanceof CharSequence))
        return false; 
      java.lang.String text = value.toString();
      if (text.codePointCount(0, text.length()) > maxLength) {
        runtime.getLogger().warn().log("Value is too long; discarded. Value kind, name, value length", kind, name, text.length());
        return false;
      } 
    } 
    return true;
  }
  
  /**
   * A missing "_et" reads as 0. Otherwise the stored time is added to the new one; for example,
   * 500 already stored plus 200 stores 700.
   */
  final void addEngagementTime(Bundle bundle, long engagementTime) {
    long existing = bundle.getLong("_et");
    if (existing != 0L) {
      runtime.getLogger().info().log("Params already contained engagement", Long.valueOf(existing));
    } else {
      existing = 0L;
    } 
    bundle.putLong("_et", engagementTime + existing);
  }
  
  /**
   * Writes details only when this call set the error, so "_ev" and "_el" always describe the first
   * failure. The error name is cut to 40 code points plus "...". "_el" is written only for
   * string-like values. The Boolean passed for code 17 adds no length.
   */
  final void recordParamError(Bundle bundle, int errorCode, java.lang.String errorName, java.lang.String paramName, Object value) {
    if (setErrorIfAbsent(bundle, errorCode)) {
      runtime.getConfig();
      bundle.putString("_ev", truncateString(errorName, 40, true));
      if (value != null) {
        Preconditions.checkNotNull(bundle);
        if (value instanceof java.lang.String || value instanceof CharSequence)
          bundle.putLong("_el", value.toString().length()); 
      } 
    } 
  }
  
  /**
   * Keys already in target keep their values. Other keys go through putTypedParam, so only Long,
   * String, Double and Bundle[] values are copied, and the rest are logged and skipped.
   */
  final void copyMissingParams(Bundle target, Bundle source) {
    if (source == null)
      return; 
    for (java.lang.String key : source.keySet()) {
      if (!target.containsKey(key))
        runtime.getUtils().putTypedParam(target, key, source.get(key)); 
    } 
  }
  
  /**
   * Every element is cast to Bundle. Keys are visited in sorted order, and only non-reserved names
   * outside ITEM_PARAMS are counted. Each one past maxParams is removed, with code 28 when
   * limitSupported is true and 23 otherwise.
   */
  final void enforceItemParamLimits(Parcelable[] items, int maxParams, boolean limitSupported) {
    Preconditions.checkNotNull(items);
    int length = items.length;
    for (int i = 0; i < length; i++) {
      Bundle bundle = (Bundle) items[i];
      Iterator iterator = new TreeSet<>(bundle.keySet()).iterator();
      int count = 0;
      while (iterator.hasNext()) {
        java.lang.String key = (java.lang.String) iterator.next();
        if (isNonReservedName(key) && !matchesAnyPrefix(key, ParamNames.ITEM_PARAMS) && ++count > maxParams) {
          if (limitSupported) {
            runtime.getLogger().error().log("Param can't contain more than " + maxParams + " item-scoped custom parameters", runtime.getLogFormatter().formatParamName(key), runtime.getLogFormatter().formatBundle(bundle));
            setErrorIfAbsent(bundle, 28);
          } else {
            runtime.getLogger().error().log("Param cannot contain item-scoped custom parameters", runtime.getLogFormatter().formatParamName(key), runtime.getLogFormatter().formatBundle(bundle));
            setErrorIfAbsent(bundle, 23);
          } 
          bundle.remove(key);
        } 
      } 
    } 
  }
  
  /**
   * Stores only Long, String, Double and Bundle[] values. For any other type, including null,
   * nothing is stored; the name and simple class name are logged when the key is non-null. A null
   * bundle is a no-op.
   */
  final void putTypedParam(Bundle bundle, java.lang.String key, Object value) {
    if (bundle == null)
      return; 
    if (value instanceof Long) {
      bundle.putLong(key, (Long) value);
      return;
    } 
    if (value instanceof java.lang.String) {
      bundle.putString(key, java.lang.String.valueOf(value));
      return;
    } 
    if (value instanceof java.lang.Double) {
      bundle.putDouble(key, (java.lang.Double) value);
      return;
    } 
    if (value instanceof Bundle[]) {
      bundle.putParcelableArray(key, (Bundle[]) value);
      return;
    } 
    if (key != null) {
      java.lang.String typeName = value != null ? value.getClass().getSimpleName() : null;
      runtime.getLogger().warn().log("Not putting event parameter. Invalid value type. name, type", runtime.getLogFormatter().formatParamName(key), typeName);
    } 
  }
  
  /**
   * Validates one item bundle in place. The custom-key limit is 35 only when the item-scoped flag
   * is on and the version check passes; otherwise it is 0, so any custom key overflows. Each key
   * in sorted order gets name checks (skipped for exempt keys), then a value check. Nested
   * containers are rejected with code 22.
   */
  final void validateBundleParams(java.lang.String source, java.lang.String eventName, java.lang.String paramName, Bundle bundle, List exemptParams, boolean skipStrictNameCheck) {
    if (bundle == null)
      return; 
    MeasurementConfig config = runtime.getConfig();
    FlagLoader.load();
    int maxItemParams;
    if (config.runtime.getConfig().getBoolean(null, MeasurementFlags.itemScopedParams) && config.runtime.getUtils().isWithinVersionLimit(231100000, true)) {
      maxItemParams = 35;
    } else {
      maxItemParams = 0;
    } 
    Iterator iterator = new TreeSet<>(bundle.keySet()).iterator();
    int customCount = 0;
    while (iterator.hasNext()) {
      java.lang.String key = (java.lang.String) iterator.next();
      int nameError;
      if (exemptParams != null && exemptParams.contains(key)) {
        nameError = 0;
      } else {
        if (!skipStrictNameCheck) {
          nameError = validateParamName(key);
        } else {
          nameError = 0;
        } 
        if (nameError == 0)
          nameError = validateParamKey(key); 
      } 
      if (nameError != 0) {
        // The key is passed as the value only for code 3, so recordParamError stores its length
        // under "_el".
        recordParamError(bundle, nameError, key, key, nameError == 3 ? key : null);
        bundle.remove(key);
      } else {
        int valueError;
        if (isBundleLike(bundle.get(key))) {
          runtime.getLogger().warn().log("Nested Bundle parameters are not allowed; discarded. event name, param name, child param name", eventName, paramName, key);
          valueError = 22;
        } else {
          valueError = validateParamValue(source, eventName, key, bundle.get(key), bundle, exemptParams, skipStrictNameCheck, false);
        } 
        // A value error never removes "_ev", so an error name already recorded in this bundle
        // survives.
        if (valueError != 0 && !"_ev".equals(key)) {
          recordParamError(bundle, valueError, key, key, bundle.get(key));
          bundle.remove(key);
        } else if (isNonReservedName(key) && !matchesAnyPrefix(key, ParamNames.ITEM_PARAMS)) {
          customCount++;
          // An older version rejects every custom key with code 23, before the count limit is
          // reached.
          if (!isWithinVersionLimit(231100000, true)) {
            runtime.getLogger().error().log("Item array not supported on client's version of Google Play Services (Android Only)", runtime.getLogFormatter().formatEventName(eventName), runtime.getLogFormatter().formatBundle(bundle));
            setErrorIfAbsent(bundle, 23);
            bundle.remove(key);
          } else if (customCount > maxItemParams) {
            FlagLoader.load();
            if (runtime.getConfig().getBoolean(null, MeasurementFlags.itemScopedParams)) {
              runtime.getLogger().error().log("Item can't contain more than " + maxItemParams + " item-scoped custom params", runtime.getLogFormatter().formatEventName(eventName), runtime.getLogFormatter().formatBundle(bundle));
              setErrorIfAbsent(bundle, 28);
              bundle.remove(key);
            } else {
              runtime.getLogger().error().log("Item cannot contain custom parameters", runtime.getLogFormatter().formatEventName(eventName), runtime.getLogFormatter().formatBundle(bundle));
              setErrorIfAbsent(bundle, 23);
              bundle.remove(key);
            } 
          } 
        } 
      } 
    } 
  }
  
  /**
   * Returns 0 when valid, or 17 when an array was longer than 200 and a trimmed copy was stored in
   * bundle under paramName. Otherwise returns a rejection code. For containers it gives 21 when
   * arrays are not allowed, 20 when the name is not in ARRAY_PARAMS, and 25 when a remote service
   * older than 200900 is in use. Container contents are then validated recursively.
   */
  final int validateParamValue(java.lang.String source, java.lang.String eventName, java.lang.String paramName, Object value, Bundle bundle, List exemptParams, boolean skipStrictNameCheck, boolean allowArrays) {
    checkOnWorkerThread();
    int error;
    arrayCheck: {
      if (isBundleLike(value)) {
        if (!allowArrays)
          return 21; 
        if (!matchesAnyPrefix(paramName, ParamNames.ARRAY_PARAMS))
          return 20; 
        ServiceClient client = runtime.getServiceClient();
        client.checkOnWorkerThread();
        client.checkInitialized();
        if (client.usesRemoteService() && client.runtime.getUtils().getApkVersion() < 200900)
          return 25; 
        runtime.getConfig();
        boolean isParcelableArray = value instanceof Parcelable[];
        int length;
        if (isParcelableArray) {
          length = ((Parcelable[]) value).length;
        } else {
          if (!(value instanceof java.util.ArrayList)) {
            // A plain Bundle has no length to check and leaves the labelled block with error 0.
            error = 0;
            break arrayCheck;
          } 
          length = ((java.util.ArrayList) value).size();
        } 
        // Example: a 250-element array is logged, its first 200 elements replace it in bundle, and
        // 17 is returned, so the caller keeps the key.
        if (length > 200) {
          runtime.getLogger().warn().log("Parameter array is too long; discarded. Value kind, name, array length", "param", paramName, length);
          runtime.getConfig();
          if (isParcelableArray) {
            Parcelable[] parcelables = (Parcelable[]) value;
            if (parcelables.length > 200)
              bundle.putParcelableArray(paramName, Arrays.copyOf(parcelables, 200)); 
          } else if (value instanceof java.util.ArrayList) {
            java.util.ArrayList list = (java.util.ArrayList) value;
            if (list.size() > 200)
              bundle.putParcelableArrayList(paramName, new java.util.ArrayList<>(list.subList(0, 200))); 
          } 
          error = 17;
        } else {
          error = 0;
        } 
      } else {
        error = 0;
      } 
    } 
    // Text limit of 100 code points for public names, raised to 256 when the event or the param
    // name starts with "_".
    int maxLength;
    if (!isPrivateName(eventName) && !isPrivateName(paramName)) {
      runtime.getConfig();
      maxLength = 100;
    } else {
      runtime.getConfig();
      maxLength = 256;
    } 
    // Scalars and short strings return here, carrying any array result (0 or 17).
    if (isValueWithinLimit("param", paramName, maxLength, value))
      return error; 
    // Each container element must be a Bundle, otherwise code 4 is returned. Elements before the
    // bad one have already been validated in place.
    if (allowArrays) {
      if (value instanceof Bundle) {
        validateBundleParams(source, eventName, paramName, (Bundle) value, exemptParams, skipStrictNameCheck);
        return error;
      } 
      if (value instanceof Parcelable[]) {
        for (Parcelable parcelable : (Parcelable[]) value) {
          if (!(parcelable instanceof Bundle)) {
            runtime.getLogger().warn().log("All Parcelable[] elements must be of type Bundle. Value type, name", parcelable != null ? parcelable.getClass() : "null", paramName);
            return 4;
          } 
          validateBundleParams(source, eventName, paramName, (Bundle) parcelable, exemptParams, skipStrictNameCheck);
        } 
        return error;
      } 
      if (value instanceof java.util.ArrayList) {
        List list = (java.util.ArrayList) value;
        int size = list.size();
        for (int i = 0; i < size; i++) {
          Object element = list.get(i);
          if (!(element instanceof Bundle)) {
            runtime.getLogger().warn().log("All ArrayList elements must be of type Bundle. Value type, name", element != null ? element.getClass() : "null", paramName);
            return 4;
          } 
          validateBundleParams(source, eventName, paramName, (Bundle) element, exemptParams, skipStrictNameCheck);
        } 
        return error;
      } 
      // Over-long strings and unsupported types end here with code 4, whether or not arrays are
      // allowed.
      return 4;
    } 
    return 4;
  }
  
  final byte[] marshallParcelable(Parcelable parcelable) {
    if (parcelable == null)
      return null; 
    // The finally block recycles the Parcel back to its pool even when writeToParcel throws.
    Parcel parcel = Parcel.obtain();
    try {
      parcelable.writeToParcel(parcel, 0);
      return parcel.marshall();
    } finally {
      parcel.recycle();
    } 
  }
  
  /**
   * Reads campaign and click-id query parameters. Returns null for a null or non-hierarchical uri,
   * or when all eight primary keys are empty: campaign, source, medium, gclid, utm_id, dclid,
   * srsltid, and sfmc_id when included. Secondary keys are copied only alongside a primary one.
   * Example: "?utm_term=x" gives null, while "?utm_source=a&utm_term=x" gives {source=a, term=x}.
   */
  final Bundle bundleFromReferrerUri(Uri uri, boolean includeSfmcId) {
    if (uri == null)
      return null; 
    java.lang.String campaign;
    java.lang.String source;
    java.lang.String medium;
    java.lang.String gclid;
    java.lang.String campaignId;
    java.lang.String dclid;
    java.lang.String srsltid;
    java.lang.String sfmcId;
    try {
      if (uri.isHierarchical()) {
        campaign = uri.getQueryParameter("utm_campaign");
        source = uri.getQueryParameter("utm_source");
        medium = uri.getQueryParameter("utm_medium");
        gclid = uri.getQueryParameter("gclid");
        campaignId = uri.getQueryParameter("utm_id");
        dclid = uri.getQueryParameter("dclid");
        srsltid = uri.getQueryParameter("srsltid");
        if (includeSfmcId) {
          sfmcId = uri.getQueryParameter("sfmc_id");
        } else {
          sfmcId = null;
        } 
      } else {
        sfmcId = null;
        campaign = null;
        source = null;
        medium = null;
        gclid = null;
        campaignId = null;
        dclid = null;
        srsltid = null;
      } 
    } catch (UnsupportedOperationException unsupportedOperationException) {
      // getQueryParameter throws this for opaque URIs; the null return matches the
      // non-hierarchical branch.
      runtime.getLogger().info().log("Install referrer url isn't a hierarchical URI", unsupportedOperationException);
      return null;
    } 
    if (TextUtils.isEmpty(campaign) && TextUtils.isEmpty(source) && TextUtils.isEmpty(medium) && TextUtils.isEmpty(gclid) && TextUtils.isEmpty(campaignId) && TextUtils.isEmpty(dclid) && TextUtils.isEmpty(srsltid) && (!includeSfmcId || TextUtils.isEmpty(sfmcId)))
      return null; 
    Bundle bundle = new Bundle();
    if (!TextUtils.isEmpty(campaign))
      bundle.putString("campaign", campaign); 
    if (!TextUtils.isEmpty(source))
      bundle.putString("source", source); 
    if (!TextUtils.isEmpty(medium))
      bundle.putString("medium", medium); 
    if (!TextUtils.isEmpty(gclid))
      bundle.putString("gclid", gclid); 
    // Reading more parameters here is only reached for hierarchical URIs. A non-hierarchical uri
    // leaves every primary null and returns above.
    java.lang.String term = uri.getQueryParameter("utm_term");
    if (!TextUtils.isEmpty(term))
      bundle.putString("term", term); 
    java.lang.String content = uri.getQueryParameter("utm_content");
    if (!TextUtils.isEmpty(content))
      bundle.putString("content", content); 
    java.lang.String aclid = uri.getQueryParameter("aclid");
    if (!TextUtils.isEmpty(aclid))
      bundle.putString("aclid", aclid); 
    java.lang.String cp1 = uri.getQueryParameter("cp1");
    if (!TextUtils.isEmpty(cp1))
      bundle.putString("cp1", cp1); 
    java.lang.String anid = uri.getQueryParameter("anid");
    if (!TextUtils.isEmpty(anid))
      bundle.putString("anid", anid); 
    if (!TextUtils.isEmpty(campaignId))
      bundle.putString("campaign_id", campaignId); 
    if (!TextUtils.isEmpty(dclid))
      bundle.putString("dclid", dclid); 
    java.lang.String sourcePlatform = uri.getQueryParameter("utm_source_platform");
    if (!TextUtils.isEmpty(sourcePlatform))
      bundle.putString("source_platform", sourcePlatform); 
    java.lang.String creativeFormat = uri.getQueryParameter("utm_creative_format");
    if (!TextUtils.isEmpty(creativeFormat))
      bundle.putString("creative_format", creativeFormat); 
    java.lang.String marketingTactic = uri.getQueryParameter("utm_marketing_tactic");
    if (!TextUtils.isEmpty(marketingTactic))
      bundle.putString("marketing_tactic", marketingTactic); 
    if (!TextUtils.isEmpty(srsltid))
      bundle.putString("srsltid", srsltid); 
    if (includeSfmcId && !TextUtils.isEmpty(sfmcId))
      bundle.putString("sfmc_id", sfmcId); 
    return bundle;
  }
  
  /**
   * Builds a new bundle and leaves the input untouched. Keys whose values normalize to null are
   * logged and dropped. That covers null values, unsupported types, and over-long strings under
   * any name but "_ev".
   */
  final Bundle sanitizeParams(Bundle bundle) {
    Bundle result = new Bundle();
    if (bundle != null) {
      for (java.lang.String key : bundle.keySet()) {
        Object value = normalizeParam(key, bundle.get(key));
        if (value == null) {
          runtime.getLogger().warn().log("Param value can't be null", runtime.getLogFormatter().formatParamName(key));
          continue;
        } 
        putTypedParam(result, key, value);
      } 
    } 
    return result;
  }
  
  /**
   * Works on a copy and returns null for a null bundle. Arrays are allowed only for events listed
   * in ARRAY_EVENTS. Keys are checked in sorted order, and a failed name check removes the key.
   * Non-reserved keys count against getMaxEventParams, and each key past it is removed with code
   * 5.
   */
  final Bundle validateEventParams(java.lang.String source, java.lang.String eventName, Bundle bundle, List exemptParams, boolean skipStrictNameCheck) {
    boolean allowArrays = matchesAnyPrefix(eventName, EventNames.ARRAY_EVENTS);
    Bundle result;
    if (bundle != null) {
      result = new Bundle(bundle);
      int maxParams = runtime.getConfig().getMaxEventParams();
      Iterator iterator = new TreeSet<>(bundle.keySet()).iterator();
      int count = 0;
      while (iterator.hasNext()) {
        java.lang.String key = (java.lang.String) iterator.next();
        int nameError;
        if (exemptParams != null && exemptParams.contains(key)) {
          nameError = 0;
        } else {
          if (!skipStrictNameCheck) {
            nameError = validateParamName(key);
          } else {
            nameError = 0;
          } 
          if (nameError == 0)
            nameError = validateParamKey(key); 
        } 
        if (nameError != 0) {
          recordParamError(result, nameError, key, key, nameError == 3 ? key : null);
          result.remove(key);
        } else {
          // result is passed so that array trimming and nested validation modify the copy, not the
          // caller's bundle.
          int valueError = validateParamValue(source, eventName, key, bundle.get(key), result, exemptParams, skipStrictNameCheck, allowArrays);
          if (valueError == 17) {
            // Code 17 keeps the trimmed array, records the error, and still lets the key count
            // toward the limit.
            recordParamError(result, 17, key, key, false);
          } else if (valueError != 0 && !"_ev".equals(key)) {
            // For code 21 the event name becomes "_ev", because the event, not the param,
            // disallows arrays.
            recordParamError(result, valueError, valueError == 21 ? eventName : key, key, bundle.get(key));
            result.remove(key);
            continue;
          } 
          if (isNonReservedName(key)) {
            count++;
            if (count > maxParams) {
              java.lang.String message = "Event can't contain more than " + maxParams + " params";
              runtime.getLogger().error().log(message, runtime.getLogFormatter().formatEventName(eventName), runtime.getLogFormatter().formatBundle(bundle));
              setErrorIfAbsent(result, 5);
              result.remove(key);
            } 
          } 
        } 
      } 
    } else {
      result = null;
    } 
    return result;
  }
  
  /**
   * An empty event name gives null, and an invalid one is logged and throws
   * IllegalArgumentException. "_o" is added as origin and exempted from name checks, strict name
   * checks are skipped, and with sanitize set the result is also normalized.
   */
  final EventParcel buildConditionalProperty(java.lang.String source, java.lang.String eventName, Bundle bundle, java.lang.String origin, long timestamp, boolean sanitize, boolean unused) {
    if (TextUtils.isEmpty(eventName))
      return null; 
    if (validateEventName(eventName) != 0) {
      runtime.getLogger().internalError().log("Invalid conditional property event name", runtime.getLogFormatter().formatName(eventName));
      throw new java.lang.IllegalArgumentException();
    } 
    Bundle params = bundle != null ? new Bundle(bundle) : new Bundle();
    params.putString("_o", origin);
    Bundle validated = validateEventParams(source, eventName, params, ListHelper.of("_o"), true);
    if (sanitize)
      validated = sanitizeParams(validated); 
    // validateEventParams returns null only for null input, and params is never null here.
    Preconditions.checkNotNull(validated);
    return new EventParcel(eventName, new EventParams(validated), origin, timestamp);
  }
  
  /**
   * Returns 3 for bad characters or more than 40 code points, and 14 for a reserved prefix. Unlike
   * validateParamName, it accepts a leading underscore.
   */
  final int validateParamKey(java.lang.String name) {
    if (!isValidName("event param", name))
      return 3; 
    if (!isValidName("event param", null, null, name))
      return 14; 
    runtime.getConfig();
    if (!isNameLengthValid("event param", 40, name))
      return 3; 
    return 0;
  }
  
  @EnsuresNonNull("this.secureRandom")
  final java.security.SecureRandom getSecureRandom() {
    checkOnWorkerThread();
    if (this.secureRandom == null)
      this.secureRandom = new java.security.SecureRandom(); 
    return this.secureRandom;
  }
  
  /**
   * Empty input gives false. Otherwise compares with the configured debug app id, read before
   * checkReady is called.
   */
  final boolean matchesAppInstanceId(java.lang.String appId) {
    if (TextUtils.isEmpty(appId))
      return false; 
    java.lang.String configured = runtime.getConfig().getDebugAppId();
    runtime.checkReady();
    return configured.equals(appId);
  }
  
  /**
   * "_ev" values are cut to 256 code points with "..." and never dropped for length. Other private
   * names allow 256 and public ones 100, and over-long values become null. Bundle arrays are
   * allowed in every case.
   */
  final Object normalizeParam(java.lang.String name, Object value) {
    boolean isErrorValue = "_ev".equals(name);
    int maxLength = 256;
    if (isErrorValue) {
      runtime.getConfig();
      return normalizeParamValue(256, value, true, true);
    } 
    if (isPrivateName(name)) {
      runtime.getConfig();
    } else {
      runtime.getConfig();
      maxLength = 100;
    } 
    return normalizeParamValue(maxLength, value, false, true);
  }
  
  /**
   * Signum 1 makes the BigInteger non-negative, so the 16 random bytes always print as exactly 32
   * zero-padded lowercase hex digits.
   */
  final java.lang.String generateRandomId() {
    byte[] bytes = new byte[16];
    getSecureRandom().nextBytes(bytes);
    return java.lang.String.format(Locale.US, "%032x", new BigInteger(1, bytes));
  }
  
  /**
   * Length is counted in code points and cut with offsetByCodePoints, so a surrogate pair is never
   * split. Example: "abcdef" with max 4 gives "abcd..." when truncate is true, and null when it is
   * false. A cut result is three characters longer than maxLength.
   */
  public final java.lang.String truncateString(java.lang.String text, int maxLength, boolean truncate) {
    if (text == null)
      return null; 
    if (text.codePointCount(0, text.length()) > maxLength) {
      if (truncate)
        return java.lang.String.valueOf(text.substring(0, text.offsetByCodePoints(0, maxLength))).concat("..."); 
      return null;
    } 
    return text;
  }
  
  final boolean isNameLengthValid(java.lang.String type, int maxLength, java.lang.String name) {
    if (name == null) {
      runtime.getLogger().error().log("Name is required and can't be null. Type", type);
      return false;
    } 
    // The limit counts code points, not chars.
    if (name.codePointCount(0, name.length()) > maxLength) {
      runtime.getLogger().error().log("Name is too long. Type, maximum supported length, name", type, maxLength, name);
      return false;
    } 
    return true;
  }
  
  /**
   * The first code point must be a letter or underscore (95), and the rest letters, digits or
   * underscores. The loop steps by charCount so supplementary characters are read whole. Example:
   * "_a1" passes, while "1a" and "a-b" fail.
   */
  final boolean isValidName(java.lang.String type, java.lang.String name) {
    if (name == null) {
      runtime.getLogger().error().log("Name is required and can't be null. Type", type);
      return false;
    } 
    if (name.length() == 0) {
      runtime.getLogger().error().log("Name is required and can't be empty. Type", type);
      return false;
    } 
    int codePoint = name.codePointAt(0);
    if (!java.lang.Character.isLetter(codePoint)) {
      if (codePoint != 95) {
        runtime.getLogger().error().log("Name must start with a letter or _ (underscore). Type, name", type, name);
        return false;
      } 
      codePoint = 95;
    } 
    int length = name.length();
    int next;
    for (int offset = java.lang.Character.charCount(codePoint); offset < length; offset += java.lang.Character.charCount(next)) {
      next = name.codePointAt(offset);
      if (next != 95 && !java.lang.Character.isLetterOrDigit(next)) {
        runtime.getLogger().error().log("Name must consist of letters, digits or _ (underscores). Type, name", type, name);
        return false;
      } 
    } 
    return true;
  }
  
  /**
   * The reserved prefixes apply to every type. A name exactly equal to an entry in reservedNames
   * is rejected unless allowedNames contains it. Either array may be null.
   */
  final boolean isValidName(java.lang.String type, java.lang.String[] reservedNames, java.lang.String[] allowedNames, java.lang.String name) {
    if (name == null) {
      runtime.getLogger().error().log("Name is required and can't be null. Type", type);
      return false;
    } 
    Preconditions.checkNotNull(name);
    java.lang.String[] prefixes = RESERVED_PREFIXES;
    for (int i = 0; i < 3; i++) {
      if (name.startsWith(prefixes[i])) {
        runtime.getLogger().error().log("Name starts with reserved prefix. Type, name", type, name);
        return false;
      } 
    } 
    if (reservedNames != null && matchesAnyPrefix(name, reservedNames) && (allowedNames == null || !matchesAnyPrefix(name, allowedNames))) {
      runtime.getLogger().error().log("Name is reserved. Type, name", type, name);
      return false;
    } 
    return true;
  }
  
  /**
   * Returns 6 for bad characters or more than 24 code points, and 15 for a reserved name or
   * prefix.
   */
  final int validateUserPropertyName(java.lang.String name) {
    if (!isValidName("user property", name))
      return 6; 
    if (!isValidName("user property", UserPropertyNames.RESERVED, null, name))
      return 15; 
    runtime.getConfig();
    if (!isNameLengthValid("user property", 24, name))
      return 6; 
    return 0;
  }
  
  /**
   * While unseeded, returns a fresh Random seeded from nanoTime XOR current millis, plus the
   * incremented idCounter. After seeding, returns the counter and advances it, with both steps
   * under one lock.
   */
  public final long generateUniqueId() {
    if (this.idGenerator.get() == 0L) {
      synchronized (this.idGenerator) {
        return new java.util.Random(System.nanoTime() ^ runtime.getClock().currentTimeMillis()).nextLong() + ++this.idCounter;
      } 
    } 
    synchronized (this.idGenerator) {
      // Turning -1 into 1 means the sequential path never returns -1 or 0, even after wrapping
      // past Long.MAX_VALUE.
      this.idGenerator.compareAndSet(-1L, 1L);
      return this.idGenerator.getAndIncrement();
    } 
  }
  
  public final int checkVersion(int unused) {
    // The argument is not used. Returns the availability status for minimum version 12451000.
    return PlayServicesAvailability.getInstance().checkAvailability(runtime.getContext(), 12451000);
  }
  
  /**
   * Returns 0 when the value fits maxLengthFor(name), otherwise 7. "_ldl" differs only in the kind
   * that is logged.
   */
  final int validateUserPropertyValue(java.lang.String name, Object value) {
    if ("_ldl".equals(name) ? isValueWithinLimit("user property referrer", name, maxLengthFor(name), value) : isValueWithinLimit("user property", name, maxLengthFor(name), value))
      return 0; 
    return 7;
  }
  
  /**
   * Builds a fresh error bundle. The extra pair is added only when both key and value are
   * non-empty, and codes 6, 7 and 2 also carry valueLength as "_el". The bundle is then logged as
   * an "_err" event.
   */
  final void reportError(EventLogger eventLogger, java.lang.String source, int errorCode, java.lang.String extraKey, java.lang.String extraValue, int valueLength) {
    Bundle bundle = new Bundle();
    setErrorIfAbsent(bundle, errorCode);
    if (!TextUtils.isEmpty(extraKey) && !TextUtils.isEmpty(extraValue))
      bundle.putString(extraKey, extraValue); 
    if (errorCode == 6 || errorCode == 7 || errorCode == 2)
      bundle.putLong("_el", valueLength); 
    eventLogger.logEvent(source, "_err", bundle);
  }
  
  /**
   * Same character rules as isValidName(2-arg), except that the first code point must be a letter.
   * A leading underscore fails here.
   */
  final boolean isValidParamName(java.lang.String type, java.lang.String name) {
    if (name == null) {
      runtime.getLogger().error().log("Name is required and can't be null. Type", type);
      return false;
    } 
    if (name.length() == 0) {
      runtime.getLogger().error().log("Name is required and can't be empty. Type", type);
      return false;
    } 
    int codePoint = name.codePointAt(0);
    if (!java.lang.Character.isLetter(codePoint)) {
      runtime.getLogger().error().log("Name must start with a letter. Type, name", type, name);
      return false;
    } 
    int length = name.length();
    int next;
    for (int offset = java.lang.Character.charCount(codePoint); offset < length; offset += java.lang.Character.charCount(next)) {
      next = name.codePointAt(offset);
      if (next != 95 && !java.lang.Character.isLetterOrDigit(next)) {
        runtime.getLogger().error().log("Name must consist of letters, digits or _ (underscores). Type, name", type, name);
        return false;
      } 
    } 
    return true;
  }
  
  /**
   * Compares the primary ids when both are set. When both are empty, it compares the fallbacks if
   * both are set, and otherwise returns true only if secondFallback is set. When only firstId is
   * set, an empty secondFallback gives false. In the remaining mixed cases, the result is true if
   * firstFallback is empty or differs from secondFallback. Example: ("a", "", "x", "x") gives
   * false.
   */
  final boolean areStringsDifferent(java.lang.String firstId, java.lang.String secondId, java.lang.String firstFallback, java.lang.String secondFallback) {
    boolean firstEmpty = TextUtils.isEmpty(firstId);
    boolean secondEmpty = TextUtils.isEmpty(secondId);
    if (!firstEmpty && !secondEmpty) {
      Preconditions.checkNotNull(firstId);
      return !firstId.equals(secondId);
    } 
    if (firstEmpty && secondEmpty) {
      if (!TextUtils.isEmpty(firstFallback) && !TextUtils.isEmpty(secondFallback))
        return !firstFallback.equals(secondFallback); 
      return !TextUtils.isEmpty(secondFallback);
    } 
    if (!firstEmpty) {
      if (TextUtils.isEmpty(secondFallback))
        return false; 
      return TextUtils.isEmpty(firstFallback) || !firstFallback.equals(secondFallback);
    } 
    return TextUtils.isEmpty(firstFallback) || !firstFallback.equals(secondFallback);
  }
  
  /**
   * Returns 2 when the name does not start with a letter, has other bad characters, or exceeds 40
   * code points. Returns 13 for a reserved prefix or reserved name not in RESERVED_EXCEPTIONS.
   */
  final int validateEventName(java.lang.String name) {
    if (!isValidParamName("event", name))
      return 2; 
    if (!isValidName("event", EventNames.RESERVED, EventNames.RESERVED_EXCEPTIONS, name))
      return 13; 
    runtime.getConfig();
    if (!isNameLengthValid("event", 40, name))
      return 2; 
    return 0;
  }
  
  /**
   * The sdk_version field is "v76003.<apk version in thousands>". The test flag is appended only
   * for the configured test package. An empty id or package name, or a malformed URL, is logged
   * and yields null.
   */
  public final java.net.URL buildDeepLinkUrl(long unused, java.lang.String packageName, java.lang.String adId, long retryCount) {
    try {
      Preconditions.checkNotEmpty(adId);
      Preconditions.checkNotEmpty(packageName);
      java.lang.String url = java.lang.String.format("https://www.googleadservices.com/pagead/conversion/app/deeplink?id_type=adid&sdk_version=%s&rdid=%s&bundleid=%s&retry=%s", java.lang.String.format("v%s.%s", Long.valueOf(76003L), java.lang.Integer.valueOf(getApkVersion())), adId, packageName, Long.valueOf(retryCount));
      java.lang.String finalUrl = packageName.equals(runtime.getConfig().getDeepLinkTestApp()) ? url.concat("&ddl_test=1") : url;
      return new java.net.URL(finalUrl);
    } catch (java.net.MalformedURLException | java.lang.IllegalArgumentException e) {
      runtime.getLogger().internalError().log("Failed to create BOW URL for Deferred Deep Link. exception", e.getMessage());
      return null;
    } 
  }
  
  /**
   * Any ArrayList counts, whatever its element type; the elements are checked later in
   * validateParamValue.
   */
  final boolean isBundleLike(Object value) {
    return value instanceof Parcelable[] || value instanceof java.util.ArrayList || value instanceof Bundle;
  }
  
  final boolean hasPermission(java.lang.String permission) {
    checkOnWorkerThread();
    // 0 is PackageManager.PERMISSION_GRANTED.
    if (AppPackages.of(runtime.getContext()).checkPermission(permission) == 0)
      return true; 
    runtime.getLogger().debug().log("Permission not granted", permission);
    return false;
  }
  
  /**
   * A non-empty google app id decides the result alone. The admob id is checked only when the
   * google id is empty. Example: google "" with admob "ca-app-pub-1" returns true. An invalid
   * admob id is logged whether or not logging is enabled.
   */
  final boolean validateAppId(java.lang.String googleAppId, java.lang.String admobAppId) {
    if (!TextUtils.isEmpty(googleAppId)) {
      if (!isValidAppInstanceId(googleAppId)) {
        if (runtime.isLoggingEnabled())
          runtime.getLogger().error().log("Invalid google_app_id. Firebase Analytics disabled. See https://goo.gl/NAOOOI. provided id", SafeLogValue.of(googleAppId)); 
        return false;
      } 
    } else {
      if (TextUtils.isEmpty(admobAppId)) {
        if (runtime.isLoggingEnabled())
          runtime.getLogger().error().log("Missing google_app_id. Firebase Analytics disabled. See https://goo.gl/NAOOOI"); 
        return false;
      } 
      if (!isValidAppInstanceId(admobAppId)) {
        runtime.getLogger().error().log("Invalid admob_app_id. Analytics disabled.", SafeLogValue.of(admobAppId));
        return false;
      } 
    } 
    return true;
  }
  
  @Override
  protected final void resetIdGenerator() {
    checkOnWorkerThread();
    java.security.SecureRandom random = new java.security.SecureRandom();
    long seed = random.nextLong();
    // One redraw if the seed is 0. If it is still 0, the generator stays unseeded and
    // generateUniqueId keeps using its Random fallback, hence the log message.
    if (seed == 0L) {
      seed = random.nextLong();
      if (seed == 0L)
        runtime.getLogger().info().log("Utils falling back to Random for random id"); 
    } 
    this.idGenerator.set(seed);
  }
  
  @Override
  protected final boolean requiresInitialization() {
    return true;
  }
  
  @EnsuresNonNull("this.apkVersion")
  public final int getApkVersion() {
    // Divided by 1000 before caching. Example: 231100123 is cached as 231100, the same scale used
    // by isWithinVersionLimit and the 200900 check.
    if (this.apkVersion == null)
      this.apkVersion = PlayServicesAvailability.getInstance().getApkVersion(runtime.getContext()) / 1000; 
    return this.apkVersion;
  }
  
  /**
   * Strict variant of validateParamKey. isValidParamName rejects a leading underscore, giving 3,
   * and a reserved prefix gives 14.
   */
  final int validateParamName(java.lang.String name) {
    if (!isValidParamName("event param", name))
      return 3; 
    if (!isValidName("event param", null, null, name))
      return 14; 
    runtime.getConfig();
    if (!isNameLengthValid("event param", 40, name))
      return 3; 
    return 0;
  }
  
  /**
   * Shifts the time by offsetMinutes, then uses integer division to count whole days since the
   * epoch. Example: 172799999 ms with offset 0 gives 1, while an offset of 60 minutes gives 2.
   */
  public final long daysBetween(long timeMillis, long offsetMinutes) {
    return (timeMillis + offsetMinutes * 60000L) / 86400000L;
  }
}
