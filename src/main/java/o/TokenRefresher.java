package o;

import android.content.Context;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.net.result.TokenResult;

import java.lang.reflect.Method;

/**
 * Coordinates access-token renewal. Requests rejected with 401 are queued, one refresh runs at a
 * time, and a successful result is stored and persisted before the queue is replayed. All state is
 * static, so every caller shares one queue and one in-flight flag.
 */
public final class TokenRefresher {
    public static java.lang.String cancel = "";
    public static java.lang.String getDrawableState = "APIUtil";
    // true while a token refresh is in flight
    private static boolean dispatchDisplayHint = false;
    // requests that failed with 401, replayed once the token is refreshed
    private static java.util.ArrayList<ApiRequest> isWrapperType = new java.util.ArrayList<>();

    /**
     * Starts a refresh with the current authorization header and marks it as in flight. The flag
     * is set after the call, so it is raised only if starting the refresh returns normally.
     */
    static void isWrapperType() {
        setButtonTintBlendMode.isWrapperType(String.getDrawableState()).dispatchDisplayHint();
        dispatchDisplayHint = true;
    }

    /**
     * Reads the token payload from future.getCallokhttp. The refresh token is persisted first,
     * then the access token and type are stored in memory. If persisting throws, the in-memory
     * token is left unchanged.
     */
    public static void isWrapperType(setTextFuture future) {
        try {
            String context = String.getDrawableState();
            java.lang.String refreshToken = future.getCallokhttp.getRefreshToken();
            try {
                Object[] args = {context, refreshToken};
                // target method is resolved reflectively and cached by key
                Object method = postUrl.setChildrenDrawingCacheEnabled.get(2050161166);
                if (method == null) {
                    int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 30;
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    method = ((Class) postUrl.getDrawableState(offset,
                            73 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                            (char) (Gravity.getAbsoluteGravity(0, 0) + 12961)))
                            .getMethod("setDevice_id", Context.class, java.lang.String.class);
                    postUrl.setChildrenDrawingCacheEnabled.put(2050161166, method);
                }
                ((Method) method).invoke(null, args);
            } catch (java.lang.Throwable e) {
                // Reflection wraps an exception thrown by the target in InvocationTargetException,
                // and rethrowing its cause lets callers see the target's own exception. A
                // throwable without a cause, such as one from the lookup itself, is rethrown
                // unchanged.
                java.lang.Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // These two static fields are what getDrawableState() joins into the authorization
            // header.
            String.ArrayList = future.getCallokhttp.getAccessToken();
            future.getCallokhttp.getTokenType();
            boolean guard = getItem.cancel;
            java.lang.String accessToken = String.ArrayList;
            boolean guardAgain = getItem.cancel;
            String.getDrawableState = future.getCallokhttp.getTokenType();
        } catch (java.lang.Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Joins token type and access token with one space; type "T" and token "abc" give "T abc". A
     * field that was never set is concatenated as "null".
     */
    public static java.lang.String getDrawableState() {
        java.lang.String str = String.getDrawableState + " " + String.ArrayList;
        boolean guard = getItem.cancel;
        return str;
    }

    // builds an HTTP Basic authorization header
    public static java.lang.String cancel() {
        String.getDrawableState();
        java.lang.String userName = setSeq.cancel("4T1IIvntjH6yaAEcodyNPKMjPmJYl8etj8WOo43lmjAoG0L39t74LBoalKttjbMJCaDoOUdjxaX2DrcYDSmEmHC7pS72grNP7ueigG2fcs7kXzURP08vxoEt24JOGyAa1jSHIOOrol7cNfkdKYwXhl75FR8cOTqsR2K7NzAxplJfza0DLxO3LZIEqxoxQqxDFS6hpflI4NhtyKDz8U7Xw2uc6Fh3eKGS81o7rQMcrLOvW2nQ0tK34lM7yaCrcGvS", "8hjzGMMDkqRQlAxrv34wrpV0KeE5pU2QSsGTpM2nFFc");
        String.getDrawableState();
        java.lang.String password = setSeq.cancel("4T1IIvntjH6yaAEcodyNPKMjPmJYl8etj8WOo43lmjAoG0L39t74LBoalKttjbMJCaDoOUdjxaX2DrcYDSmEmHC7pS72grNP7ueigG2fcs7kXzURP08vxoEt24JOGyAa1jSHIOOrol7cNfkdKYwXhl75FR8cOTqsR2K7NzAxplJfza0DLxO3LZIEqxoxQqxDFS6hpflI4NhtyKDz8U7Xw2uc6Fh3eKGS81o7rQMcrLOvW2nQ0tK34lM7yaCrcGvS", "8cIKq+wqxx/UGZL/8kAVUA==");
        // Basic credentials split at the first colon, so a colon inside the user name would make
        // the pair ambiguous.
        java.lang.String credentials = userName + ":" + password;
        // NO_WRAP keeps the Base64 text on one line, because a line break would end the header
        // value. For example, "a:b" encodes to "YTpi", giving "Basic YTpi". getBytes() uses the
        // platform default charset, which is UTF-8 on Android.
        java.lang.String header = "Basic " + Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP);
        boolean guard = getItem.cancel;
        return header;
    }

    /**
     * True only for a non-null callback and a status other than 401. A 401 never yields true here,
     * whatever the callback.
     */
    public static boolean cancel(rsnScriptBindAllocation allocation, int statusCode) {
        return allocation != null && statusCode != 401;
    }

    /**
     * Only status 401 has any effect. The request is queued before the flag is checked, so a 401
     * that arrives while a refresh is already running is still replayed later and does not start a
     * second refresh.
     */
    public static void getDrawableState(int statusCode, final ApiRequest request) {
        try {
            boolean guard = getItem.cancel;
            if (statusCode != 401) {
                return;
            }
            // Duplicates are not filtered, so a request rejected twice before the refresh
            // completes is replayed twice.
            isWrapperType.add(request);
            if (dispatchDisplayHint) {
                return;
            }
            // With no entries stored for the token URL, the refresh is not started here.
            // refreshAction is handed to a reflectively resolved method, and either of its
            // callbacks starts the refresh.
            if (UrlStore.getDrawableState("https://app.example/restv5/token").size() <= 0) {
                // Both overrides do the same thing, so the refresh begins whichever callback is
                // invoked.
                MutablePropertyReference0Impl refreshAction = new MutablePropertyReference0Impl() {
                    @Override
                    public final void isWrapperType() {
                        TokenRefresher.isWrapperType();
                        java.lang.String tag = TokenRefresher.getDrawableState;
                        boolean flag = getItem.cancel;
                    }

                    @Override
                    public final void cancel() {
                        TokenRefresher.isWrapperType();
                        java.lang.String tag = TokenRefresher.getDrawableState;
                        boolean flag = getItem.cancel;
                    }
                };
                try {
                    Object[] args = {refreshAction};
                    Object method = postUrl.setChildrenDrawingCacheEnabled.get(1980304989);
                    if (method == null) {
                        method = ((Class) postUrl.getDrawableState(32 - TextUtils.getOffsetAfter("", 0),
                                11 - (android.os.Process.myTid() >> 22),
                                (char) (15000 - ExpandableListView.getPackedPositionChild(0L))))
                                .getMethod("getDrawableState", MutablePropertyReference0Impl.class);
                        postUrl.setChildrenDrawingCacheEnabled.put(1980304989, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (java.lang.Throwable e) {
                    java.lang.Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Returns without raising the flag. It becomes true only when refreshAction calls
                // TokenRefresher.isWrapperType(), so a 401 that arrives before that callback comes
                // down this branch again.
                return;
            }
            // Same two steps as isWrapperType(): the refresh is started with the current header,
            // then the flag is raised.
            setButtonTintBlendMode.isWrapperType(String.getDrawableState()).dispatchDisplayHint();
            dispatchDisplayHint = true;
        } catch (java.lang.Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Applies a successful refresh in a fixed order. The in-memory token and type are updated
     * first, so every String.getDrawableState() call below and in the replay sees the new values.
     * The three values are persisted next, and only then is the flag cleared and the queue
     * replayed.
     */
    public static void dispatchDisplayHint(TokenResult tokenResult) {
        try {
            tokenResult.getAccessToken();
            boolean guard = getItem.cancel;
            tokenResult.getRefreshToken();
            boolean guardAgain = getItem.cancel;
            // The in-memory token is written before the reflective calls. If one of those calls
            // throws, later requests already use the new token while the queue stays untouched.
            String.ArrayList = tokenResult.getAccessToken();
            String.getDrawableState = tokenResult.getTokenType();
            String accessContext = String.getDrawableState();
            java.lang.String accessToken = tokenResult.getAccessToken();
            try {
                Object[] args = {accessContext, accessToken};
                Object method = postUrl.setChildrenDrawingCacheEnabled.get(-1876928205);
                if (method == null) {
                    method = ((Class) postUrl.getDrawableState(View.MeasureSpec.makeMeasureSpec(0, 0) + 30,
                            71 - TextUtils.lastIndexOf("", '0', 0, 0),
                            (char) (12961 - (android.os.Process.getThreadPriority(0) + 20 >> 6))))
                            .getMethod("getDrawableState", Context.class, java.lang.String.class);
                    postUrl.setChildrenDrawingCacheEnabled.put(-1876928205, method);
                }
                ((Method) method).invoke(null, args);
            } catch (java.lang.Throwable e) {
                java.lang.Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String refreshContext = String.getDrawableState();
            java.lang.String refreshToken = tokenResult.getRefreshToken();
            try {
                Object[] args = {refreshContext, refreshToken};
                // Shares cache key 2050161166 with the lookup in isWrapperType(setTextFuture), so
                // whichever runs first fills the entry for both. Both lookups must therefore
                // resolve the same setDevice_id(Context, String) method.
                Object method = postUrl.setChildrenDrawingCacheEnabled.get(2050161166);
                if (method == null) {
                    int first = 29 - TextUtils.indexOf("", '0', 0);
                    int second = 72 - View.combineMeasuredStates(0, 0);
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    method = ((Class) postUrl.getDrawableState(first, second,
                            (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 12962)))
                            .getMethod("setDevice_id", Context.class, java.lang.String.class);
                    postUrl.setChildrenDrawingCacheEnabled.put(2050161166, method);
                }
                ((Method) method).invoke(null, args);
            } catch (java.lang.Throwable e) {
                java.lang.Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String tokenTypeContext = String.getDrawableState();
            java.lang.String tokenType = tokenResult.getTokenType();
            try {
                Object[] args = {tokenTypeContext, tokenType};
                Object method = postUrl.setChildrenDrawingCacheEnabled.get(-2013599498);
                if (method == null) {
                    int first = 30 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    int second = 72 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    float maxVolume = AudioTrack.getMaxVolume();
                    method = ((Class) postUrl.getDrawableState(first, second,
                            (char) (12962 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))))
                            .getMethod("cancel", Context.class, java.lang.String.class);
                    postUrl.setChildrenDrawingCacheEnabled.put(-2013599498, method);
                }
                ((Method) method).invoke(null, args);
            } catch (java.lang.Throwable e) {
                java.lang.Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Cleared before the replay, so a replayed request that gets another 401 starts a new
            // refresh instead of waiting on one that has already finished.
            dispatchDisplayHint = false;
            // replay each queued request with the new token
            for (int i = 0; i < isWrapperType.size(); i++) {
                ApiRequest request = isWrapperType.get(i);
                boolean loopGuard = getItem.cancel;
                // Null entries and request types without a matching branch are not resent, but
                // clear() still removes them.
                if (request != null) {
                    rsnScriptBindAllocation callback = request.ArrayList().getDrawableState;
                    if (request instanceof getTaskRunnerokhttp) {
                        setButtonTintBlendMode.isWrapperType(String.getDrawableState()).setDevice_id(callback);
                    } else if (request instanceof AndroidCertificateChainCleanerCompanion) {
                        setButtonTintBlendMode.isWrapperType(String.getDrawableState()).EnumMap((java.lang.String) ((AndroidCertificateChainCleanerCompanion) request).ArrayList().cancel, callback);
                    } else if (request instanceof checkokhttp) {
                        Object[] args = {setButtonTintBlendMode.isWrapperType(String.getDrawableState()), callback};
                        setButtonTintBlendMode.cancel(args, 1147748294, -1147748292, System.identityHashCode((setButtonTintBlendMode) args[0]));
                    } else if (request instanceof InterceptorChain) {
                        setButtonTintBlendMode.isWrapperType(String.getDrawableState()).cancel((setForceShowIcon) ((InterceptorChain) request).ArrayList().cancel, callback);
                    } else if (request instanceof CollectionTypeAdapterFactoryAdapter) {
                        setButtonTintBlendMode.isWrapperType(String.getDrawableState()).nScriptGroupCreate(callback);
                    } else if (request instanceof removeAndRecycleAllViews) {
                        setButtonTintBlendMode.isWrapperType(String.getDrawableState()).setAdapter(callback);
                    } else if (request instanceof readField) {
                        setButtonTintBlendMode.isWrapperType(String.getDrawableState()).dispatchDisplayHint((AGState) request.ArrayList().cancel, callback);
                    } else if (request instanceof getOpenHours) {
                        Object[] args = {setButtonTintBlendMode.isWrapperType(String.getDrawableState()), callback};
                        setButtonTintBlendMode.cancel(args, -728785839, 728785852, System.identityHashCode((setButtonTintBlendMode) args[0]));
                    } else if (request instanceof nAllocationCreateFromAssetStream) {
                        setButtonTintBlendMode.isWrapperType(String.getDrawableState()).dispatchDisplayHint((getEventListenerFactoryokhttp) request.ArrayList().cancel, callback);
                    } else if (request instanceof setOnGroupExpandListener) {
                        setButtonTintBlendMode.isWrapperType(String.getDrawableState()).dispatchDisplayHint(callback);
                    } else if (request instanceof offsetChildrenHorizontal) {
                        setButtonTintBlendMode.isWrapperType(String.getDrawableState()).getDrawableState(((Boolean) request.ArrayList().cancel).booleanValue(), callback);
                    } else if (request instanceof handle) {
                        setButtonTintBlendMode.isWrapperType(String.getDrawableState()).isWrapperType((inet6AddressToAscii) request.ArrayList().cancel, callback);
                    } else if (request instanceof addConnectException) {
                        setButtonTintBlendMode api = setButtonTintBlendMode.isWrapperType(String.getDrawableState());
                        Object[] args = new Object[3];
                        args[1] = (java.lang.String) request.ArrayList().cancel;
                        args[2] = callback;
                        args[0] = api;
                        setButtonTintBlendMode.cancel(args, -1456138104, 1456138116, System.identityHashCode(args[0]));
                    } else if (request instanceof setAllowReload) {
                        setButtonTintBlendMode.isWrapperType(String.getDrawableState()).setDevice_id((java.lang.String) request.ArrayList().cancel, callback);
                    } else if (request instanceof setCheckInCurbsideSlot) {
                        setButtonTintBlendMode.isWrapperType(String.getDrawableState()).ArrayList((executePendingBroadcasts) request.ArrayList().cancel, callback);
                    } else if (request instanceof getCursorToStringConverter) {
                        setButtonTintBlendMode.isWrapperType(String.getDrawableState()).setAdapter((java.lang.String) request.ArrayList().cancel, callback);
                    } else if (request instanceof getOutlineProvider) {
                        setButtonTintBlendMode.isWrapperType(String.getDrawableState()).ArrayList((receivedPongCount) request.ArrayList().cancel, callback);
                    } else if (request instanceof JsonSyntaxException) {
                        setButtonTintBlendMode.isWrapperType(String.getDrawableState()).ArrayList(callback);
                    } else if (request instanceof CardPaymentInitCallback) {
                        setButtonTintBlendMode api = setButtonTintBlendMode.isWrapperType(String.getDrawableState());
                        Object[] args = new Object[3];
                        args[1] = (getGroupId) request.ArrayList().cancel;
                        args[2] = callback;
                        args[0] = api;
                        setButtonTintBlendMode.cancel(args, -1558972754, 1558972757, System.identityHashCode(args[0]));
                    } else if (request instanceof _deprecated_encodedPathSegments) {
                        setButtonTintBlendMode api = setButtonTintBlendMode.isWrapperType(String.getDrawableState());
                        Object[] args = new Object[3];
                        args[1] = (queryParameterNames) request.ArrayList().cancel;
                        args[2] = callback;
                        args[0] = api;
                        setButtonTintBlendMode.cancel(args, -422367396, 422367405, System.identityHashCode(args[0]));
                    } else if (request instanceof tooFarAwaryScreenOutdoor) {
                        setButtonTintBlendMode.isWrapperType(String.getDrawableState()).getDrawableState((queryParameterNames) request.ArrayList().cancel, callback);
                    } else if (request instanceof dispatchGenericFocusedEvent) {
                        setButtonTintBlendMode api = setButtonTintBlendMode.isWrapperType(String.getDrawableState());
                        Object[] args = new Object[3];
                        args[1] = (Path) request.ArrayList().cancel;
                        args[2] = callback;
                        args[0] = api;
                        setButtonTintBlendMode.cancel(args, -1928892244, 1928892249, System.identityHashCode(args[0]));
                    } else if (request instanceof loopReader) {
                        setButtonTintBlendMode.isWrapperType(String.getDrawableState()).indexOfElementdefault((java.lang.String) request.ArrayList().cancel, callback);
                    } else if (request instanceof getNumber) {
                        setButtonTintBlendMode.isWrapperType(String.getDrawableState()).isWrapperType((java.lang.String) request.ArrayList().cancel, callback);
                    } else if (request instanceof _deprecated_fragment) {
                        setButtonTintBlendMode.isWrapperType(String.getDrawableState()).ArrayList((accessgetPublicSuffixListBytesp) request.ArrayList().cancel, callback);
                    } else if (request instanceof EReceiptListCallback) {
                        setButtonTintBlendMode.isWrapperType(String.getDrawableState()).StreamCorruptedException(callback);
                    } else if (request instanceof getBody) {
                        setButtonTintBlendMode.isWrapperType(String.getDrawableState()).isWrapperType((accessgetSourcep) request.ArrayList().cancel, callback);
                    } else if (request instanceof setOnTabSelectedListener) {
                        setButtonTintBlendMode.isWrapperType(String.getDrawableState()).setContentScrimResource((java.lang.String) request.ArrayList().cancel, callback);
                    } else if (request instanceof setAutoLinkMask) {
                        setButtonTintBlendMode.isWrapperType(String.getDrawableState()).BottomNavBarFabBehaviour(callback);
                    } else if (request instanceof getWindowVisibility) {
                        setButtonTintBlendMode api = setButtonTintBlendMode.isWrapperType(String.getDrawableState());
                        Object[] args = new Object[3];
                        args[1] = (getView) request.ArrayList().cancel;
                        args[2] = callback;
                        args[0] = api;
                        setButtonTintBlendMode.cancel(args, -1115692812, 1115692816, System.identityHashCode(args[0]));
                    } else if (request instanceof onSingleTapUp) {
                        setButtonTintBlendMode api = setButtonTintBlendMode.isWrapperType(String.getDrawableState());
                        Object[] args = new Object[3];
                        args[1] = (java.lang.String) request.ArrayList().cancel;
                        args[2] = callback;
                        args[0] = api;
                        setButtonTintBlendMode.cancel(args, -1616754579, 1616754586, System.identityHashCode(args[0]));
                    } else if (request instanceof setTypeface) {
                        setButtonTintBlendMode.isWrapperType(String.getDrawableState()).cancel(callback);
                    } else if (request instanceof getSinkokhttp) {
                        setButtonTintBlendMode.isWrapperType(String.getDrawableState()).setMaxEms(callback);
                    } else if (request instanceof setHorizontalScrollbarTrackDrawable) {
                        setButtonTintBlendMode.isWrapperType(String.getDrawableState()).ArrayList((nScriptSetVarF) request.ArrayList().cancel, callback);
                    } else if (request instanceof APIGuardgetUrl) {
                        setButtonTintBlendMode.isWrapperType(String.getDrawableState()).isWrapperType((OrderPickUpTimeResult) request.ArrayList().cancel, callback);
                    } else if (request instanceof ResponseBodyCompanionasResponseBody1) {
                        setButtonTintBlendMode.isWrapperType(String.getDrawableState()).ArrayList((nScriptSetVarI) request.ArrayList().cancel, callback);
                    } else if (request instanceof getAutofillHints) {
                        setButtonTintBlendMode.isWrapperType(String.getDrawableState()).ArrayList((post) request.ArrayList().cancel, callback);
                    } else if (request instanceof OrderProgressResultPickupMethod) {
                        setButtonTintBlendMode.isWrapperType(String.getDrawableState()).cancel((setLongitude) request.ArrayList().cancel, callback);
                    } else if (request instanceof getImportantForAutofill) {
                        setButtonTintBlendMode.isWrapperType(String.getDrawableState()).getDrawableState((post) request.ArrayList().cancel, callback);
                    } else if (request instanceof setRecyclerListener) {
                        setButtonTintBlendMode.isWrapperType(String.getDrawableState()).dispatchDisplayHint((nScriptSetVarJ) request.ArrayList().cancel, callback);
                    } else if (request instanceof getDeviceId) {
                        setButtonTintBlendMode.isWrapperType(String.getDrawableState()).dispatchDisplayHint((CustomLayoutManager) request.ArrayList().cancel, callback);
                    } else if (request instanceof setSinkokhttp) {
                        setButtonTintBlendMode.isWrapperType(String.getDrawableState()).isWrapperType(callback);
                    } else if (request instanceof setReadBytesTotalokhttp) {
                        setButtonTintBlendMode.isWrapperType(String.getDrawableState()).ParameterHandlerBody((java.lang.String) request.ArrayList().cancel, callback);
                    } else if (request instanceof setCollapsedTitleTextColor) {
                        setButtonTintBlendMode.isWrapperType(String.getDrawableState()).isLayoutRequested(callback);
                    } else if (request instanceof findHealthyConnection) {
                        setButtonTintBlendMode.isWrapperType(String.getDrawableState()).indexOfChild(callback);
                    } else if (request instanceof getOrder) {
                        setButtonTintBlendMode.isWrapperType(String.getDrawableState()).cancel((setOnGroupClickListener) request.ArrayList().cancel, callback);
                    } else if (request instanceof indexOfNonWhitespacedefault) {
                        setButtonTintBlendMode.isWrapperType(String.getDrawableState()).isWrapperType((setCircleColorEnd) request.ArrayList().cancel, callback);
                    } else if (request instanceof onScreenStateChanged) {
                        setButtonTintBlendMode.isWrapperType(String.getDrawableState()).getDrawableState((setCircleColorEnd) request.ArrayList().cancel, callback);
                    } else if (request instanceof getPickupMin) {
                        setButtonTintBlendMode.isWrapperType(String.getDrawableState()).cancel((nScriptSetVarD) request.ArrayList().cancel, callback);
                    } else if (request instanceof requestHeadersStart) {
                        setButtonTintBlendMode.isWrapperType(String.getDrawableState()).getCallokhttp(callback);
                    } else if (request instanceof setUseRenderScript) {
                        setButtonTintBlendMode.isWrapperType(String.getDrawableState()).dispatchDisplayHint((coordinatorWait) request.ArrayList().cancel, callback);
                    } else if (request instanceof getAddressokhttp) {
                        setButtonTintBlendMode.isWrapperType(String.getDrawableState()).ArrayList((setForceShowIcon) request.ArrayList().cancel, callback);
                    } else if (request instanceof clearMatches) {
                        setButtonTintBlendMode api = setButtonTintBlendMode.isWrapperType(String.getDrawableState());
                        Object[] args = new Object[3];
                        args[1] = Boolean.valueOf(((Boolean) request.ArrayList().cancel).booleanValue());
                        args[2] = callback;
                        args[0] = api;
                        setButtonTintBlendMode.cancel(args, 825182114, -825182114, System.identityHashCode(args[0]));
                    } else if (request instanceof onActivityResult) {
                        setButtonTintBlendMode api = setButtonTintBlendMode.isWrapperType(String.getDrawableState());
                        Object[] args = new Object[3];
                        args[1] = (java.util.ArrayList) request.ArrayList().cancel;
                        args[2] = callback;
                        args[0] = api;
                        setButtonTintBlendMode.cancel(args, -1986599618, 1986599628, System.identityHashCode(args[0]));
                    } else if (request instanceof isCutlery) {
                        setButtonTintBlendMode.isWrapperType(String.getDrawableState()).dispatchDisplayHint((getSeq) request.ArrayList().cancel, callback);
                    } else if (request instanceof CacheRequest) {
                        setButtonTintBlendMode.isWrapperType(String.getDrawableState()).getCallokhttp((java.lang.String) request.ArrayList().cancel, callback);
                    } else if (request instanceof authenticator) {
                        setButtonTintBlendMode.isWrapperType(String.getDrawableState()).getDrawableState(callback);
                    } else if (request instanceof SSLPeerUnverifiedException) {
                        Object[] args = {setButtonTintBlendMode.isWrapperType(String.getDrawableState()), callback};
                        setButtonTintBlendMode.cancel(args, -943221599, 943221613, System.identityHashCode((setButtonTintBlendMode) args[0]));
                    } else if (request instanceof onAddFocusables) {
                        setButtonTintBlendMode.isWrapperType(String.getDrawableState()).StreamCorruptedException((java.lang.String) request.ArrayList().cancel, callback);
                    } else if (request instanceof getExplicitStyle) {
                        java.lang.Integer payload = (java.lang.Integer) request.ArrayList().cancel;
                        setButtonTintBlendMode.isWrapperType(String.getDrawableState()).setChildrenDrawingCacheEnabled(callback);
                    } else if (request instanceof setTitleEnabled) {
                        setButtonTintBlendMode.isWrapperType(String.getDrawableState()).setMaxEms((java.lang.String) request.ArrayList().cancel, callback);
                    } else if (request instanceof rsnAllocationData3D) {
                        setButtonTintBlendMode.isWrapperType(String.getDrawableState()).dispatchDisplayHint((JsonNull) request.ArrayList().cancel, callback);
                    } else if (request instanceof setNoNewExchanges) {
                        setButtonTintBlendMode.isWrapperType(String.getDrawableState()).cancel((post) request.ArrayList().cancel, callback);
                    } else {
                        boolean skipped = getItem.cancel;
                    }
                } else {
                    boolean skipped = getItem.cancel;
                }
            }
            // Empties the queue only after every entry has been visited. A throw from any branch
            // skips this step.
            isWrapperType.clear();
        } catch (java.lang.Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Abandons the current token state. It clears the in-flight flag and drops queued requests
     * without replaying them. It then issues a request whose callback passes the response, as
     * setTextFuture, to a reflectively resolved method together with the MainActivity held in
     * setButtonTintBlendMode.cancel.
     */
    public static void dispatchDisplayHint() {
        boolean guard = getItem.cancel;
        dispatchDisplayHint = false;
        isWrapperType.clear();
        Object[] args = new Object[5];
        args[0] = setButtonTintBlendMode.isWrapperType(String.getDrawableState());
        rsnScriptBindAllocation callback = new rsnScriptBindAllocation() {
            @Override
            public final void getDrawableState(checkUpgradeSuccessokhttp response) {
                try {
                    java.lang.String tag = TokenRefresher.getDrawableState;
                    boolean flag = getItem.cancel;
                    // Throws ClassCastException if the response is not a setTextFuture, and
                    // sneakyThrow passes that exception on unchanged.
                    setTextFuture future = (setTextFuture) response;
                    MainActivity mainActivity = setButtonTintBlendMode.cancel;
                    try {
                        Object[] callArgs = {mainActivity, future};
                        Object method = postUrl.setChildrenDrawingCacheEnabled.get(-99723755);
                        if (method == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            method = ((Class) postUrl.getDrawableState(32 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                    12 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                    (char) (15001 - View.getDefaultSize(0, 0))))
                                    .getMethod("ArrayList", MainActivity.class, setTextFuture.class);
                            postUrl.setChildrenDrawingCacheEnabled.put(-99723755, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (java.lang.Throwable e) {
                        java.lang.Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } catch (java.lang.Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }
        };
        args[1] = 12;
        args[2] = "";
        args[3] = "";
        args[4] = callback;
        setButtonTintBlendMode.cancel(args, -1623343662, 1623343663, 12);
    }

    // rethrows any throwable without declaring it
    private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable thrown)
            throws T {
        throw (T) thrown;
    }
}
