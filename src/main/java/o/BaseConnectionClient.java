/*
 * Keeps a connection from a client to an Android service, with five integer connection states
 * guarded by stateLock. connect() checks API availability and then moves to REMOTE_CONNECTING, and
 * setState performs the bind or unbind through the ServiceSupervisor for the chosen
 * ServiceEndpoint. Results from other threads come back as messages on the handler, each carrying
 * a generation number. getRemoteService then builds a ServiceRequest and passes it to the
 * ServiceBroker. disconnect() bumps the generation, clears pending callbacks, drops the broker and
 * unbinds, so later messages from the old attempt carry an older generation than the current one.
 */
package o;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * T is the interface type that subclasses build with createServiceInterface; getConnectedService
 * returns it once the state is CONNECTED.
 */
public abstract class BaseConnectionClient<T extends IInterface> {
    public static final java.lang.String[] SERVICE_NAMES = new java.lang.String[] { "service_esmobile", "service_googleme" };
    /**
     * Shared zero-length array, so getPriorities and the request's default features need no new
     * array on each call.
     */
    private static final Feature[] EMPTY_PRIORITIES = new Feature[0];

    /**
     * Values stored in connectState. setState enforces that only CONNECTED holds a non-null
     * service. LOCAL_CONNECTING binds an action in this app's own package, and REMOTE_CONNECTING
     * binds the default package.
     */
    private static final int CONNECTION_STATE_LOCAL_DISCONNECTED = 1;
    private static final int CONNECTION_STATE_REMOTE_CONNECTING = 2;
    private static final int CONNECTION_STATE_LOCAL_CONNECTING = 3;
    private static final int CONNECTION_STATE_CONNECTED = 4;
    private static final int CONNECTION_STATE_DISCONNECTING = 5;

    private final Context context;

    /**
     * ClientHandler on the supplied looper. Every post in this class puts a generation number in
     * arg1, so the handler can compare it with the current generation.
     */
    final Handler handler;
    private final Looper looper;
    private final ServiceSupervisor supervisor;

    private final ResultListener resultListener;
    private final ConnectionCallbacks connectionCallbacks;

    /**
     * May be null; getLogTag then falls back to the context's class name.
     */
    private final java.lang.String fallbackTag;
    /**
     * Volatile because setCallingPackage may run on any thread, while getRemoteService reads it
     * when it builds a request.
     */
    private volatile java.lang.String callingPackage;
    private volatile java.lang.String customAction = null;
    /**
     * stateLock guards connectState and service. serviceBrokerLock guards the broker for dump,
     * disconnect and getRemoteService.
     */
    final Object stateLock = new Object();
    private final Object serviceBrokerLock = new Object();

    /**
     * Raw list of PendingCallback objects. disconnect locks on the list itself while it clears
     * their listeners.
     */
    private final java.util.ArrayList pendingRequests = new java.util.ArrayList();
    int connectState = CONNECTION_STATE_LOCAL_DISCONNECTED;

    private IInterface service;
    private ServiceBroker serviceBroker;
    private ClientServiceConnection activeConnection;
    protected ConnectionProgressCallbacks progressCallbacks;

    private final ApiAvailability apiAvailability;
    private ConnectionResult pendingResponse = null;
    private final int clientVersion;
    /**
     * Becomes true when a bind made in LOCAL_CONNECTING dies. While it is true,
     * shouldTryLocalFallback returns false, so the local path is not tried again.
     */
    boolean useLocalFallback = false;
    /**
     * Volatile and read without a lock. The getters copy it into a local first, so the null check
     * and the field access see the same object.
     */
    volatile ConnectionInfo connectionInfo = null;
    /**
     * Incremented by disconnect and when a stale connection is unbound before a rebind. New
     * ClientServiceConnection and BrokerCallbacks objects capture the current value.
     */
    protected java.util.concurrent.atomic.AtomicInteger generation = new java.util.concurrent.atomic.AtomicInteger(0);
    /**
     * Endpoint of the latest bind. It is kept after unbinding, and getConnectedServiceName reads
     * its package.
     */
    ServiceEndpoint connectionSpec;

