/*
 * Manages bearer-token refresh for API calls and replays requests that failed while the token was
 * stale. A 401 passed to handleResponseCode queues the request in waitingRequests and, unless the
 * refreshing flag is already set, starts a refresh. shouldDeliver keeps 401 results away from
 * listeners. dispatchDisplayHint(TokenResult) applies a new token to GlobalClass, persists it
 * through reflectively resolved static methods, clears the flag and replays the queue by matching
 * each request's type to an ApiManager call. dispatchDisplayHint() instead drops the queue and
 * issues a new request, while getDrawableState and cancel build header values from the stored
 * token and from two derived strings.
 */
package o;

import app.CardBindingRemoveCallback;
import app.CustomerInfoCallback;
import app.HomeFeedCallback;
import app.JsonResponseCallback;
import app.OrderProgressCallback;
import app.RewardHistoryRequest;
import app.StatusCallback;
import common.AppConfig;
import common.Reflect;
import internal.DrinkDetailRequest;
import internal.FoodDetailRequest;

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

import com.jaldara.revamp.GlobalClass;
import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.net.result.TokenResult;

import java.lang.reflect.Method;

public final class TokenRefresher {
    public static java.lang.String cancel = "";
    public static java.lang.String tag = "APIUtil";
    // true while a token refresh is in flight
    private static boolean refreshing = false;
    // requests that failed with 401, replayed once the token is refreshed
    private static java.util.ArrayList<ApiRequest> waitingRequests = new java.util.ArrayList<>();

    /**
     * Starts a refresh through the ApiManager singleton and then marks it in flight.
     * handleResponseCode reads the flag, so later 401s are only queued rather than starting a
     * second refresh. The flag is set after refreshToken() returns, so anything that
     * refreshToken() runs synchronously still sees it false.
     */
    static void isWrapperType() {
        ApiManager.getInstance(GlobalClass.getInstance()).refreshToken();
        refreshing = true;
    }

