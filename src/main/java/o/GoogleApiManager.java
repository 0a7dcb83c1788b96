/*
 * Routes API requests, connection results and error reports through one process-wide manager whose
 * work all runs on a single looper thread. getInstance builds the singleton. Its public methods
 * only wrap their input in a message, stamped where needed with requestCounter, and post it to
 * handler. handleMessage then switches on the message code and updates the state shared by those
 * cases: clientStages keyed by ApiKey, pendingRemovals, pendingBatch and the retry delay.
 * waitingKeys and clientSettings are the only state changed from caller threads, under LOCK, and
 * static accessors at the end expose private state to other classes in the package.
 */
package o;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.api.Status;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

public final class GoogleApiManager implements Handler.Callback {
    /**
     * handleMessage cancels a request with this status when the request's stage has a connection
     * pending and the request's stamp no longer equals requestCounter.
     */
    public static final Status SIGN_OUT_STATUS = new Status(4, "Sign-out occurred while this API call was in progress.");
    private static GoogleApiManager instance;
    private static final Status NOT_SIGNED_IN_STATUS = new Status(4, "The user must be signed in to make this API call.");
    /**
     * Filled by getClientStage for stages that report a connection pending; message 10 removes and
     * signs out each listed stage, then empties the set.
     */
    private final Set<ApiKey<?>> pendingRemovals;
    /**
     * Guarded by LOCK: emptied when a different ClientSettings instance is set, otherwise the new
     * keys are added to the ones already held.
     */
    private final Set<ApiKey<?>> waitingKeys;
    /**
     * shortDelayMs and longDelayMs are only read through their static accessors; retryDelayMs is
     * switched between 10000 and 300000 by messages 1 and 6.
     */
    private long shortDelayMs;
    private long longDelayMs;
    private long retryDelayMs;
    /**
     * While true, isLegacyDevice returns false; setMessagePending sets it and message 19 clears
     * it.
     */
    private boolean messagePending;

    public final Context context;
    @NotOnlyInitialized
    public final Handler handler;
    public final GoogleApiAvailability availability;
    /**
     * A concurrent map lets the static accessor hand it to other threads, while handleMessage and
     * getClientStage change it on the handler thread.
     */
    private final Map<ApiKey<?>, ClientStage<?>> clientStages;
    /**
     * getAndIncrement from 1 means the first id handed out is 1.
     */
    private final java.util.concurrent.atomic.AtomicInteger clientIdGenerator;
    /**
     * Its current value is copied into each RequestMessage, and handleMessage compares that copy
     * with the value at delivery time.
     */
    private final java.util.concurrent.atomic.AtomicInteger requestCounter;
    /**
     * Volatile because it is read through isConnectionEnabled and may be read off the handler
     * thread; the constructor sets it false on automotive devices.
     */
    private volatile boolean connectionEnabled;
    private ClientSettings clientSettings = null;
    private final PlayServicesVersionCheck versionCheck;
    private static final Object LOCK = new Object();
    /**
     * Only read and written on the handler thread, by messages 17 and 18 and deliverPendingBatch.
     */
    private ResolutionBatch pendingBatch;
    private ErrorReporter errorHandler;