    /**
     * Times are wall-clock milliseconds. Zero means not yet recorded, and dump then skips that
     * line.
     */
    private long lastConnectedTime;
    private long lastSuspendedTime;
    private int lastSuspendedCause;
    private int lastFailedStatus;
    private long lastFailedTime;

    // Moves to newState only while the client is still in expectedState.
    static boolean replaceStateIfCurrent(BaseConnectionClient client, int expectedState, int newState, IInterface iInterface) {
        // The compare and the set both run under stateLock, which setState takes again
        // reentrantly, so no other thread can change the state in between. Example: if the state
        // is 2 and expectedState is 2, the client moves to newState and the method returns true.
        // If the state is 1, it returns false and changes nothing.
        synchronized (client.stateLock) {
            boolean replaced;
            if (client.connectState != expectedState) {
                replaced = false;
            } else {
                client.setState(newState, iInterface);
                replaced = true;
            }
            return replaced;
        }
    }

    /**
     * Records the new state and service, then carries out the binding side effect for that state.
     * Everything runs under stateLock, so bind and unbind calls are serialized with state reads.
     */
    final void setState(int connectionState, IInterface iInterface) {
        // Invariant: the service is non-null exactly when the state is CONNECTED. For example,
        // setState(4, null) or setState(2, svc) fails here before any field changes.
        Preconditions.checkState((connectionState == CONNECTION_STATE_CONNECTED) == (iInterface != null));
        synchronized (stateLock) {
            connectState = connectionState;
            service = iInterface;
            // DISCONNECTED unbinds, the two connecting states bind, CONNECTED records the connect
            // time, and DISCONNECTING only stores the state.
            if (connectionState != CONNECTION_STATE_LOCAL_DISCONNECTED) {
                if (connectionState != CONNECTION_STATE_REMOTE_CONNECTING && connectionState != CONNECTION_STATE_LOCAL_CONNECTING) {
                    if (connectionState == CONNECTION_STATE_CONNECTED) {
                        Preconditions.checkNotNull(iInterface);
                        recordConnectedTime((T) iInterface);
                    }
                } else {
                    // A leftover connection object while entering a connecting state means the
                    // earlier bind was never released. It is unbound first, and the generation is
                    // bumped so callbacks from it carry an older number than the new connection.
                    if (activeConnection != null && connectionSpec != null) {
                        Log.e("GmsClient", "Calling connect() while still connected, missing disconnect() for " + connectionSpec.getAction() + " on " + connectionSpec.getPackageName());
                        ServiceSupervisor manager = this.supervisor;
                        java.lang.String action = connectionSpec.getAction();
                        Preconditions.checkNotNull((Object) action);
                        manager.unbindService(action, connectionSpec.getPackageName(), connectionSpec.getBindFlags(), activeConnection, getLogTag(), connectionSpec.usesDynamicLookup());
                        generation.incrementAndGet();
                    }
                    // The new connection captures the generation after any increment above, so its
                    // callbacks match the current attempt.
                    activeConnection = new ClientServiceConnection(this, generation.get());
                    ServiceEndpoint iface;
                    // connectState already holds the new state here. The local endpoint needs a
                    // non-null local action; without one, even LOCAL_CONNECTING falls through to
                    // the remote endpoint in the default package.
                    if (connectState == CONNECTION_STATE_LOCAL_CONNECTING && getLocalStartServiceAction() != null) {
                        iface = new ServiceEndpoint(getContext().getPackageName(), getLocalStartServiceAction(), true, ServiceSupervisor.getDefaultBindFlags(), false);
                    } else {
                        java.lang.String str = getDefaultPackageName();
                        java.lang.String startServiceAction = getStartServiceAction();
                        int defaultBindFlags = ServiceSupervisor.getDefaultBindFlags();
                        boolean dynamic_lookup = supportsDynamicLookup();
                        iface = new ServiceEndpoint(str, startServiceAction, false, defaultBindFlags, dynamic_lookup);
                    }
                    connectionSpec = iface;
                    // Under the default supportsDynamicLookup, dynamic lookup implies a minimum
                    // version of at least 211700000, so this check can only fail when a subclass
                    // overrides one of the two methods so that they disagree.
                    if (connectionSpec.usesDynamicLookup() && getMinApkVersion() < 17895000) {
                        throw new IllegalStateException("Internal Error, the minimum apk version of this BaseGmsClient is too low to support dynamic lookup. Start service action: ".concat(java.lang.String.valueOf(connectionSpec.getAction())));
                    }
                    ServiceSupervisor manager = this.supervisor;
                    java.lang.String action2 = connectionSpec.getAction();
                    Preconditions.checkNotNull((Object) action2);
                    java.lang.String packageName = connectionSpec.getPackageName();
                    int bindFlags = connectionSpec.getBindFlags();
                    java.lang.String logTag = getLogTag();
                    boolean dynamicLookup = connectionSpec.usesDynamicLookup();
                    Executor executor = getExecutor();
                    // If the bind fails, the state stays as set above. Callbacks hear of the
                    // failure only when the handler processes the posted error 16, which carries
                    // the current generation.
                    if (!manager.bindService(new BindingConfig(action2, packageName, bindFlags, dynamicLookup), activeConnection, logTag, executor)) {
                        java.lang.StringBuilder sb = new java.lang.StringBuilder("unable to connect to service: ");
                        sb.append(connectionSpec.getAction());
                        sb.append(" on ");
                        sb.append(connectionSpec.getPackageName());
                        Log.w("GmsClient", sb.toString());
                        postHandlerError(16, null, generation.get());
                    }
                }
            } else {
                // Unbinds only when a connection exists, then clears it. A later connect therefore
                // does not treat it as a stale bind.
                if (activeConnection != null) {
                    ServiceSupervisor manager = this.supervisor;
                    java.lang.String action3 = connectionSpec.getAction();
                    Preconditions.checkNotNull((Object) action3);
                    manager.unbindService(action3, connectionSpec.getPackageName(), connectionSpec.getBindFlags(), activeConnection, getLogTag(), connectionSpec.usesDynamicLookup());
                    activeConnection = null;
                }
            }
        }
    }

