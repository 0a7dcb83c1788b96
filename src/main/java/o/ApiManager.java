/*
 * Keeps one process-wide back-end client, built on the first getInstance call. The constructor
 * reads the base URL and the endpoint groups. It then builds an OkHttp client whose interceptor
 * stamps each call with the current token, and a Retrofit service whose callbacks run on the main
 * thread. Operations build a JSON body, usually with field or from a request object. They send it
 * through post, which forms the URL and the guard headers, and pair the listener with their
 * argument through holderOf. requestToken and refreshToken change TokenRefresher's state, and
 * dispatch reaches a fixed set of operations by number.
 */
package o;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import app.CardBindingRemoveCallback;
import app.CustomerInfoCallback;
import app.HomeFeedCallback;
import app.Endpoints;
import app.JsonResponseCallback;
import app.OrderProgressCallback;
import app.RewardHistoryRequest;
import app.StatusCallback;
import com.jaldara.revamp.GlobalClass;
import com.jaldara.revamp.activity.MainActivity;
import internal.DrinkDetailRequest;
import internal.FoodDetailRequest;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's client of its back end. Each operation builds its request from the caller's arguments,
 * posts it to its endpoint and enqueues the call with the callback that reads that result; the
 * callback hands its holder to the caller's listener. The base URL and endpoints are settings
 * (endpoints.properties, each overridden by a system property of the same name).
 */
public final class ApiManager {
    /**
     * Created on the first getInstance call and reused afterwards; nothing in this class clears
     * it, so the settings are read once per process.
     */
    private static ApiManager instance;
    /**
     * Updated only when getInstance receives a MainActivity; a call with any other context, or
     * with null, keeps the previous value.
     */
    public static MainActivity mainActivity;
    /**
     * requestToken(11, ...) sends grant_type password; any other type, such as 1, sends
     * client_credentials.
     */
    static final int GRANT_PASSWORD = 11;

    /**
     * Its fields are path groups placed between baseUrl and each operation name. A key missing
     * from the settings leaves its group null, and the string joining in post then writes the text
     * null into the URL.
     */
    final Endpoints endpoints = new Endpoints();
    /**
     * Used both as Retrofit's base URL and as the prefix of every URL built in post and
     * requestToken.
     */
    final java.lang.String baseUrl;
    /**
     * Every call in this class goes out through this service's post or postForm, always with a
     * full URL.
     */
    final RestApi service;
    /**
     * Default Gson: toJsonTree leaves out fields whose value is null, so unset request fields are
     * not sent at all.
     */
    private final Gson gson = new Gson();