    /**
     * Private, so getInstance is the only path that builds a manager.
     */
    private GoogleApiManager(Context context, Looper looper, GoogleApiAvailability availability) {
        this.shortDelayMs = 5000;
        this.longDelayMs = 120000;
        this.retryDelayMs = 10000;
        this.messagePending = false;
        this.clientIdGenerator = new java.util.concurrent.atomic.AtomicInteger(1);
        this.requestCounter = new java.util.concurrent.atomic.AtomicInteger(0);
        this.clientStages = new java.util.concurrent.ConcurrentHashMap<>(5, 0.75f, 1);
        this.waitingKeys = new ApiKeySet<>();
        this.pendingRemovals = new ApiKeySet<>();
        this.connectionEnabled = true;
        this.context = context;
        this.handler = new ApiHandler(looper, this);
        this.availability = availability;
        this.versionCheck = new PlayServicesVersionCheck(availability);
        PackageManager packageManager = context.getPackageManager();
        // ApiConstants.context caches the automotive check for the whole process; it is computed
        // only while still null, and the feature lookup needs API level 26 or higher.
        Boolean value = ApiConstants.context;
        if (value == null) {
            boolean isAutomotive;
            if (Build.VERSION.SDK_INT >= 26 && packageManager.hasSystemFeature("android.hardware.type.automotive")) {
                isAutomotive = true;
            } else {
                isAutomotive = false;
            }
            ApiConstants.context = isAutomotive;
        }
        Boolean automotive = ApiConstants.context;
        // The branch above makes ApiConstants.context non-null, so unboxing it here cannot throw.
        if (automotive) this.connectionEnabled = false;
        Handler handler = this.handler;
        // Message 6 does the lifecycle registration on the looper thread instead of the caller's
        // thread.
        handler.sendMessage(handler.obtainMessage(6));
    }

    /**
     * A request code of 0 means no callback; otherwise ClientCallback.context may still yield
     * null, and in that case the task gets no listener. The listener's executor posts onto
     * handler, so the callback runs on the manager's thread.
     */
    private final <T> void attachCallback(TaskCompletionSource<T> taskSource, int i, ApiRequest apiRequest) {
        if (i != 0) {
            ClientCallback callback = ClientCallback.context(this, i, apiRequest.getApiKey());
            if (callback != null) {
                Task task = taskSource.task;
                final Handler handler = this.handler;
                task.addOnCompleteListener(runnable -> handler.post(runnable), callback);
            }
        }
    }

    /**
     * Built on first use from context and the default config, then reused for every later report.
     */
    private final ErrorReporter getErrorHandler() {
        if (this.errorHandler == null) {
            Context context;
            ErrorHandlerConfig config;
            context = this.context;
            config = ErrorHandlerConfig.DEFAULT_INSTANCE;
            this.errorHandler = new ErrorHandler(context, config);
        }
        return this.errorHandler;
    }

    /**
     * The first call builds the manager with the application context and the shared handler
     * thread's looper; every later call returns that instance and ignores its context argument.
     */
    public static GoogleApiManager getInstance(Context context) {
        GoogleApiManager manager;
        GoogleApiManager value;
        synchronized (LOCK) {
            value = instance;
            if (value == null) {
                Looper looper = HandlerThreadProvider.getHandlerThread().getLooper();
                instance = new GoogleApiManager(context.getApplicationContext(), looper, GoogleApiAvailability.INSTANCE);
            }
            manager = instance;
        }
        return manager;
    }

    /**
     * Looks up the stage for the request's key or creates and stores one. A stage that reports a
     * connection pending is queued in pendingRemovals for message 10. attemptConnect runs on new
     * and existing stages alike.
     */
    private final ClientStage<?> getClientStage(ApiRequest<?> apiRequest) {
        ApiKey apiKey = apiRequest.getApiKey();
        ClientStage stage = (ClientStage) this.clientStages.get(apiKey);
        if (stage == null) {
            stage = new ClientStage(this, apiRequest);
            this.clientStages.put(apiKey, stage);
        }
        if (stage.isConnectionPending()) {
            this.pendingRemovals.add(apiKey);
        }
        stage.attemptConnect();
        return stage;
    }

    // Reports the pending batch, if any, and drops it.
    private final void deliverPendingBatch() {
        ResolutionBatch batch = this.pendingBatch;
        if (batch != null) {
            int i = batch.errorCode;
            // The batch is reported when its error code is above 0 or isLegacyDevice is true; for
            // example, error code 0 with isLegacyDevice false drops it without a report.
            if (i <= 0 && !isLegacyDevice()) {
            } else {
                getErrorHandler().handleError(this.pendingBatch);
            }
            // Cleared in both cases, so the next message 18 starts a new batch.
            this.pendingBatch = null;
        }
    }