    // A local fallback is possible when the service descriptor class is present in this process.
    static boolean shouldTryLocalFallback(BaseConnectionClient client) {
        // Fallback needs all four conditions: it has not been tried yet, the descriptor is
        // non-empty, the local action is non-empty, and the descriptor names a class that can be
        // loaded here.
        if (!client.useLocalFallback && !TextUtils.isEmpty(client.getServiceDescriptor())
                && !TextUtils.isEmpty(client.getLocalStartServiceAction())) {
            try {
                Class.forName(client.getServiceDescriptor());
                return true;
            } catch (ClassNotFoundException e) {
                // descriptor class missing, no local fallback
            }
        }
        return false;
    }

    /**
     * Reads the state under the lock but posts outside it. The message carries the current
     * generation in arg1 and 16 in arg2.
     */
    static void handleServiceDied(BaseConnectionClient client, int cause) {
        int state;
        synchronized (client.stateLock) {
            state = client.connectState;
        }
        int what;
        // A death while binding locally turns on the fallback flag and posts what 5. Any other
        // state posts what 4.
        if (state == CONNECTION_STATE_LOCAL_CONNECTING) {
            client.useLocalFallback = true;
            what = 5;
        } else {
            what = 4;
        }
        Handler handler = client.handler;
        handler.sendMessage(handler.obtainMessage(what, client.generation.get(), 16));
    }