    private ApiManager() {
        Properties settings = new Properties();
        // getResourceAsStream returns null when the file is not on the classpath;
        // try-with-resources closes the stream when there is one.
        try (InputStream in = ApiManager.class.getClassLoader().getResourceAsStream("endpoints.properties")) {
            if (in != null) {
                settings.load(in);
            }
        } catch (IOException e) {
            // A read failure is only printed; construction goes on with whatever keys were loaded,
            // plus the system properties.
            e.printStackTrace();
        }
        // This must come after load so that a system property replaces the file's value for the
        // same key, not the reverse.
        settings.putAll(System.getProperties());
        // Null when neither the file nor the system properties have the key.
        this.baseUrl = settings.getProperty("api.base_url");
        this.endpoints.accountEndpoint = settings.getProperty("api.account");
        this.endpoints.authEndpoint = settings.getProperty("api.auth");
        this.endpoints.cardEndpoint = settings.getProperty("api.card");
        this.endpoints.configEndpoint = settings.getProperty("api.config");
        this.endpoints.loyaltyEndpoint = settings.getProperty("api.loyalty");
        this.endpoints.menuEndpoint = settings.getProperty("api.menu");
        this.endpoints.orderEndpoint = settings.getProperty("api.order");
        this.endpoints.paymentEndpoint = settings.getProperty("api.payment");
        this.endpoints.profileEndpoint = settings.getProperty("api.profile");
        this.endpoints.storeEndpoint = settings.getProperty("api.store");
        // The token goes in as each call is sent, so a call resent after a refresh carries the new one.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request();
            // A call that already carries an Authorization header keeps it; only calls without one
            // get the stored token.
            if (request.header("Authorization") == null) {
                // Read on every send, so the value is whatever TokenRefresher gives at that
                // moment, not when the call was built.
                request = request.newBuilder().header("Authorization", TokenRefresher.getDrawableState()).build();
            }
            return chain.proceed(request);
        }).build();
        // Replies reach their callbacks on the main thread, where the screens they update live.
        Handler mainThread = new Handler(Looper.getMainLooper());
        // Retrofit's baseUrl rejects null, a malformed URL, or a URL whose path does not end in a
        // slash. A bad api.base_url therefore makes this constructor, and so getInstance, throw.
        this.service = new Retrofit.Builder().baseUrl(this.baseUrl).client(client).callbackExecutor(mainThread::post)
                .addConverterFactory(GsonConverterFactory.create()).build().create(RestApi.class);
    }

    /**
     * Synchronized so two first calls on different threads build one instance. The context is read
     * only to record a MainActivity, so null is accepted.
     */
    public static synchronized ApiManager getInstance(Context context) {
        if (instance == null) {
            instance = new ApiManager();
        }
        if (context instanceof MainActivity) {
            mainActivity = (MainActivity) context;
        }
        return instance;
    }

    /**
     * Runs the operation that first + second names, with the client in args[0] and the operation's
     * arguments after it, the listener last.
     */
    public static Object dispatch(Object[] args, int first, int second, int third) {
        // args[0] must be an ApiManager. Each case casts the later slots to the operation's
        // parameter types, so a wrong type throws ClassCastException, and a null Boolean or
        // Integer throws NullPointerException on unboxing.
        ApiManager manager = (ApiManager) args[0];
        // Only the sum chooses the case: first 3 and second 4 give 7, which calls getOrderMenu
        // with args[1] as the branch code and args[2] as the listener.
        switch (first + second) {
            case 0:
                manager.updateNotification(((java.lang.Boolean) args[1]).booleanValue(), (ApiCallback) args[2]);
                break;
            case 1:
                // The token type arrives boxed as an Integer; 11 makes it a password sign-in.
                manager.requestToken(((java.lang.Integer) args[1]).intValue(), (java.lang.String) args[2],
                        (java.lang.String) args[3], (ApiCallback) args[4]);
                break;
            case 2:
                manager.getRegisterOption((ApiCallback) args[1]);
                break;
            case 3:
                manager.initReload(args[1], (ApiCallback) args[2]);
                break;
            case 4:
                manager.getCardList(args[1], (ApiCallback) args[2]);
                break;
            case 5:
                manager.transferCard(args[1], (ApiCallback) args[2]);
                break;
            case 7:
                manager.getOrderMenu((java.lang.String) args[1], (ApiCallback) args[2]);
                break;
            case 8:
                manager.dismissRewardReminder((ApiCallback) args[1]);
                break;
            case 9:
                manager.payWithCreditCard(args[1], (ApiCallback) args[2]);
                break;
            case 10:
                manager.confirmExpiredRewards((java.util.List) args[1], (ApiCallback) args[2]);
                break;
            case 11:
                manager.getPopUpBanner((ApiCallback) args[1]);
                break;
            case 12:
                manager.getCardBalance((java.lang.String) args[1], (ApiCallback) args[2]);
                break;
            case 13:
                manager.getAllRewards((ApiCallback) args[1]);
                break;
            case 14:
                manager.getGiftCardList((ApiCallback) args[1]);
                break;
            default:
                // Any sum without a case ends here, including 6 and any value below 0 or above 14.
                throw new IllegalArgumentException("operation " + (first + second));
        }
        // Each case only enqueues a call, so there is nothing to return; results reach the
        // listener later.
        return null;
    }

    /**
     * The holder keeps the operation's argument beside the listener.
     */
    private static ValueHolder holderOf(ApiCallback callback, Object value) {
        ValueHolder holder = new ValueHolder();
        holder.listener = callback;
        holder.value = value;
        return holder;
    }

    private Call<JsonElement> post(java.lang.String group, java.lang.String operation, JsonElement body) {
        // This is plain string joining: base B/, group order/ and operation getOrder give
        // B/order/getOrder, so the slashes must come from the settings.
        java.lang.String url = this.baseUrl + group + operation;
        // The headers are generated from this call's full URL and copied into a new map before the
        // service receives them.
        return this.service.post(url, new HashMap<>(ApiGuardSupport.generateHeaders(url)), body);
    }

    private Call<JsonElement> post(java.lang.String group, java.lang.String operation, Object request) {
        // A null request becomes an empty JSON object, so every call made through here sends a
        // body.
        return post(group, operation, request == null ? new JsonObject() : this.gson.toJsonTree(request));
    }

    /**
     * Builds a body with one key. field("enabled", true) gives {"enabled":true}, a number stays a
     * JSON number, any other object is sent as its toString text, and null is sent as JSON null.
     */
    private static JsonObject field(java.lang.String name, Object value) {
        JsonObject body = new JsonObject();
        if (value instanceof java.lang.Boolean) {
            body.addProperty(name, (java.lang.Boolean) value);
        } else if (value instanceof java.lang.Number) {
            body.addProperty(name, (java.lang.Number) value);
        } else {
            body.addProperty(name, value == null ? null : value.toString());
        }
        return body;
    }

    // auth

    /**
     * Type 11 signs in with the user's email and password; any other type asks for a token of the
     * app itself, as after signing out.
     */
    public final void requestToken(int type, java.lang.String userName, java.lang.String password, ApiCallback callback) {
        Map<java.lang.String, java.lang.String> fields = new HashMap<>();
        fields.put("grant_type", type == GRANT_PASSWORD ? "password" : "client_credentials");
        fields.put("username", userName);
        fields.put("password", password);
        // The URL is built by hand instead of through post, so this call gets no ApiGuardSupport
        // headers and no JSON body; it goes to postForm with the field map.
        java.lang.String url = this.baseUrl + this.endpoints.authEndpoint + "token";
        Map<java.lang.String, java.lang.String> headers = new HashMap<>();
        // The header value comes from TokenRefresher.cancel(). Because the header is already
        // present, the interceptor leaves it unchanged.
        headers.put("Authorization", TokenRefresher.cancel());
        Call<JsonElement> call = this.service.postForm(url, headers, fields);
        // The type goes into the holder as an Integer, beside the listener.
        call.enqueue(new TokenCallback(call, holderOf(callback, java.lang.Integer.valueOf(type))));
    }

    /**
     * Renews the access token with the current one; a new token is applied and the calls that
     * waited for it are resent, a refusal drops the token state.
     */
    public final void refreshToken() {
        // With no listener, the token is still applied or dropped; only the report back to a
        // caller is skipped.
        refreshToken(null);
    }

    public final void refreshToken(final ApiCallback callback) {
        // The body is {"grant_type":"refresh_token"}, and going through post adds the guard
        // headers and the stored token.
        Call<JsonElement> call = post(this.endpoints.authEndpoint, "refreshToken", field("grant_type", "refresh_token"));
        call.enqueue(new InterceptorChain(call, holderOf(new ApiCallback() {
            @Override
            public void onResult(ApiResult result) {
                // The cast expects InterceptorChain to hand over a SignInResponse.
                SignInResponse response = (SignInResponse) result;
                // A success with no data counts as a refusal and takes the no-argument branch.
                if (response.success && response.data != null) {
                    TokenRefresher.dispatchDisplayHint(response.data);
                } else {
                    TokenRefresher.dispatchDisplayHint();
                }
                // The caller hears back only after the token state has changed, so any call it
                // makes next uses the new state.
                if (callback != null) {
                    callback.onResult(result);
                }
            }
        }, null)));
    }

    // account

    public final void getCustomerInfo(ApiCallback callback) {
        // The cast picks the Object overload, which turns null into {}. A bare null would pick the
        // more specific JsonElement overload and send a null body.
        Call<JsonElement> call = post(this.endpoints.accountEndpoint, "getCustomerInfo", (Object) null);
        call.enqueue(new CustomerInfoCallback(call, holderOf(callback, null)));
    }

    public final void getRegisterOption(ApiCallback callback) {
        Call<JsonElement> call = post(this.endpoints.accountEndpoint, "getRegisterOption", (Object) null);
        call.enqueue(new RegisterOptionCallback(call, holderOf(callback, null)));
    }

    public final void signUp(Object request, ApiCallback callback) {
        Call<JsonElement> call = post(this.endpoints.accountEndpoint, "signUp", request);
        // The same request object is both the body and the holder's value.
        call.enqueue(new SignUpRequestCallback(call, holderOf(callback, request)));
    }

    public final void preRegister(java.lang.String email, ApiCallback callback) {
        Call<JsonElement> call = post(this.endpoints.accountEndpoint, "preRegister", field("email", email));
        call.enqueue(new PreRegisterCallback(call, holderOf(callback, email)));
    }

    public final void verifyEmailToken(java.lang.String token, ApiCallback callback) {
        Call<JsonElement> call = post(this.endpoints.accountEndpoint, "verifyEmail", field("token", token));
        call.enqueue(new ValidateEmailRequest(call, holderOf(callback, token)));
    }

    public final void resetPassword(java.lang.String email, ApiCallback callback) {
        Call<JsonElement> call = post(this.endpoints.accountEndpoint, "resetPassword", field("email", email));
        call.enqueue(new BaseResultCallback(call, holderOf(callback, email)));
    }

    public final void deleteAccount(ApiCallback callback) {
        Call<JsonElement> call = post(this.endpoints.accountEndpoint, "deleteAccount", (Object) null);
        call.enqueue(new StatusCallback(call, holderOf(callback, null)));
    }

    public final void fetchCardInfo(ApiCallback callback) {
        Call<JsonElement> call = post(this.endpoints.accountEndpoint, "getCardInfo", (Object) null);
        call.enqueue(new LegacyCardCallback(call, holderOf(callback, null)));
    }

    public final void saveProfile(Object request, ApiCallback callback) {
        Call<JsonElement> call = post(this.endpoints.profileEndpoint, "updateProfile", request);
        call.enqueue(new AccountUpdateCallback(call, holderOf(callback, request)));
    }

    public final void updateNotification(boolean enabled, ApiCallback callback) {
        // The boolean is boxed twice: once into a JSON true or false for the body, and once as the
        // holder's value.
        Call<JsonElement> call = post(this.endpoints.profileEndpoint, "updateNotification", field("enabled", enabled));
        call.enqueue(new BaseResultCallback(call, holderOf(callback, enabled)));
    }

    public final void changePassword(Object request, ApiCallback callback) {
        Call<JsonElement> call = post(this.endpoints.accountEndpoint, "changePassword", request);
        call.enqueue(new ChangePwCallback(call, holderOf(callback, request)));
    }

    /**
     * Drops the member's token, so the calls that follow go out as the app until a new token is
     * set.
     */
    public final void reset() {
        GlobalClass.accessToken = null;
        GlobalClass.tokenType = null;
    }

    public final void getInboxList(Object request, ApiCallback callback) {
        Call<JsonElement> call = post(this.endpoints.accountEndpoint, "getInboxList", request);
        call.enqueue(new InboxCallback(call, holderOf(callback, request)));
    }

    // config, home, loyalty

    public final void getUpdateData(ApiCallback callback) {
        Call<JsonElement> call = post(this.endpoints.configEndpoint, "getUpdateData", (Object) null);
        call.enqueue(new ApiResponseHandler(call, holderOf(callback, null)));
    }

    public final void loadHomeFeed(ApiCallback callback) {
        Call<JsonElement> call = post(this.endpoints.configEndpoint, "getHomeFeed", (Object) null);
        call.enqueue(new HomeDashboardCallback(call, holderOf(callback, null)));
    }

    public final void getPopUpBanner(ApiCallback callback) {
        Call<JsonElement> call = post(this.endpoints.configEndpoint, "getPopUpBanner", (Object) null);
        call.enqueue(new PopUpBannerCallback(call, holderOf(callback, null)));
    }

    public final void getHomeFeedCards(ApiCallback callback) {
        Call<JsonElement> call = post(this.endpoints.configEndpoint, "getHomeFeedCard", (Object) null);
        call.enqueue(new HomeFeedCallback(call, holderOf(callback, null)));
    }

    public final void getInboxDetails(Object request, ApiCallback callback) {
        Call<JsonElement> call = post(this.endpoints.accountEndpoint, "getInboxDetails", request);
        call.enqueue(new InboxDetailsCallback(call, holderOf(callback, request)));
    }

    public final void removeInbox(Object request) {
        Call<JsonElement> call = post(this.endpoints.accountEndpoint, "removeInbox", request);
        // The holder has no listener, so the caller of removeInbox gets no result back.
        call.enqueue(new BaseResultCallback(call, holderOf(null, request)));
    }

    public final void getPromotionDetail(java.lang.String promotionId, ApiCallback callback) {
        Call<JsonElement> call = post(this.endpoints.loyaltyEndpoint, "getPromotionDetail", field("promotionId", promotionId));
        call.enqueue(new PromotionDetailCallback(call, holderOf(callback, promotionId)));
    }

    public final void joinPromotion(java.lang.String promotionId, ApiCallback callback) {
        Call<JsonElement> call = post(this.endpoints.loyaltyEndpoint, "joinPromotion", field("promotionId", promotionId));
        call.enqueue(new JoinPromotionCallback(call, holderOf(callback, promotionId)));
    }

    public final void getMyRewards(boolean forceRefresh, ApiCallback callback) {
        Call<JsonElement> call = post(this.endpoints.loyaltyEndpoint, "getMyRewards", field("forceRefresh", forceRefresh));
        // Sent as a JSON boolean, for example {"forceRefresh":true}.
        call.enqueue(new MyRewardsCallback(call, holderOf(callback, forceRefresh)));
    }

    public final void getAllRewards(ApiCallback callback) {
        Call<JsonElement> call = post(this.endpoints.loyaltyEndpoint, "getRewardAll", (Object) null);
        call.enqueue(new RewardAllCallback(call, holderOf(callback, null)));
    }

    public final void requestRewardHistory(ApiCallback callback) {
        Call<JsonElement> call = post(this.endpoints.loyaltyEndpoint, "getRewardHistory", (Object) null);
        call.enqueue(new RewardHistoryRequest(call, holderOf(callback, null)));
    }

    public final void dismissRewardReminder(ApiCallback callback) {
        Call<JsonElement> call = post(this.endpoints.loyaltyEndpoint, "rewardReminder", (Object) null);
        call.enqueue(new JsonResponseCallback(call, holderOf(callback, null)));
    }

    public final void confirmExpiredRewards(java.util.List benefitIds, ApiCallback callback) {
        JsonObject body = new JsonObject();
        // A list holding 7 and 9 gives {"benefitIds":[7,9]}; a null list gives "benefitIds":null.
        body.add("benefitIds", this.gson.toJsonTree(benefitIds));
        Call<JsonElement> call = post(this.endpoints.loyaltyEndpoint, "confirmExpireRewards", body);
        call.enqueue(new BaseResultCallback(call, holderOf(callback, benefitIds)));
    }

    // pay cards

    public final void getCardList(Object request, ApiCallback callback) {
        Call<JsonElement> call = post(this.endpoints.cardEndpoint, "getCardList", request);
        call.enqueue(new CardListResponseHandler(call, holderOf(callback, request)));
    }

    public final void getCardBalance(java.lang.String cardNumber, ApiCallback callback) {
        Call<JsonElement> call = post(this.endpoints.cardEndpoint, "getCardBalance", field("cardNumber", cardNumber));
        call.enqueue(new CardBalanceCallback(call, holderOf(callback, cardNumber)));
    }

    public final void transferCard(Object request, ApiCallback callback) {
        Call<JsonElement> call = post(this.endpoints.cardEndpoint, "transfer", request);
        call.enqueue(new CardTransferCallback(call, holderOf(callback, request)));
    }

    public final void getCardTransactions(java.lang.String cardNumber, ApiCallback callback) {
        Call<JsonElement> call = post(this.endpoints.cardEndpoint, "getTransactionHistory", field("cardNumber", cardNumber));
        // Same operation and callback as getTransactions; this one names the card in the body.
        call.enqueue(new EReceiptListCallback(call, holderOf(callback, cardNumber)));
    }

    public final void getTransactions(ApiCallback callback) {
        // Sends {}, so the service receives no card number.
        Call<JsonElement> call = post(this.endpoints.cardEndpoint, "getTransactionHistory", (Object) null);
        call.enqueue(new EReceiptListCallback(call, holderOf(callback, null)));
    }

    public final void getGiftCardList(ApiCallback callback) {
        Call<JsonElement> call = post(this.endpoints.cardEndpoint, "getGiftCardList", (Object) null);
        call.enqueue(new GiftCardListCallback(call, holderOf(callback, null)));
    }

    public final void getGiftHistory(ApiCallback callback) {
        Call<JsonElement> call = post(this.endpoints.cardEndpoint, "getGiftHistory", (Object) null);
        call.enqueue(new GiftHistoryCallback(call, holderOf(callback, null)));
    }

    public final void editCardNickName(Object request, ApiCallback callback) {
        Call<JsonElement> call = post(this.endpoints.cardEndpoint, "editNickName", request);
        call.enqueue(new EditCardNickNameCallback(call, holderOf(callback, request)));
    }

    public final void reportCardLoss(Object request, ApiCallback callback) {
        Call<JsonElement> call = post(this.endpoints.cardEndpoint, "reportLoss", request);
        call.enqueue(new CardReportLossCallback(call, holderOf(callback, request)));
    }

    public final void setAutoReload(Object request, ApiCallback callback) {
        Call<JsonElement> call = post(this.endpoints.cardEndpoint, "setAutoReload", request);
        call.enqueue(new CardAutoReloadCallback(call, holderOf(callback, request)));
    }

    public final void addCard(Object request, ApiCallback callback) {
        Call<JsonElement> call = post(this.endpoints.cardEndpoint, "addCard", request);
        call.enqueue(new CardAddCallback(call, holderOf(callback, request)));
    }

    public final void addCreditCard(java.lang.String nickname, ApiCallback callback) {
        Call<JsonElement> call = post(this.endpoints.paymentEndpoint, "addCreditCard", field("nickname", nickname));
        call.enqueue(new CreditCardUrlCallback(call, holderOf(callback, nickname)));
    }

    public final void turnOffAutoReload(java.lang.String cardNumber, ApiCallback callback) {
        Call<JsonElement> call = post(this.endpoints.cardEndpoint, "turnOffAutoReload", field("cardNumber", cardNumber));
        // Shares setAutoReload's callback, but the holder's value is the card number instead of a
        // request object.
        call.enqueue(new CardAutoReloadCallback(call, holderOf(callback, cardNumber)));
    }

    public final void getCreditCardList(ApiCallback callback) {
        Call<JsonElement> call = post(this.endpoints.paymentEndpoint, "getCreditCardList", (Object) null);
        call.enqueue(new CreditCardListCallback(call, holderOf(callback, null)));
    }

    public final void updateCreditCard(Object request, ApiCallback callback) {
        Call<JsonElement> call = post(this.endpoints.paymentEndpoint, "updateCreditCard", request);
        call.enqueue(new UpdateCreditCardCallback(call, holderOf(callback, request)));
    }

    public final void removeCreditCard(java.lang.String bindingId, ApiCallback callback) {
        Call<JsonElement> call = post(this.endpoints.paymentEndpoint, "removeCreditCard", field("bindingId", bindingId));
        call.enqueue(new CardBindingRemoveCallback(call, holderOf(callback, bindingId)));
    }

    public final void initReload(Object request, ApiCallback callback) {
        Call<JsonElement> call = post(this.endpoints.paymentEndpoint, "cardPaymentInit", request);
        call.enqueue(new CardPaymentInitCallback(call, holderOf(callback, request)));
    }

    public final void requestPaymentUrl(Object request, ApiCallback callback) {
        Call<JsonElement> call = post(this.endpoints.paymentEndpoint, "cardPaymentUrl", request);
        call.enqueue(new ApiRequestCallback(call, holderOf(callback, request)));
    }

    public final void getReloadPaymentStatus(java.lang.String transactionId, ApiCallback callback) {
        // The operation name matches getPaymentStatus, but it goes under the payment group instead
        // of the order group.
        Call<JsonElement> call = post(this.endpoints.paymentEndpoint, "getPaymentStatus", field("transactionId", transactionId));
        call.enqueue(new PaymentStatusCallback(call, holderOf(callback, transactionId)));
    }

    public final void getPaymentStatus(java.lang.String transactionId, ApiCallback callback) {
        // The operation name matches getReloadPaymentStatus, but it goes under the order group
        // instead of the payment group.
        Call<JsonElement> call = post(this.endpoints.orderEndpoint, "getPaymentStatus", field("transactionId", transactionId));
        call.enqueue(new PaymentStatusCallback(call, holderOf(callback, transactionId)));
    }

    public final void getPaymentUrl(Object request, ApiCallback callback) {
        // Shares submitEwalletOrder's callback; only the operation differs.
        Call<JsonElement> call = post(this.endpoints.orderEndpoint, "eWalletPayment", request);
        call.enqueue(new EWalletResponseCallback(call, holderOf(callback, request)));
    }

    public final void payWithCreditCard(Object request, ApiCallback callback) {
        Call<JsonElement> call = post(this.endpoints.paymentEndpoint, "cardPayment", request);
        call.enqueue(new CreditCardReloadCallback(call, holderOf(callback, request)));
    }

    public final void creditCardToAccount(Object request, ApiCallback callback) {
        Call<JsonElement> call = post(this.endpoints.paymentEndpoint, "creditCardToAccount", request);
        call.enqueue(new CreditCardToAccountCallback(call, holderOf(callback, request)));
    }

    // order

    public final void fetchOrderMenuCategory(java.lang.String branchCode, ApiCallback callback) {
        Call<JsonElement> call = post(this.endpoints.menuEndpoint, "getMenuCategory", field("branchCode", branchCode));
        call.enqueue(new OrderMenuCategoryCallback(call, holderOf(callback, branchCode)));
    }

    public final void getOrderMenu(java.lang.String branchCode, ApiCallback callback) {
        // Same body as fetchOrderMenuCategory, but a different operation and callback.
        Call<JsonElement> call = post(this.endpoints.menuEndpoint, "getMenu", field("branchCode", branchCode));
        call.enqueue(new OrderMenuCallback(call, holderOf(callback, branchCode)));
    }

    public final void getFoodList(ApiCallback callback) {
        Call<JsonElement> call = post(this.endpoints.menuEndpoint, "getFood", (Object) null);
        call.enqueue(new FoodListCallback(call, holderOf(callback, null)));
    }

    public final void getDrinkDetail(DrinkDetailRequest request, ApiCallback callback) {
        // Default Gson always writes primitive fields, so customId is sent even when it is 0.
        Call<JsonElement> call = post(this.endpoints.menuEndpoint, "getDrinkDetail", request);
        call.enqueue(new OrderItemCallback(call, holderOf(callback, request)));
    }

    public final void getFoodDetail(FoodDetailRequest request, ApiCallback callback) {
        Call<JsonElement> call = post(this.endpoints.menuEndpoint, "getFoodDetail", request);
        call.enqueue(new OrderItemCustomizationCallback(call, holderOf(callback, request)));
    }

    public final void checkMenuStatus(Object request, ApiCallback callback) {
        Call<JsonElement> call = post(this.endpoints.menuEndpoint, "checkMenuStatus", request);
        call.enqueue(new ResponseBodyCompanionasResponseBody1(call, holderOf(callback, request)));
    }

    public final void validateOrder(Object request, ApiCallback callback) {
        Call<JsonElement> call = post(this.endpoints.orderEndpoint, "validate", request);
        call.enqueue(new OrderValidateCallback(call, holderOf(callback, request)));
    }

    public final void calculateOrder(Object request, ApiCallback callback) {
        Call<JsonElement> call = post(this.endpoints.orderEndpoint, "calculate", request);
        call.enqueue(new OrderCalculateCallback(call, holderOf(callback, request)));
    }

    public final void getOrderIntro(ApiCallback callback) {
        Call<JsonElement> call = post(this.endpoints.orderEndpoint, "getOrderIntro", (Object) null);
        call.enqueue(new OrderIntroCallback(call, holderOf(callback, null)));
    }

    public final void submitOrder(Object request, ApiCallback callback) {
        Call<JsonElement> call = post(this.endpoints.orderEndpoint, "submit", request);
        // getOrder uses this same callback, so both replies are read the same way.
        call.enqueue(new OrderProgressCallback(call, holderOf(callback, request)));
    }

    public final void submitEwalletOrder(Object request, ApiCallback callback) {
        Call<JsonElement> call = post(this.endpoints.orderEndpoint, "submitEWallet", request);
        call.enqueue(new EWalletResponseCallback(call, holderOf(callback, request)));
    }

    public final void requestPickupTime(Object request, ApiCallback callback) {
        Call<JsonElement> call = post(this.endpoints.orderEndpoint, "getPickupTime", request);
        call.enqueue(new DeviceIdCallback(call, holderOf(callback, request)));
    }

    public final void getOrder(java.lang.String orderNo, ApiCallback callback) {
        // OrderDetailFragment calls this and casts the holder it receives to OrderStatusResponse.
        Call<JsonElement> call = post(this.endpoints.orderEndpoint, "getOrder", field("orderNo", orderNo));
        call.enqueue(new OrderProgressCallback(call, holderOf(callback, orderNo)));
    }

    public final void getOrderHistory(Object request, ApiCallback callback) {
        Call<JsonElement> call = post(this.endpoints.orderEndpoint, "getOrderHistory", request);
        call.enqueue(new OrderHistoryCallback(call, holderOf(callback, request)));
    }

    public final void getEReceiptDetail(Object request, ApiCallback callback) {
        Call<JsonElement> call = post(this.endpoints.orderEndpoint, "getEReceiptDetail", request);
        call.enqueue(new ApiResponseCallback(call, holderOf(callback, request)));
    }

    public final void getStoreList(ApiCallback callback) {
        Call<JsonElement> call = post(this.endpoints.storeEndpoint, "getStoreList", (Object) null);
        call.enqueue(new StoreListCallback(call, holderOf(callback, null)));
    }

    public final void getDirections(double fromLatitude, double fromLongitude, double toLatitude, double toLongitude,
            java.lang.String mode, ApiCallback callback) {
        JsonObject body = new JsonObject();
        // The coordinates go out as JSON numbers; mode is sent as given, or as JSON null when it
        // is null.
        body.addProperty("originLat", fromLatitude);
        body.addProperty("originLng", fromLongitude);
        body.addProperty("destLat", toLatitude);
        body.addProperty("destLng", toLongitude);
        body.addProperty("mode", mode);
        Call<JsonElement> call = post(this.endpoints.storeEndpoint, "getDirections", body);
        // Unlike the other operations, the holder's value here is the built body, not one of the
        // caller's arguments.
        call.enqueue(new GoogleDirectionCallback(call, holderOf(callback, body)));
    }

    public final void changePickupMethod(Object request, ApiCallback callback) {
        Call<JsonElement> call = post(this.endpoints.orderEndpoint, "changePickupMethod", request);
        call.enqueue(new ChangePickupMethodCallback(call, holderOf(callback, request)));
    }
}