    public final int generateClientId() {
        return this.clientIdGenerator.getAndIncrement();
    }

    /**
     * Only posts message 18; the batching itself happens in handleMessage on the handler thread.
     */
    final void queueBatch(PendingCall call, int i, long l, int i2) {
        final BatchMessage obj = new BatchMessage(call, i, l, i2);
        handler.sendMessage(handler.obtainMessage(18, obj));
    }

    /**
     * Posted as message 4 with the current requestCounter value; the stage picks up the listener
     * request when handleMessage runs.
     */
    public final <O extends ApiOptions.Optional> void registerListener(ApiRequest<O> apiRequest, int i, ListenerHolder.ListenerKey<? extends ListenerRegistrar, ApiOptions.NotOptional> listenerKey) {
        final ListenerRequest listener = new ListenerRequest(i, listenerKey);
        final Handler handler = this.handler;
        final RequestMessage obj = new RequestMessage(listener, this.requestCounter.get(), apiRequest);
        handler.sendMessage(handler.obtainMessage(4, obj));
    }

    /**
     * When availability reports the result as user resolvable, nothing is posted; otherwise
     * message 5 carries the client id in arg1 and the result in obj.
     */
    public final void sendErrorMessage(ConnectionResult result, int i) {
        final boolean userResolvableError = this.availability.isUserResolvableError(this.context, result, i);
        if (userResolvableError) return;
        handler.sendMessage(handler.obtainMessage(5, i, 0, result));
    }

    /**
     * Returns the task at once; it completes later through the request queued by message 13.
     */
    public final <O extends ApiOptions.Optional> Task<Boolean> enqueueBooleanTask(ApiRequest<O> apiRequest, ListenerRegistrationInfo.Key registrationKey, int i) {
        final TaskCompletionSource taskSource = new TaskCompletionSource();
        attachCallback(taskSource, i, apiRequest);
        final TaskSourceRequest taskSourceRequest = new TaskSourceRequest(registrationKey, taskSource);
        final Handler handler = this.handler;
        final RequestMessage obj = new RequestMessage(taskSourceRequest, this.requestCounter.get(), apiRequest);
        handler.sendMessage(handler.obtainMessage(13, obj));
        return taskSource.task;
    }

    final ClientStage getStage(ApiKey<?> key) {
        return this.clientStages.get(key);
    }

    /**
     * Passing the same instance again adds its keys to the set; a different instance first empties
     * the set. clientSettings must be non-null because getKeys is called on it.
     */
    public final void setClientSettings(ClientSettings clientSettings) {
        synchronized (LOCK) {
            if (this.clientSettings != clientSettings) {
                this.clientSettings = clientSettings;
                this.waitingKeys.clear();
            }
            this.waitingKeys.addAll(clientSettings.getKeys());
        }
    }

    /**
     * The completion callback uses the registration's request code, not i, which goes into the
     * TaskWrapper instead.
     */
    public final <O extends ApiOptions.Optional, ResultT> void enqueueTask(ApiRequest<O> apiRequest, int i, ApiRegistrationWithResult<ApiOptions.NotOptional, ResultT> registration, TaskCompletionSource<ResultT> taskSource, ApiRequestHandler requestHandler) {
        attachCallback(taskSource, registration.getRequestCode(), apiRequest);
        final TaskWrapper wrapperType = new TaskWrapper(i, registration, taskSource, requestHandler);
        final Handler handler = this.handler;
        final RequestMessage obj = new RequestMessage(wrapperType, this.requestCounter.get(), apiRequest);
        handler.sendMessage(handler.obtainMessage(4, obj));
    }