    /**
     * Stores the info. For local-service clients it then passes the root configuration (or null)
     * to the ConfigurationManager singleton, so info must be non-null in that case.
     */
    static void setConnectionInfo(BaseConnectionClient client, ConnectionInfo info) {
        client.connectionInfo = info;
        if (client.shouldUseLocalService()) {
            ConnectionConfiguration configuration = info.configuration;
            ConfigurationManager.getInstance()
                    .update(configuration == null ? null : configuration.getRootConfiguration());
        }
    }

    /**
     * Needs the CONNECTED state and a recorded endpoint. It returns the package that the current
     * endpoint binds to.
     */
    public java.lang.String getConnectedServiceName() {
        if (!isConnected() || this.connectionSpec == null) {
            throw new java.lang.RuntimeException("Failed to connect when checking package");
        }
        return this.connectionSpec.getPackageName();
    }

    /**
     * dump prints causes 1 to 3 by name and any other value as a number.
     */
    protected void setLastSuspendedCause(int i) {
        this.lastSuspendedCause = i;
        this.lastSuspendedTime = System.currentTimeMillis();
    }

    /**
     * Snapshots the state and service under stateLock, and the broker under serviceBrokerLock,
     * then prints without holding either lock, so a slow writer blocks no connection work.
     */
    public void dump(java.lang.String str, FileDescriptor fileDescriptor, PrintWriter printWriter, java.lang.String[] strArr) {
        int i;
        IInterface iInterface;
        synchronized (stateLock) {
            i = this.connectState;
            iInterface = this.service;
        }
        ServiceBroker iRemoteServiceBroker;
        synchronized (serviceBrokerLock) {
            iRemoteServiceBroker = this.serviceBroker;
        }
        printWriter.append(str).append("mConnectState=");
        if (i == CONNECTION_STATE_LOCAL_DISCONNECTED) {
            printWriter.print("DISCONNECTED");
        } else if (i == CONNECTION_STATE_REMOTE_CONNECTING) {
            printWriter.print("REMOTE_CONNECTING");
        } else if (i == CONNECTION_STATE_LOCAL_CONNECTING) {
            printWriter.print("LOCAL_CONNECTING");
        } else if (i == CONNECTION_STATE_CONNECTED) {
            printWriter.print("CONNECTED");
        } else if (i != CONNECTION_STATE_DISCONNECTING) {
            printWriter.print("UNKNOWN");
        } else {
            printWriter.print("DISCONNECTING");
        }
        printWriter.append(" mService=");
        if (iInterface == null) {
            printWriter.append("null");
        } else {
            printWriter.append(this.getServiceDescriptor()).append("@").append(java.lang.Integer.toHexString(System.identityHashCode(iInterface.asBinder())));
        }
        printWriter.append(" mServiceBroker=");
        if (iRemoteServiceBroker == null) {
            printWriter.println("null");
        } else {
            printWriter.append("IGmsServiceBroker@").println(java.lang.Integer.toHexString(System.identityHashCode(iRemoteServiceBroker.asBinder())));
        }
        // Locale.US keeps the digits and separators the same on every device. Each time is printed
        // as raw milliseconds followed by the formatted date.
        java.text.SimpleDateFormat simpleDateFormat = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
        if (this.lastConnectedTime > 0) {
            printWriter.append(str).append("lastConnectedTime=").println(lastConnectedTime + " " + simpleDateFormat.format(new Date(lastConnectedTime)));
        }
        if (this.lastSuspendedTime > 0) {
            printWriter.append(str).append("lastSuspendedCause=");
            int i2 = lastSuspendedCause;
            if (i2 == 1) {
                printWriter.append("CAUSE_SERVICE_DISCONNECTED");
            } else if (i2 == 2) {
                printWriter.append("CAUSE_NETWORK_LOST");
            } else if (i2 != 3) {
                printWriter.append(java.lang.String.valueOf(i2));
            } else {
                printWriter.append("CAUSE_DEAD_OBJECT_EXCEPTION");
            }
            printWriter.append(" lastSuspendedTime=").println(lastSuspendedTime + " " + simpleDateFormat.format(new Date(lastSuspendedTime)));
        }
        if (this.lastFailedTime > 0) {
            printWriter.append(str).append("lastFailedStatus=").append(StatusCodes.getStatusCodeString(lastFailedStatus));
            printWriter.append(" lastFailedTime=").println(lastFailedTime + " " + simpleDateFormat.format(new Date(lastFailedTime)));
        }
    }