    /**
     * Reads the token payload from future.data. The refresh token is persisted first,
     * then the access token and type are stored in memory. If persisting throws, the in-memory
     * token is left unchanged.
     */
    public static void isWrapperType(SignInResponse future) {
        try {
            Context context = GlobalClass.getInstance();
            java.lang.String refreshToken = future.data.getRefreshToken();
            // Each reflective call below uses the same pattern. The Method is looked up in
            // Reflect.methodCache by an integer key and resolved only on a miss. It is invoked
            // with a null receiver, so the target must be static.
            try {
                Object[] args = {context, refreshToken};
                // target method is resolved reflectively and cached by key
                Object method = Reflect.methodCache.get(2050161166);
                // On a cache miss, Reflect.loadClass receives three values computed from platform
                // calls. The static setDevice_id(Context, String) is then looked up on the
                // returned class and stored, so later calls skip the lookup.
                if (method == null) {
                    int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 30;
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    method = ((Class) Reflect.loadClass(offset,
                            73 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                            (char) (Gravity.getAbsoluteGravity(0, 0) + 12961)))
                            .getMethod("setDevice_id", Context.class, java.lang.String.class);
                    Reflect.methodCache.put(2050161166, method);
                }
                ((Method) method).invoke(null, args);
            } catch (java.lang.Throwable e) {
                // Method.invoke wraps an exception thrown by the target in an
                // InvocationTargetException, and rethrowing its cause surfaces the target's own
                // exception. A throwable without a cause, such as a failed lookup, is rethrown
                // unchanged.
                java.lang.Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Between this line and the assignment of tokenType below, getDrawableState() would
            // combine the new access token with the previous token type.
            GlobalClass.accessToken = future.data.getAccessToken();
            future.data.getTokenType();
            boolean guard = AppConfig.debug;
            java.lang.String accessToken = GlobalClass.accessToken;
            boolean guardAgain = AppConfig.debug;
            GlobalClass.tokenType = future.data.getTokenType();
        } catch (java.lang.Throwable throwable) {
            // sneakyThrow passes the throwable on unchanged, so callers receive checked exceptions
            // from the reflective target without this method declaring them. Any failure leaves
            // the remaining assignments undone.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Joins the stored type and access token with one space. For example, type "Bearer" and token
     * "abc" give "Bearer abc". Java string concatenation renders a null field as "null", so
     * calling this before any token is stored still returns a string.
     */
    public static java.lang.String getDrawableState() {
        java.lang.String str = GlobalClass.tokenType + " " + GlobalClass.accessToken;
        boolean guard = AppConfig.debug;
        return str;
    }

    // builds an HTTP Basic authorization header
    public static java.lang.String cancel() {
        GlobalClass.getInstance();
        // Both strings come from setSeq.cancel, called with the same first argument and a
        // different second argument each time. The results are used unmodified as the user name
        // and the password.
        java.lang.String userName = setSeq.cancel("4T1IIvntjH6yjOFpmslEGRZqCgNGh5zvk9YCb26dhdRdE1N00k37MDgsrQgwtbZVAkZbWMwbnyW5OvvKLKbUiYC0tU54eqVX9awwsP6udj8fCxYZT06kxhJq96LAQtDw9rBWMDDpoz9iSxxsUXhExp91QD1lYJhiV0C0ZwQhtpLgli3NSkW3FPVSwbxmNlbUCY6tkygY2ArcmWQg7I9Vt3oc6Bv0aCNW85j3qISmhEGaM4dZ3sP22eB1shKanPaW", "8hjzGMMDkqRQlAxrv34wrpV0KeE5pU2QSsGTpM2nFFc");
        GlobalClass.getInstance();
        java.lang.String password = setSeq.cancel("4T1IIvntjH6yjOFpmslEGRZqCgNGh5zvk9YCb26dhdRdE1N00k37MDgsrQgwtbZVAkZbWMwbnyW5OvvKLKbUiYC0tU54eqVX9awwsP6udj8fCxYZT06kxhJq96LAQtDw9rBWMDDpoz9iSxxsUXhExp91QD1lYJhiV0C0ZwQhtpLgli3NSkW3FPVSwbxmNlbUCY6tkygY2ArcmWQg7I9Vt3oc6Bv0aCNW85j3qISmhEGaM4dZ3sP22eB1shKanPaW", "8cIKq+wqxx/UGZL/8kAVUA==");
        // Forms "user:password" as in HTTP Basic. getBytes() uses the platform default charset.
        // NO_WRAP keeps the Base64 text on one line, so the header value has no embedded line
        // breaks; for example, "u:p" becomes "Basic dTpw".
        java.lang.String credentials = userName + ":" + password;
        java.lang.String header = "Basic " + Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP);
        boolean guard = AppConfig.debug;
        return header;
    }

    /**
     * Returns true only for a non-null listener and a status other than 401. A 401 is therefore
     * never passed to the listener through this check. handleResponseCode is the path that queues
     * such a request for replay after the refresh.
     */
    public static boolean shouldDeliver(ApiCallback listener, int statusCode) {
        return listener != null && statusCode != 401;
    }

    public static void handleResponseCode(int statusCode, final ApiRequest request) {
        try {
            boolean guard = AppConfig.debug;
            // Every status other than 401 leaves both the queue and the flag untouched.
            if (statusCode != 401) {
                return;
            }
            // The request is queued before the in-flight check, so requests that fail during a
            // running refresh are replayed too. The list accepts duplicates and null, so a request
            // added twice is replayed twice, and a null entry is later skipped.
            waitingRequests.add(request);
            if (refreshing) {
                return;
            }
            // The size of the entry list for the literal URL chooses how the refresh starts. With
            // no entries, the refresh goes through refreshAction and a reflectively resolved
            // method; otherwise refreshToken() is called directly and the flag is set here.
            if (UrlStore.entriesFor("https://app.example/restv5/token").size() <= 0) {
                // Both overrides call the no-argument isWrapperType(), which starts the refresh
                // and sets the flag. Whichever of them the invoked method calls, the effect is the
                // same.
                MutablePropertyReference0Impl refreshAction = new MutablePropertyReference0Impl() {
                    @Override
                    public final void isWrapperType() {
                        TokenRefresher.isWrapperType();
                        java.lang.String tag = TokenRefresher.tag;
                        boolean flag = AppConfig.debug;
                    }

                    @Override
                    public final void cancel() {
                        TokenRefresher.isWrapperType();
                        java.lang.String tag = TokenRefresher.tag;
                        boolean flag = AppConfig.debug;
                    }
                };
                try {
                    Object[] args = {refreshAction};
                    // Cache key 1980304989 maps to
                    // getDrawableState(MutablePropertyReference0Impl). It is a different entry
                    // from the getDrawableState(Context, String) lookup in dispatchDisplayHint,
                    // because each key must always map to the same Method.
                    Object method = Reflect.methodCache.get(1980304989);
                    if (method == null) {
                        method = ((Class) Reflect.loadClass(32 - TextUtils.getOffsetAfter("", 0),
                                11 - (android.os.Process.myTid() >> 22),
                                (char) (15000 - ExpandableListView.getPackedPositionChild(0L))))
                                .getMethod("getDrawableState", MutablePropertyReference0Impl.class);
                        Reflect.methodCache.put(1980304989, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (java.lang.Throwable e) {
                    java.lang.Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // This branch does not set the flag itself; it becomes true only once
                // refreshAction calls isWrapperType(). Until then, another 401 takes this branch
                // again and passes a new refreshAction.
                return;
            }
            // The refresh is started before the flag is set. This is the same order as in the
            // no-argument isWrapperType().
            ApiManager.getInstance(GlobalClass.getInstance()).refreshToken();
            refreshing = true;
        } catch (java.lang.Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Applies a successful refresh in a fixed order. The in-memory token and type are updated
     * first, so every getDrawableState() call below and in the replay sees the new values.
     * The three values are persisted next, and only then is the flag cleared and the queue
     * replayed.
     */
    public static void dispatchDisplayHint(TokenResult tokenResult) {
        try {
            tokenResult.getAccessToken();
            boolean guard = AppConfig.debug;
            tokenResult.getRefreshToken();
            boolean guardAgain = AppConfig.debug;
            GlobalClass.accessToken = tokenResult.getAccessToken();
            GlobalClass.tokenType = tokenResult.getTokenType();
            Context accessContext = GlobalClass.getInstance();
            java.lang.String accessToken = tokenResult.getAccessToken();
            try {
                Object[] args = {accessContext, accessToken};
                // The access token is persisted through a static getDrawableState(Context, String)
                // held under its own cache key.
                Object method = Reflect.methodCache.get(-1876928205);
                if (method == null) {
                    method = ((Class) Reflect.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0) + 30,
                            71 - TextUtils.lastIndexOf("", '0', 0, 0),
                            (char) (12961 - (android.os.Process.getThreadPriority(0) + 20 >> 6))))
                            .getMethod("getDrawableState", Context.class, java.lang.String.class);
                    Reflect.methodCache.put(-1876928205, method);
                }
                ((Method) method).invoke(null, args);
            } catch (java.lang.Throwable e) {
                java.lang.Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Context refreshContext = GlobalClass.getInstance();
            java.lang.String refreshToken = tokenResult.getRefreshToken();
            try {
                Object[] args = {refreshContext, refreshToken};
                // Shares cache key 2050161166 with the lookup in isWrapperType(SignInResponse), so
                // whichever runs first fills the entry for both. Both lookups must therefore
                // resolve the same setDevice_id(Context, String) method.
                Object method = Reflect.methodCache.get(2050161166);
                if (method == null) {
                    // On a miss the arguments to Reflect.loadClass are computed from different
                    // platform calls than in isWrapperType(SignInResponse). The resolved method
                    // name and parameter types are the same.
                    int first = 29 - TextUtils.indexOf("", '0', 0);
                    int second = 72 - View.combineMeasuredStates(0, 0);
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    method = ((Class) Reflect.loadClass(first, second,
                            (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 12962)))
                            .getMethod("setDevice_id", Context.class, java.lang.String.class);
                    Reflect.methodCache.put(2050161166, method);
                }
                ((Method) method).invoke(null, args);
            } catch (java.lang.Throwable e) {
                java.lang.Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Context tokenTypeContext = GlobalClass.getInstance();
            java.lang.String tokenType = tokenResult.getTokenType();
            try {
                Object[] args = {tokenTypeContext, tokenType};
                // The token type is persisted last, through a static cancel(Context, String) held
                // under a third cache key.
                Object method = Reflect.methodCache.get(-2013599498);
                if (method == null) {
                    int first = 30 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    int second = 72 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    float maxVolume = AudioTrack.getMaxVolume();
                    method = ((Class) Reflect.loadClass(first, second,
                            (char) (12962 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))))
                            .getMethod("cancel", Context.class, java.lang.String.class);
                    Reflect.methodCache.put(-2013599498, method);
                }
                ((Method) method).invoke(null, args);
            } catch (java.lang.Throwable e) {
                java.lang.Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The flag is cleared before the replay. A replayed request that gets 401 again then
            // reaches handleResponseCode with the flag false and starts a new refresh instead of
            // only being queued. If any persist step above throws, this line is never reached: the
            // flag stays true and the queue is kept.
            refreshing = false;
            // replay each queued request with the new token
            for (int i = 0; i < waitingRequests.size(); i++) {
                // The loop re-reads size() on every pass. A request added to waitingRequests
                // during the loop, for example through a synchronous 401, is also visited here and
                // then removed by clear() below.
                ApiRequest request = waitingRequests.get(i);
                boolean loopGuard = AppConfig.debug;
                if (request != null) {
                    // The listener stored in the request's holder is passed to the new call, so
                    // the replayed result reaches the original listener.
                    ApiCallback callback = request.getHolder().listener;
                    // The branches are tested in order and the first match wins. Some types are
                    // tested more than once with conditions on the held value, so moving a branch
                    // can change which ApiManager call a request gets.
                    if (request instanceof LegacyCardCallback) {
                        ApiManager.getInstance(GlobalClass.getInstance()).fetchCardInfo(callback);
                    } else if (request instanceof ValidateEmailRequest) {
                        ApiManager.getInstance(GlobalClass.getInstance()).verifyEmailToken((java.lang.String) ((ValidateEmailRequest) request).getHolder().value, callback);
                    } else if (request instanceof RegisterOptionCallback) {
                        // For calls routed through ApiManager.dispatch, slot 0 holds the manager
                        // and the following slots hold the call's arguments in order. The two
                        // integer keys select the operation.
                        Object[] args = {ApiManager.getInstance(GlobalClass.getInstance()), callback};
                        ApiManager.dispatch(args, 1147748294, -1147748292, System.identityHashCode((ApiManager) args[0]));
                    } else if (request instanceof InterceptorChain) {
                        ApiManager.getInstance(GlobalClass.getInstance()).refreshToken(callback);
                    } else if (request instanceof ApiResponseHandler) {
                        ApiManager.getInstance(GlobalClass.getInstance()).getUpdateData(callback);
                    } else if (request instanceof StatusCallback) {
                        ApiManager.getInstance(GlobalClass.getInstance()).deleteAccount(callback);
                    } else if (request instanceof CardAddCallback) {
                        ApiManager.getInstance(GlobalClass.getInstance()).addCard(request.getHolder().value, callback);
                    } else if (request instanceof RewardAllCallback) {
                        Object[] args = {ApiManager.getInstance(GlobalClass.getInstance()), callback};
                        ApiManager.dispatch(args, -728785839, 728785852, System.identityHashCode((ApiManager) args[0]));
                    } else if (request instanceof SignUpRequestCallback) {
                        ApiManager.getInstance(GlobalClass.getInstance()).signUp(request.getHolder().value, callback);
                    } else if (request instanceof CustomerInfoCallback) {
                        ApiManager.getInstance(GlobalClass.getInstance()).getCustomerInfo(callback);
                    } else if (request instanceof MyRewardsCallback) {
                        ApiManager.getInstance(GlobalClass.getInstance()).getMyRewards(((Boolean) request.getHolder().value).booleanValue(), callback);
                    } else if (request instanceof InboxCallback) {
                        ApiManager.getInstance(GlobalClass.getInstance()).getInboxList(request.getHolder().value, callback);
                    } else if (request instanceof CardBalanceCallback) {
                        // The slots are filled out of order, but the array is complete before
                        // dispatch reads it, so the order has no effect.
                        ApiManager api = ApiManager.getInstance(GlobalClass.getInstance());
                        Object[] args = new Object[3];
                        args[1] = (java.lang.String) request.getHolder().value;
                        args[2] = callback;
                        args[0] = api;
                        ApiManager.dispatch(args, -1456138104, 1456138116, System.identityHashCode(args[0]));
                    } else if (request instanceof CardAutoReloadCallback && request.getHolder().value instanceof java.lang.String) {
                        ApiManager.getInstance(GlobalClass.getInstance()).turnOffAutoReload((java.lang.String) request.getHolder().value, callback);
                    } else if (request instanceof ChangePickupMethodCallback) {
                        ApiManager.getInstance(GlobalClass.getInstance()).changePickupMethod(request.getHolder().value, callback);
                    } else if (request instanceof PreRegisterCallback) {
                        ApiManager.getInstance(GlobalClass.getInstance()).preRegister((java.lang.String) request.getHolder().value, callback);
                    } else if (request instanceof InboxDetailsCallback) {
                        ApiManager.getInstance(GlobalClass.getInstance()).getInboxDetails(request.getHolder().value, callback);
                    } else if (request instanceof HomeDashboardCallback) {
                        ApiManager.getInstance(GlobalClass.getInstance()).loadHomeFeed(callback);
                    } else if (request instanceof CardPaymentInitCallback) {
                        ApiManager api = ApiManager.getInstance(GlobalClass.getInstance());
                        Object[] args = new Object[3];
                        args[1] = request.getHolder().value;
                        args[2] = callback;
                        args[0] = api;
                        ApiManager.dispatch(args, -1558972754, 1558972757, System.identityHashCode(args[0]));
                    } else if (request instanceof CreditCardReloadCallback) {
                        ApiManager api = ApiManager.getInstance(GlobalClass.getInstance());
                        Object[] args = new Object[3];
                        args[1] = request.getHolder().value;
                        args[2] = callback;
                        args[0] = api;
                        ApiManager.dispatch(args, -422367396, 422367405, System.identityHashCode(args[0]));
                    } else if (request instanceof ApiRequestCallback) {
                        ApiManager.getInstance(GlobalClass.getInstance()).requestPaymentUrl(request.getHolder().value, callback);
                    } else if (request instanceof CardTransferCallback) {
                        ApiManager api = ApiManager.getInstance(GlobalClass.getInstance());
                        Object[] args = new Object[3];
                        args[1] = request.getHolder().value;
                        args[2] = callback;
                        args[0] = api;
                        ApiManager.dispatch(args, -1928892244, 1928892249, System.identityHashCode(args[0]));
                    } else if (request instanceof PromotionDetailCallback) {
                        ApiManager.getInstance(GlobalClass.getInstance()).getPromotionDetail((java.lang.String) request.getHolder().value, callback);
                    } else if (request instanceof JoinPromotionCallback) {
                        ApiManager.getInstance(GlobalClass.getInstance()).joinPromotion((java.lang.String) request.getHolder().value, callback);
                    } else if (request instanceof AccountUpdateCallback) {
                        ApiManager.getInstance(GlobalClass.getInstance()).saveProfile(request.getHolder().value, callback);
                    } else if (request instanceof EReceiptListCallback && request.getHolder().value == null) {
                        ApiManager.getInstance(GlobalClass.getInstance()).getTransactions(callback);
                    } else if (request instanceof UpdateCreditCardCallback) {
                        ApiManager.getInstance(GlobalClass.getInstance()).updateCreditCard(request.getHolder().value, callback);
                    } else if (request instanceof CreditCardUrlCallback) {
                        ApiManager.getInstance(GlobalClass.getInstance()).addCreditCard((java.lang.String) request.getHolder().value, callback);
                    } else if (request instanceof StoreListCallback) {
                        ApiManager.getInstance(GlobalClass.getInstance()).getStoreList(callback);
                    } else if (request instanceof CardListResponseHandler) {
                        ApiManager api = ApiManager.getInstance(GlobalClass.getInstance());
                        Object[] args = new Object[3];
                        args[1] = request.getHolder().value;
                        args[2] = callback;
                        args[0] = api;
                        ApiManager.dispatch(args, -1115692812, 1115692816, System.identityHashCode(args[0]));
                    } else if (request instanceof OrderMenuCallback) {
                        ApiManager api = ApiManager.getInstance(GlobalClass.getInstance());
                        Object[] args = new Object[3];
                        args[1] = (java.lang.String) request.getHolder().value;
                        args[2] = callback;
                        args[0] = api;
                        ApiManager.dispatch(args, -1616754579, 1616754586, System.identityHashCode(args[0]));
                    } else if (request instanceof CreditCardListCallback) {
                        ApiManager.getInstance(GlobalClass.getInstance()).getCreditCardList(callback);
                    } else if (request instanceof FoodListCallback) {
                        ApiManager.getInstance(GlobalClass.getInstance()).getFoodList(callback);
                    } else if (request instanceof OrderItemCustomizationCallback) {
                        ApiManager.getInstance(GlobalClass.getInstance()).getFoodDetail((FoodDetailRequest) request.getHolder().value, callback);
                    } else if (request instanceof EditCardNickNameCallback) {
                        ApiManager.getInstance(GlobalClass.getInstance()).editCardNickName(request.getHolder().value, callback);
                    } else if (request instanceof ResponseBodyCompanionasResponseBody1) {
                        ApiManager.getInstance(GlobalClass.getInstance()).checkMenuStatus(request.getHolder().value, callback);
                    } else if (request instanceof OrderValidateCallback) {
                        ApiManager.getInstance(GlobalClass.getInstance()).validateOrder(request.getHolder().value, callback);
                    } else if (request instanceof OrderHistoryCallback) {
                        ApiManager.getInstance(GlobalClass.getInstance()).getOrderHistory(request.getHolder().value, callback);
                    } else if (request instanceof OrderCalculateCallback) {
                        ApiManager.getInstance(GlobalClass.getInstance()).calculateOrder(request.getHolder().value, callback);
                    } else if (request instanceof OrderItemCallback) {
                        ApiManager.getInstance(GlobalClass.getInstance()).getDrinkDetail((DrinkDetailRequest) request.getHolder().value, callback);
                    } else if (request instanceof DeviceIdCallback) {
                        ApiManager.getInstance(GlobalClass.getInstance()).requestPickupTime(request.getHolder().value, callback);
                    } else if (request instanceof RewardHistoryRequest) {
                        ApiManager.getInstance(GlobalClass.getInstance()).requestRewardHistory(callback);
                    } else if (request instanceof CardBindingRemoveCallback) {
                        ApiManager.getInstance(GlobalClass.getInstance()).removeCreditCard((java.lang.String) request.getHolder().value, callback);
                    } else if (request instanceof OrderIntroCallback) {
                        ApiManager.getInstance(GlobalClass.getInstance()).getOrderIntro(callback);
                    } else if (request instanceof PopUpBannerCallback) {
                        ApiManager.getInstance(GlobalClass.getInstance()).getPopUpBanner(callback);
                    } else if (request instanceof OrderProgressCallback && request.getHolder().value instanceof java.lang.String) {
                        ApiManager.getInstance(GlobalClass.getInstance()).getOrder((java.lang.String) request.getHolder().value, callback);
                    } else if (request instanceof EWalletResponseCallback) {
                        ApiManager.getInstance(GlobalClass.getInstance()).getPaymentUrl(request.getHolder().value, callback);
                    } else if (request instanceof CreditCardToAccountCallback) {
                        ApiManager.getInstance(GlobalClass.getInstance()).creditCardToAccount(request.getHolder().value, callback);
                    } else if (request instanceof BaseResultCallback && request.getHolder().value instanceof java.lang.String) {
                        ApiManager.getInstance(GlobalClass.getInstance()).resetPassword((java.lang.String) request.getHolder().value, callback);
                    } else if (request instanceof JsonResponseCallback) {
                        ApiManager.getInstance(GlobalClass.getInstance()).dismissRewardReminder(callback);
                    } else if (request instanceof CardReportLossCallback) {
                        ApiManager.getInstance(GlobalClass.getInstance()).reportCardLoss(request.getHolder().value, callback);
                    } else if (request instanceof CardAutoReloadCallback) {
                        ApiManager.getInstance(GlobalClass.getInstance()).setAutoReload(request.getHolder().value, callback);
                    } else if (request instanceof BaseResultCallback && request.getHolder().value instanceof Boolean) {
                        ApiManager api = ApiManager.getInstance(GlobalClass.getInstance());
                        Object[] args = new Object[3];
                        args[1] = Boolean.valueOf(((Boolean) request.getHolder().value).booleanValue());
                        args[2] = callback;
                        args[0] = api;
                        ApiManager.dispatch(args, 825182114, -825182114, System.identityHashCode(args[0]));
                    } else if (request instanceof BaseResultCallback && request.getHolder().value instanceof java.util.List) {
                        ApiManager api = ApiManager.getInstance(GlobalClass.getInstance());
                        Object[] args = new Object[3];
                        args[1] = (java.util.List) request.getHolder().value;
                        args[2] = callback;
                        args[0] = api;
                        ApiManager.dispatch(args, -1986599618, 1986599628, System.identityHashCode(args[0]));
                    } else if (request instanceof ApiResponseCallback) {
                        ApiManager.getInstance(GlobalClass.getInstance()).getEReceiptDetail(request.getHolder().value, callback);
                    } else if (request instanceof PaymentStatusCallback) {
                        ApiManager.getInstance(GlobalClass.getInstance()).getPaymentStatus((java.lang.String) request.getHolder().value, callback);
                    } else if (request instanceof HomeFeedCallback) {
                        ApiManager.getInstance(GlobalClass.getInstance()).getHomeFeedCards(callback);
                    } else if (request instanceof GiftCardListCallback) {
                        Object[] args = {ApiManager.getInstance(GlobalClass.getInstance()), callback};
                        ApiManager.dispatch(args, -943221599, 943221613, System.identityHashCode((ApiManager) args[0]));
                    } else if (request instanceof EReceiptListCallback) {
                        ApiManager.getInstance(GlobalClass.getInstance()).getCardTransactions((java.lang.String) request.getHolder().value, callback);
                    } else if (request instanceof GiftHistoryCallback) {
                        // The held value is cast to Integer. A null value passes the cast, while
                        // any other type throws ClassCastException and stops the replay.
                        java.lang.Integer payload = (java.lang.Integer) request.getHolder().value;
                        ApiManager.getInstance(GlobalClass.getInstance()).getGiftHistory(callback);
                    } else if (request instanceof OrderMenuCategoryCallback) {
                        ApiManager.getInstance(GlobalClass.getInstance()).fetchOrderMenuCategory((java.lang.String) request.getHolder().value, callback);
                    } else if (request instanceof ChangePwCallback) {
                        ApiManager.getInstance(GlobalClass.getInstance()).changePassword(request.getHolder().value, callback);
                    } else if (request instanceof OrderProgressCallback) {
                        ApiManager.getInstance(GlobalClass.getInstance()).submitOrder(request.getHolder().value, callback);
                    } else {
                        boolean skipped = AppConfig.debug;
                    }
                } else {
                    boolean skipped = AppConfig.debug;
                }
            }
            // The queue is cleared only after every entry was visited. If the loop throws, the
            // remaining entries stay queued together with the ones already replayed.
            waitingRequests.clear();
        } catch (java.lang.Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Abandons the current token state. It clears the in-flight flag and drops queued requests
     * without replaying them. It then issues a request whose callback passes the response, as
     * SignInResponse, to a reflectively resolved method together with the MainActivity held in
     * ApiManager.mainActivity.
     */
    public static void dispatchDisplayHint() {
        boolean guard = AppConfig.debug;
        refreshing = false;
        waitingRequests.clear();
        // The five slots hold the manager, the integer 12, two empty strings and the callback. The
        // two integer keys passed to dispatch select the operation.
        Object[] args = new Object[5];
        args[0] = ApiManager.getInstance(GlobalClass.getInstance());
        ApiCallback callback = new ApiCallback() {
            @Override
            public final void onResult(ApiResult response) {
                try {
                    java.lang.String tag = TokenRefresher.tag;
                    boolean flag = AppConfig.debug;
                    // Throws ClassCastException if the response is not a SignInResponse, and
                    // sneakyThrow passes that exception on unchanged.
                    SignInResponse future = (SignInResponse) response;
                    // The field is read when the response arrives rather than when the request is
                    // made. The invoked method therefore receives whatever activity ApiManager
                    // holds at that moment.
                    MainActivity mainActivity = ApiManager.mainActivity;
                    try {
                        Object[] callArgs = {mainActivity, future};
                        // On a miss, the static method named "ArrayList", taking a MainActivity
                        // and a SignInResponse, is resolved on the class that Reflect.loadClass
                        // returns and then cached.
                        Object method = Reflect.methodCache.get(-99723755);
                        if (method == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            method = ((Class) Reflect.loadClass(32 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                    12 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                    (char) (15001 - View.getDefaultSize(0, 0))))
                                    .getMethod("ArrayList", MainActivity.class, SignInResponse.class);
                            Reflect.methodCache.put(-99723755, method);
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
        ApiManager.dispatch(args, -1623343662, 1623343663, 12);
    }

    // rethrows any throwable without declaring it
    private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable thrown)
            throws T {
        // At each call site T is inferred as RuntimeException, so the compiler accepts the call
        // without a throws clause. The cast is erased at run time and any throwable passes through
        // unchanged. The method never returns, and its RuntimeException return type lets callers
        // write throw sneakyThrow(...) so that the enclosing method needs no return after it.
        throw (T) thrown;
    }
}