    /**
     * Message 7 only creates or connects the stage for this request's key.
     */
    public final void registerApi(ApiRequest<?> apiRequest) {
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(7, apiRequest));
    }

    final boolean isUserResolvable(ConnectionResult result, int i) {
        return this.availability.isUserResolvableError(this.context, result, i);
    }

    /**
     * Message 3 clears what each stage has pending and then has it try to connect again.
     */
    public final void cancelAll() {
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(3));
    }

    @Override
    public final boolean handleMessage(Message message) {
        int what = message.what;
        switch (what) {
            case 1:
                // message.obj is a Boolean: true sets a 10000 ms retry delay, false sets 300000
                // ms. A message 12 is then scheduled for every known key after that delay.
                if ((Boolean) message.obj) {
                    this.retryDelayMs = 10000;
                } else {
                    this.retryDelayMs = 300000;
                }
                // Removing the queued 12 messages first leaves one pending retry per key at the
                // new delay.
                this.handler.removeMessages(12);
                Iterator iterator = this.clientStages.keySet().iterator();
                while (iterator.hasNext()) {
                    Handler handler = this.handler;
                    handler.sendMessageDelayed(handler.obtainMessage(12, iterator.next()), this.retryDelayMs);
                }
                break;
            case 2: {
                ClientRequest clientRequest = (ClientRequest) message.obj;
                Iterator iterator2 = clientRequest.getKeys().iterator();
                while (iterator2.hasNext()) {
                    // Each key gets a result from the stage's state, or a later reply from the
                    // stage when it has no connection result yet.
                    ApiKey apiKey = (ApiKey) iterator2.next();
                    ClientStage stage = this.clientStages.get(apiKey);
                    if (stage == null) {
                        clientRequest.setResult(apiKey, new ConnectionResult(13), null);
                        // A key with no stage gets a ConnectionResult with code 13, and the break
                        // ends the scan, so later keys get no result in this pass.
                        break;
                    } else if (stage.isResolving()) {
                        clientRequest.setResult(apiKey, ConnectionResult.RESULT_SUCCESS, stage.getSignInResult().getApiKey());
                    } else {
                        ConnectionResult connectionResult = stage.getConnectionResult();
                        if (connectionResult == null) {
                            // With no connection result yet, the stage is handed the request to
                            // answer later, and a connection attempt is started.
                            stage.reply(clientRequest);
                            stage.attemptConnect();
                        } else {
                            clientRequest.setResult(apiKey, connectionResult, null);
                        }
                    }
                }
                break;
            }
            case 3: {
                Iterator iterator3 = this.clientStages.values().iterator();
                while (iterator3.hasNext()) {
                    ClientStage stage2 = (ClientStage) iterator3.next();
                    stage2.clearPending();
                    stage2.attemptConnect();
                }
                break;
            }
            case 4:
            case 8:
            case 13: {
                // Messages 4, 8 and 13 share this path; a stage for the payload's key is created
                // on demand through getClientStage.
                RequestMessage requestMessage = (RequestMessage) message.obj;
                ClientStage requestStage = this.clientStages.get(requestMessage.payload.getApiKey());
                if (requestStage == null) {
                    requestStage = getClientStage(requestMessage.payload);
                }
                // A pending connection plus a stamp that differs from requestCounter cancels the
                // request and signs the stage out; in every other case the request is queued on
                // the stage.
                if (requestStage.isConnectionPending() && this.requestCounter.get() != requestMessage.clientId) {
                    requestMessage.request.cancel(SIGN_OUT_STATUS);
                    requestStage.signOut();
                } else {
                    requestStage.addRequest(requestMessage.request);
                }
                break;
            }
            case 5: {
                int clientId = message.arg1;
                ConnectionResult result = (ConnectionResult) message.obj;
                ClientStage failedStage = null;
                // Finds the stage by client id with a linear scan and stops at the first match.
                for (ClientStage<?> candidate : this.clientStages.values()) {
                    if (candidate.getClientId() == clientId) {
                        failedStage = candidate;
                        break;
                    }
                }
                if (failedStage != null) {
                    // Error code 13 fails the stage's calls with status code 17 and a combined
                    // message; any other code uses createUnavailableStatus.
                    if (result.errorCode == 13) {
                        java.lang.String error = this.availability.getErrorString(result.errorCode);
                        java.lang.String errorMessage = result.errorMessage;
                        // 69 is the length of the literal prefix plus the ": " separator; the
                        // capacity is only a sizing hint.
                        java.lang.StringBuilder sb2 = new java.lang.StringBuilder(java.lang.String.valueOf(error).length() + 69 + java.lang.String.valueOf(errorMessage).length());
                        sb2.append("Error resolution was canceled by the user, original error message: ");
                        sb2.append(error);
                        sb2.append(": ");
                        sb2.append(errorMessage);
                        ClientStage.access$1400(failedStage, new Status(17, sb2.toString()));
                        break;
                    }
                    Status unavailableStatus = GoogleApiManager.createUnavailableStatus(ClientStage.getApiKey(failedStage), result);
                    ClientStage.access$1400(failedStage, unavailableStatus);
                    break;
                }
                // No stage has this id, so the failure is only logged, with a stack trace from a
                // new Exception.
                java.lang.StringBuilder sb = new java.lang.StringBuilder(76);
                sb.append("Could not find API instance ");
                sb.append(clientId);
                sb.append(" while trying to fail enqueued calls.");
                Exception exception = new Exception();
                Log.wtf("GoogleApiManager", sb.toString(), exception);
                break;
            }
            case 6:
                // Only runs when the application context is an Application, since lifecycle
                // registration needs one.
                if (this.context.getApplicationContext() instanceof Application) {
                    ActivityLifecycleObserver.register((Application) this.context.getApplicationContext());
                    ActivityLifecycleObserver observer = ActivityLifecycleObserver.INSTANCE;
                    ForegroundListener foregroundListener = new ForegroundListener(this);
                    synchronized (ActivityLifecycleObserver.INSTANCE) {
                        observer.listeners.add(foregroundListener);
                    }
                    ActivityLifecycleObserver lifecycleObserver = ActivityLifecycleObserver.INSTANCE;
                    // The first caller reads the process state; below API 16 the case ends here
                    // and leaves retryDelayMs unchanged.
                    if (!lifecycleObserver.initialized.get()) {
                        if (Build.VERSION.SDK_INT < 16) {
                            break;
                        }
                        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
                        ActivityManager.getMyMemoryState(info);
                        // getAndSet lets only one caller do the initialization; an importance
                        // above 100, the foreground level, marks the process as in the background.
                        if (!lifecycleObserver.initialized.getAndSet(true) && info.importance > 100) {
                            lifecycleObserver.inBackground.set(true);
                        }
                    }
                    // While the observer does not mark the process as in the background, the retry
                    // delay becomes 300000 ms.
                    if (!lifecycleObserver.inBackground.get()) {
                        this.retryDelayMs = 300000;
                    }
                }
                break;
            case 7:
                getClientStage((ApiRequest) message.obj);
                break;
            case 9:
                // Messages 9, 11 and 12 ignore keys that no longer have a stage, such as ones
                // removed by message 10.
                if (this.clientStages.containsKey(message.obj)) {
                    this.clientStages.get(message.obj).onConnectionLost();
                }
                break;
            case 10: {
                // Each removed stage is signed out before the set is emptied; keys already gone
                // from the map are skipped.
                Iterator iterator5 = this.pendingRemovals.iterator();
                while (iterator5.hasNext()) {
                    ApiKey key = (ApiKey) iterator5.next();
                    ClientStage removed = this.clientStages.remove(key);
                    if (removed != null) {
                        removed.signOut();
                    }
                }
                this.pendingRemovals.clear();
                break;
            }
            case 11:
                if (this.clientStages.containsKey(message.obj)) {
                    this.clientStages.get(message.obj).onSuspended();
                }
                break;
            case 12:
                if (this.clientStages.containsKey(message.obj)) {
                    this.clientStages.get(message.obj).retry();
                }
                break;
            case 14: {
                // Completes the check task with false when no stage exists, otherwise with the
                // value ClientStage.access$1200 returns for that stage.
                ConnectionCheckRequest checkRequest = (ConnectionCheckRequest) message.obj;
                ApiKey checkKey = checkRequest.getKey();
                if (!this.clientStages.containsKey(checkKey)) {
                    Boolean value = Boolean.FALSE;
                    checkRequest.getTaskSource().task.trySetResult(value);
                } else {
                    boolean checkConnected = ClientStage.access$1200(this.clientStages.get(checkKey), false);
                    checkRequest.getTaskSource().task.trySetResult(Boolean.valueOf(checkConnected));
                }
                break;
            }
            case 15: {
                ApiKeyRequest ar2 = (ApiKeyRequest) message.obj;
                if (this.clientStages.containsKey(ApiKeyRequest.getKey(ar2))) {
                    ClientStage.access$1100(this.clientStages.get(ApiKeyRequest.getKey(ar2)), ar2);
                }
                break;
            }
            case 16: {
                ApiKeyRequest ar = (ApiKeyRequest) message.obj;
                if (this.clientStages.containsKey(ApiKeyRequest.getKey(ar))) {
                    ClientStage.access$1000(this.clientStages.get(ApiKeyRequest.getKey(ar)), ar);
                }
                break;
            }
            case 17:
                // Posted by message 18 as the batch timeout; message 18 also removes it when it
                // flushes a batch early.
                deliverPendingBatch();
                break;
            case 18: {
                // Calls with the same error code are collected until the batch timeout fires.
                BatchMessage batchMessage = (BatchMessage) message.obj;
                // A timeout of 0 reports the call right away as its own batch and leaves
                // pendingBatch untouched.
                if (batchMessage.timeoutMs == 0L) {
                    ResolutionBatch resolutionBatch = new ResolutionBatch(batchMessage.errorCode, Arrays.asList(new PendingCall[] { batchMessage.call }));
                    getErrorHandler().handleError(resolutionBatch);
                    break;
                }
                if (this.pendingBatch != null) {
                    List<PendingCall> calls = this.pendingBatch.calls;
                    // The call joins the open batch only when the error codes match and the batch
                    // holds fewer than maxCalls calls. With maxCalls 3 and 3 calls already held,
                    // the timer is removed, the batch is reported, and this call starts a new
                    // batch below.
                    if (this.pendingBatch.errorCode == batchMessage.errorCode && (calls == null || calls.size() < batchMessage.maxCalls)) {
                        ResolutionBatch batch = this.pendingBatch;
                        if (batch.calls == null) {
                            batch.calls = new java.util.ArrayList<>();
                        }
                        batch.calls.add(batchMessage.call);
                    } else {
                        this.handler.removeMessages(17);
                        deliverPendingBatch();
                    }
                }
                // Only a new batch schedules message 17, so the timeout runs from the batch's
                // first call.
                if (this.pendingBatch == null) {
                    java.util.ArrayList<PendingCall> arrayList = new java.util.ArrayList<>();
                    arrayList.add(batchMessage.call);
                    this.pendingBatch = new ResolutionBatch(batchMessage.errorCode, arrayList);
                    Handler handler = this.handler;
                    handler.sendMessageDelayed(handler.obtainMessage(17), batchMessage.timeoutMs);
                }
                break;
            }
            case 19:
                // Clearing this lets isLegacyDevice go on to its config and version checks again.
                this.messagePending = false;
                break;
            default: {
                int unhandledWhat = message.what;
                return false;
            }
        }
        return true;
    }

    /**
     * Posted as message 8; the returned task completes when the stage runs the wrapped
     * registration.
     */
    public final <O extends ApiOptions.Optional> Task<Void> enqueueVoidTask(ApiRequest<O> apiRequest, ApiRegistration<ApiOptions.NotOptional, ?> registration, ApiSetup<ApiOptions.NotOptional, ?> setup, Runnable runnable) {
        final TaskCompletionSource taskSource = new TaskCompletionSource();
        attachCallback(taskSource, registration.getRequestCode(), apiRequest);
        final VoidTaskRequest voidTaskRequest = new VoidTaskRequest(new RegistrationWrapper(registration, setup, runnable), taskSource);
        final Handler handler = this.handler;
        final RequestMessage obj = new RequestMessage(voidTaskRequest, this.requestCounter.get(), apiRequest);
        handler.sendMessage(handler.obtainMessage(8, obj));
        return taskSource.task;
    }

    /**
     * Compares by identity, so only the settings instance currently held can clear itself and the
     * waiting keys.
     */
    final void clearClientSettings(ClientSettings clientSettings) {
        synchronized (LOCK) {
            if (this.clientSettings == clientSettings) {
                this.clientSettings = null;
                this.waitingKeys.clear();
            }
        }
    }

    /**
     * Returns false while messagePending is set or when a config exists and is disabled. Otherwise
     * it asks versionCheck with the fixed argument 203400000 and returns true only for a result of
     * -1 or 0.
     */
    final boolean isLegacyDevice() {
        if (this.messagePending) return false;
        FeatureConfig config = ConfigFlags.getConfig().config;
        if (config != null && !config.enabled) return false;
        int version = this.versionCheck.getVersion(this.context, 203400000);
        return version == -1 || version == 0;
    }

    /**
     * 63 is the combined length of the two literals; String.valueOf prints "null" for a missing
     * name or result instead of throwing.
     */
    private static Status createUnavailableStatus(ApiKey<?> key, ConnectionResult result) {
        java.lang.String valueOf = java.lang.String.valueOf(key.apiInfo.name);
        java.lang.String valueOf3 = java.lang.String.valueOf(result);
        java.lang.StringBuilder sb = new java.lang.StringBuilder(valueOf.length() + 63 + valueOf3.length());
        sb.append("API: ");
        sb.append(valueOf);
        sb.append(" is not available on this device. Connection failed with: ");
        sb.append(valueOf3);
        return new Status(result, sb.toString());
    }

    /**
     * Always stores true, which makes isLegacyDevice return false until message 19 clears the
     * flag.
     */
    static void setMessagePending(GoogleApiManager manager, boolean z) {
        manager.messagePending = true;
    }

    /**
     * The static accessors below give other classes in the package access to private state;
     * waitingKeys and clientSettings are written under the LOCK object that getLock returns.
     */
    static Set getWaitingKeys(GoogleApiManager manager) {
        return manager.waitingKeys;
    }

    static Map getClientStages(GoogleApiManager manager) {
        return manager.clientStages;
    }

    static Object getLock() {
        return LOCK;
    }

    static PlayServicesVersionCheck getVersionCheck(GoogleApiManager manager) {
        return manager.versionCheck;
    }

    static ClientSettings getClientSettings(GoogleApiManager manager) {
        return manager.clientSettings;
    }

    /**
     * Gives other classes access to createUnavailableStatus with the same message layout.
     */
    static Status access$1000(ApiKey key, ConnectionResult result) {
        return createUnavailableStatus(key, result);
    }

    static Status getNotSignedInStatus() {
        return NOT_SIGNED_IN_STATUS;
    }

    static GoogleApiAvailability getAvailability(GoogleApiManager manager) {
        return manager.availability;
    }

    static Handler getHandler(GoogleApiManager manager) {
        return manager.handler;
    }

    static Context getContext(GoogleApiManager manager) {
        return manager.context;
    }

    /**
     * Returns the delay currently in effect, which messages 1 and 6 can change at any time on the
     * handler thread.
     */
    static long getRetryDelayMs(GoogleApiManager manager) {
        return manager.retryDelayMs;
    }

    static long getLongDelayMs(GoogleApiManager manager) {
        return manager.longDelayMs;
    }

    static long getShortDelayMs(GoogleApiManager manager) {
        return manager.shortDelayMs;
    }

    static boolean isConnectionEnabled(GoogleApiManager manager) {
        return manager.connectionEnabled;
    }
}