    /**
     * DISCONNECTING raises DeadObjectException, and any other non-connected state raises
     * IllegalStateException through checkConnected. The setState invariant makes the null check a
     * backstop.
     */
    public final T getConnectedService() throws android.os.DeadObjectException {
        T t;
        synchronized (stateLock) {
            if (connectState == CONNECTION_STATE_DISCONNECTING) {
                throw new android.os.DeadObjectException();
            }
            checkConnected();
            Preconditions.checkNotNull(service, "Client is connected but service is null");
            t = (T) this.service;
        }
        return t;
    }

    public Intent getSignInIntent() {
        throw new UnsupportedOperationException("Not a sign in API");
    }

    /**
     * setState calls this under stateLock when the state reaches CONNECTED. Subclasses may
     * override it to inspect the new service.
     */
    protected void recordConnectedTime(T t) {
        this.lastConnectedTime = System.currentTimeMillis();
    }

    /**
     * Posts what 1. arg1 is the generation passed by the caller, and the callback object carries
     * the status, binder and bundle.
     */
    protected void notifyConnectionResult(int i, IBinder iBinder, Bundle bundle, int i2) {
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(1, i2, -1, new InitResultCallback(this, i, iBinder, bundle)));
    }

    /**
     * Stores the callbacks before posting, so the handler finds them when it handles what 3. That
     * message carries the status in arg2 and the PendingIntent as obj.
     */
    protected void notifyConnectionFailed(ConnectionProgressCallbacks connectionProgressCallbacks, int i, PendingIntent pendingIntent) {
        Preconditions.checkNotNull(connectionProgressCallbacks, "Connection progress callbacks cannot be null.");
        this.progressCallbacks = connectionProgressCallbacks;
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(3, this.generation.get(), i, pendingIntent));
    }

    /**
     * Posts what 7 with the caller's generation and a callback that carries the status code.
     */
    protected final void postHandlerError(int i, Bundle bundle, int i2) {
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(7, i2, -1, new ConnectionErrorCallback(this, i, null)));
    }

    /**
     * If availability returns nonzero, the client is set to DISCONNECTED, which unbinds any live
     * connection, and the failure code is posted. Otherwise it connects with a GetServiceCallback,
     * which requests the service once a success status arrives.
     */
    public void connect() {
        int i = this.apiAvailability.checkAvailability(this.context, getMinApkVersion());
        if (i != 0) {
            setState(CONNECTION_STATE_LOCAL_DISCONNECTED, null);
            notifyConnectionFailed(new GetServiceCallback(), i, null);
            return;
        }
        connect(new GetServiceCallback());
    }

    protected Bundle getAdditionalArgs() {
        return new Bundle();
    }

    protected Set<com.google.android.gms.common.api.Scope> getScopes() {
        return Collections.emptySet();
    }
    public boolean requiresDefaultAccount() {
        return false;
    }

    public Account getAccount() {
        return null;
    }

    public Bundle getAdditionalArgs_unused() {
        return null;
    }

    /**
     * A null executor is passed on unchanged to bindService.
     */
    protected Executor getExecutor() {
        return null;
    }

    public Feature[] getPriorities() {
        return EMPTY_PRIORITIES;
    }

    public boolean isConnected() {
        boolean z;
        synchronized (stateLock) {
            z = connectState == CONNECTION_STATE_CONNECTED;
        }
        return z;
    }

    public int getMinApkVersion() {
        return ApiAvailability.MIN_APK_VERSION;
    }

    public void executePendingAction(PendingAction pendingAction) {
        pendingAction.execute();
    }

    /**
     * The generation is bumped first, so callbacks already in flight carry an older number.
     * Pending listeners are then cleared so none of them fires, the broker is dropped, and
     * setState finally unbinds.
     */
    public void disconnect() {
        generation.incrementAndGet();

        synchronized (this.pendingRequests) {
            int i = this.pendingRequests.size();

            for (int i2 = 0; i2 < i; i2++) {
                ((PendingCallback) this.pendingRequests.get(i2)).clearListener();
            }

            this.pendingRequests.clear();
        }

        synchronized (this.serviceBrokerLock) {
            this.serviceBroker = null;
        }

        setState(CONNECTION_STATE_LOCAL_DISCONNECTED, null);
    }

    /**
     * Posts what 6 with the current generation in arg1 and the status code in arg2.
     */
    public void postUnknownError(int connectionResultStatusCode) {
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(6, this.generation.get(), connectionResultStatusCode));
    }

    /**
     * Always starts in REMOTE_CONNECTING, which makes setState bind the default package.
     * LOCAL_CONNECTING is set elsewhere.
     */
    public void connect(ConnectionProgressCallbacks connectionProgressCallbacks) {
        Preconditions.checkNotNull(connectionProgressCallbacks, "Connection progress callbacks cannot be null.");
        this.progressCallbacks = connectionProgressCallbacks;
        setState(CONNECTION_STATE_REMOTE_CONNECTING, null);
    }

    /**
     * Example: a minimum version of 211700000 or more turns dynamic lookup on, and anything lower
     * leaves it off.
     */
    protected boolean supportsDynamicLookup() {
        return getMinApkVersion() >= 211700000;
    }

    public boolean isConnecting() {
        synchronized (stateLock) {
            return this.connectState == CONNECTION_STATE_REMOTE_CONNECTING || this.connectState == CONNECTION_STATE_LOCAL_CONNECTING;
        }
    }

    /**
     * Builds a ServiceRequest with this client's version, MIN_APK_VERSION, empty scopes and
     * features, and the calling package. It then sets the package name, extras and scopes, and
     * passes the request to the broker with callbacks tagged with the current generation.
     */
    public void getRemoteService(AccountAccessor iAccountAccessor, Set<com.google.android.gms.common.api.Scope> set) {
        Bundle additionalArgs = getAdditionalArgs();
        int i2 = this.clientVersion;
        java.lang.String str = this.callingPackage;
        int minApkVersion = ApiAvailability.MIN_APK_VERSION;
        com.google.android.gms.common.api.Scope[] scopeArr = ServiceRequest.EMPTY_SCOPES;
        Bundle bundle = new Bundle();
        Feature[] featureArr = ServiceRequest.EMPTY_FEATURES;
        Feature[] featureArr2 = ServiceRequest.EMPTY_FEATURES;

        ServiceRequest serviceRequest = new ServiceRequest(6, i2, minApkVersion, null, null, scopeArr, bundle, null, featureArr, featureArr2, true, 0, false, str);
        serviceRequest.packageName = this.context.getPackageName();
        serviceRequest.extras = additionalArgs;

        if (set != null) {
            // The array is sized to the set, so toArray fills it in place. A null set leaves the
            // empty default scopes.
            com.google.android.gms.common.api.Scope[] scopeArr2 = new com.google.android.gms.common.api.Scope[set.size()];
            serviceRequest.scopes = (com.google.android.gms.common.api.Scope[]) set.toArray(scopeArr2);
        }
        // Clients that need a default account always send one, using a placeholder when getAccount
        // returns null, plus the accessor binder if one was given. Other clients send getAccount
        // only when shouldUseAccount is true.
        if (requiresDefaultAccount()) {
            Account account = getAccount();
            if (account == null) {
                account = new Account("<<default account>>", "com.google");
            }
            serviceRequest.account = account;
            if (iAccountAccessor != null) {
                serviceRequest.accountAccessorBinder = iAccountAccessor.asBinder();
            }
        } else if (shouldUseAccount()) {
            serviceRequest.account = getAccount();
        }
        serviceRequest.defaultFeatures = EMPTY_PRIORITIES;
        serviceRequest.apiFeatures = getPriorities();
        if (shouldUseLocalService()) {
            serviceRequest.localServiceRequested = true;
        }

        // The call is made under serviceBrokerLock, so disconnect cannot null the broker midway. A
        // null broker is only logged, and no error is posted.
        try {
            synchronized (serviceBrokerLock) {
                if (serviceBroker != null) {
                    serviceBroker.getService(new BrokerCallbacks(this, generation.get()), serviceRequest);
                } else {
                    Log.w("GmsClient", "mServiceBroker is null, client disconnected");
                }
                return;
            }
        } catch (android.os.DeadObjectException e) {
            Log.w("GmsClient", "IGmsServiceBroker.getService failed", e);
            postUnknownError(3);
            return;
        } catch (java.lang.SecurityException e) {
            throw e;
        } catch (RemoteException | java.lang.RuntimeException e) {
            Log.w("GmsClient", "IGmsServiceBroker.getService failed", e);
            notifyConnectionResult(8, null, null, generation.get());
            return;
        }
    }

    /**
     * dump shows this status and time on its lastFailed line.
     */
    protected void setLastFailedStatus(ConnectionResult connectionResult) {
        lastFailedStatus = connectionResult.getErrorCode();
        lastFailedTime = System.currentTimeMillis();
    }

    public interface ConnectionCallbacks {
        void onConnected2(Bundle bundle);

        void onSuspended(int i);
    }

    public final void checkConnected() {
        if (!isConnected()) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
    }

    protected final java.lang.String getLogTag() {
        java.lang.String str = this.fallbackTag;
        if (str == null) {
            return this.context.getClass().getName();
        }
        return str;
    }

    public boolean requiresSessionToken() {
        return false;
    }

    public boolean shouldValidateService() {
        return true;
    }

    /**
     * Gets the supervisor singleton and the availability instance. The helper runs as a
     * constructor argument, so both callbacks are null-checked before the chained constructor
     * stores them.
     */
    public BaseConnectionClient(Context context, Looper looper, int i, ConnectionCallbacks connectionCallbacks, ResultListener resultListener, java.lang.String str) {
        this(context, looper, ServiceSupervisor.getInstance(context), availabilityCheckingCallbacks(connectionCallbacks, resultListener), i, connectionCallbacks, resultListener, str);
    }

    // Fetches the availability instance, then rejects null callbacks before the constructors chain on.
    private static ApiAvailability availabilityCheckingCallbacks(ConnectionCallbacks connectionCallbacks, ResultListener resultListener) {
        ApiAvailability availability = ApiAvailability.getInstance();
        Preconditions.checkNotNull(connectionCallbacks);
        Preconditions.checkNotNull(resultListener);
        return availability;
    }

    /**
     * disconnect drops the binding, the broker and the pending callbacks, so the caller must call
     * connect again afterwards.
     */
    public void setCustomAction(java.lang.String str) {
        this.customAction = str;
        disconnect();
    }

    protected boolean requiresSessionSupport() {
        return false;
    }

    protected abstract T createServiceInterface(IBinder iBinder);

    protected abstract java.lang.String getServiceDescriptor();

    protected abstract java.lang.String getStartServiceAction();

    protected java.lang.String getDefaultPackageName() {
        return "com.google.android.gms";
    }

    /**
     * This constructor does not null-check the callbacks or listener. The handler is created here,
     * on the given looper.
     */
    protected BaseConnectionClient(Context context, Looper looper, ServiceSupervisor supervisor, ApiAvailability apiAvailability, int i, ConnectionCallbacks connectionCallbacks, ResultListener resultListener, java.lang.String str) {
        Preconditions.checkNotNull(context, "Context must not be null");
        this.context = context;
        Preconditions.checkNotNull(looper, "Looper must not be null");
        this.looper = looper;
        Preconditions.checkNotNull(supervisor, "Supervisor must not be null");
        this.supervisor = supervisor;
        Preconditions.checkNotNull(apiAvailability, "API availability must not be null");
        this.apiAvailability = apiAvailability;
        this.handler = new ClientHandler(this, looper);
        this.clientVersion = i;
        this.connectionCallbacks = connectionCallbacks;
        this.resultListener = resultListener;
        this.fallbackTag = str;
    }

    protected java.lang.String getLocalStartServiceAction() {
        return null;
    }

    public boolean shouldUseLocalService() {
        return false;
    }

    public boolean shouldUseAccount() {
        return false;
    }

    public void setCallingPackage(java.lang.String str) {
        this.callingPackage = str;
    }

    /**
     * True once setConnectionInfo has stored a non-null value.
     */
    public boolean hasConnectionResponse() {
        return this.connectionInfo != null;
    }

    public ConnectionConfiguration getConnectionResult() {
        ConnectionInfo info = this.connectionInfo;
        if (info == null) {
            return null;
        }
        return info.configuration;
    }

    public final Feature[] getServicePriorities() {
        ConnectionInfo info = this.connectionInfo;
        if (info == null) {
            return null;
        }
        return info.features;
    }

    public java.lang.String getCustomAction() {
        return this.customAction;
    }

    public final Context getContext() {
        return this.context;
    }

    public int getClientVersion() {
        return this.clientVersion;
    }

    /**
     * These static accessors give classes in the same package access to private client state.
     */
    static boolean isUsingLocalFallback(BaseConnectionClient client) {
        return client.useLocalFallback;
    }

    // The service argument is ignored; the state is always set without a service.
    static void setStateWithoutService(BaseConnectionClient client, int state, IInterface iInterface) {
        client.setState(state, null);
    }

    static void setServiceBroker(BaseConnectionClient client, ServiceBroker broker) {
        client.serviceBroker = broker;
    }

    static void setPendingResponse(BaseConnectionClient client, ConnectionResult result) {
        client.pendingResponse = result;
    }

    static java.util.ArrayList getPendingRequests(BaseConnectionClient client) {
        return client.pendingRequests;
    }

    static Object getServiceBrokerLock(BaseConnectionClient client) {
        return client.serviceBrokerLock;
    }

    static ResultListener getResultListener(BaseConnectionClient client) {
        return client.resultListener;
    }

    static ConnectionCallbacks getConnectionCallbacks(BaseConnectionClient client) {
        return client.connectionCallbacks;
    }

    static ConnectionResult getPendingResponse(BaseConnectionClient client) {
        return client.pendingResponse;
    }

    public interface PendingAction {
        void execute();
    }

    public interface ResultListener {
        void onResult(ConnectionResult connectionResult);
    }

    /**
     * A status of 0 requests the remote service with this client's scopes and no account accessor.
     * Any other status goes to resultListener when it is non-null.
     */
    public final class GetServiceCallback implements ConnectionProgressCallbacks {
        @Override
        public final void onProgress(ConnectionResult connectionResult) {
            if (connectionResult.statusCode == 0) {
                BaseConnectionClient<T> baseConnectionClient = BaseConnectionClient.this;
                baseConnectionClient.getRemoteService(null, baseConnectionClient.getScopes());
            } else if (BaseConnectionClient.this.resultListener != null) {
                BaseConnectionClient.this.resultListener.onResult(connectionResult);
            }
        }
    }

    public interface ConnectionProgressCallbacks {
        void onProgress(ConnectionResult connectionResult);
    }

}
