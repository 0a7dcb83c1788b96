/*
 * Shows an in-store payment screen with the chosen stored-value card's balance, an as-of time, a
 * PDF417 barcode of the card number, a pager of usable rewards and an optional promotion notice.
 * onCreateView binds the views, and onResume fills them: it takes the card list and customer info
 * from static methods loaded through Reflect, or requests them through ApiManager when those
 * return null, then asks for rewards and the pop-up banner. Card data flows from
 * updateCard(boolean, boolean) into showCard and showBarcode, while updateCard(CardObject,
 * boolean) fetches one card's balance and returns through onCardLoaded, which redraws the card.
 * While the screen is resumed it forces screen brightness to 255 when write-settings permission is
 * granted and turns off fitsSystemWindows on the host's base layout. onPause undoes both and hands
 * the card list as JSON to another reflective static method.
 */
package app;

import o.OrderHistoryResultRedeemedItem;
import o.TaskQueueAwaitIdleTask;
import o.CardSelectionListener;
import o.CardListCallback;
import o.BarcodeGenerator;
import o.CardUtils;
import com.google.android.material.textfield.TextInputLayout;
import o.CardListRequest;

import o.PopUpBannerResponse;

import o.CardDetailResponse;

import o.CardListResponse;




import common.BaseActivity;

import o.ApiManager;
import o.ApiCallback;
import o.ApiResult;

import common.AnalyticsEvents;

import androidx.viewpager.widget.ViewPager;
import o.NetworkChecker;

import common.Reflect;

import o.BaseFragment;

import common.MainButtonCallback;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.cdma.CdmaCellLocation;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.jaldara.ph.R;
import com.jaldara.revamp.GlobalClass;
import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.net.result.CardListResult.CardObject;
import com.jaldara.revamp.net.result.CustomerInfoResult;
import com.jaldara.revamp.net.result.MyRewardsResult;
import com.jaldara.revamp.net.result.PopUpBannerResult;
import com.jaldara.revamp.util.PromotionUtil;
import com.jaldara.revamp.view.CustomEditText;
import com.jaldara.revamp.view.CustomTextView;

import java.lang.reflect.Method;
import java.util.ArrayList;


public final class PayPopupFragment extends BaseFragment {
    public static boolean isActive;
    /**
     * Shows the selected card's number, grouped by CardUtils.groupByFour.
     */
    private CustomTextView carNoText;
    private ImageView barcodeImage;
    private View emptyLayout;
    /**
     * Read from the "cardNo" argument in updateCard(boolean, boolean), with an empty string as the
     * default, to choose which card opens first.
     */
    private String cardNo;
    CustomerInfoResult customerInfo;
    ViewPager rewardsPager;
    private View closeButton;
    private View imageBg;
    /**
     * Null until a cached or downloaded list arrives. It is replaced whole by each load, by the
     * card picker and by each balance update, and onPause serializes it.
     */
    ArrayList<CardObject> cardList;
    View promotionNotice;
    CustomTextView emptyRewardsText;
    /**
     * Stays null until the banner callback in onResume succeeds with data, so taps on the
     * promotion link before then do nothing.
     */
    PopUpBannerResult.PopUpBannerData popUpData;
    private TextInputLayout cardTextInput;
    /**
     * Brightness captured before the screen is forced to 255 and restored in onPause. It is set to
     * 0 when the brightness-mode setting is missing.
     */
    private int savedBrightness;
    private CustomTextView titleText;
    private ImageView cardImage;
    private CustomEditText cardInput;
    /**
     * Last card passed to showCard. The network listener re-fetches its balance when connectivity
     * returns.
     */
    private CardObject selectedCard;
    private CustomTextView promotionText;
    private CustomTextView asOfText;
    /**
     * Only ever set to true, so once permission was seen as granted, later resumes and pauses keep
     * changing brightness.
     */
    private boolean hasWriteSettings = false;
    /**
     * Index into cardList that is handed to the card picker and updated by its selection callback.
     */
    int selectedIndex = 0;

    /**
     * Turns off fitsSystemWindows and clears padding on the host's base layout so the screen draws
     * edge to edge. The host must be a MainActivity or the cast fails.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getActivity() != null) {
            RelativeLayout relativeLayout = ((MainActivity) getActivity()).baseLayout;
            if (relativeLayout != null) {
                relativeLayout.setFitsSystemWindows(false);
                ((MainActivity) getActivity()).baseLayout.setPadding(0, 0, 0, 0);
            }
        }
    }

    /**
     * Restores fitsSystemWindows only; the padding cleared in onCreate is not put back here.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (getActivity() != null) {
            RelativeLayout relativeLayout = ((MainActivity) getActivity()).baseLayout;
            if (relativeLayout != null) {
                relativeLayout.setFitsSystemWindows(true);
            }
        }
    }

    /**
     * Binds all views, builds the tappable promotion text and the card-picker click, and sizes the
     * card image frame from the screen width.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_pay_popup, viewGroup, false);
        this.closeButton = inflate.findViewById(R.id.rl_left_icon);
        this.titleText = (CustomTextView) inflate.findViewById(R.id.tv_title);
        this.cardImage = (ImageView) inflate.findViewById(R.id.iv_image);
        this.imageBg = inflate.findViewById(R.id.rl_image_bg);
        this.cardInput = (CustomEditText) inflate.findViewById(R.id.et_pay_popup_card);
        this.cardTextInput = (TextInputLayout) inflate.findViewById(R.id.til_pay_popup_card);
        this.asOfText = (CustomTextView) inflate.findViewById(R.id.tv_as_of);
        this.barcodeImage = (ImageView) inflate.findViewById(R.id.iv_bar_code);
        this.carNoText = (CustomTextView) inflate.findViewById(R.id.tv_car_no);
        this.rewardsPager = (ViewPager) inflate.findViewById(R.id.vp_reward);
        this.emptyRewardsText = (CustomTextView) inflate.findViewById(R.id.tv_empty_rewards);
        this.emptyLayout = inflate.findViewById(R.id.view_empty_layout);
        this.promotionText = (CustomTextView) inflate.findViewById(R.id.tv_promotion_txt);
        this.promotionNotice = inflate.findViewById(R.id.ll_promotion_notice);
        this.titleText.setText(getString(R.string.home_feed_pay_in_store));
        this.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PayPopupFragment.this.getActivity().onBackPressed();
            }
        });
        // The resource string is read twice, once as a plain String to search for the highlight
        // and once to build the SpannableString. The offsets found in the first apply to the
        // second because the text is the same.
        final String string = getString(R.string.promotion_notice_msg);
        final String string2 = getString(R.string.promotion_notice_msg_highlight);
        SpannableString spannableString = new SpannableString(getString(R.string.promotion_notice_msg));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public final void onClick(View view) {
                // Opens the promotion dialog on the current activity with the banner detail and
                // type kept from the last banner response.
                if (PayPopupFragment.this.popUpData != null) {
                    PromotionUtil.showPromotionDialog(GlobalClass.currentActivity, PayPopupFragment.this.popUpData.getDetail(), PayPopupFragment.this.popUpData.getPromotionType());
                }
            }

            @Override
            public final void updateDrawState(TextPaint textPaint) {
                // Drops the default link underline; the green color span gives the highlight
                // instead.
                textPaint.setUnderlineText(false);
            }
        };
        // Styles only the first occurrence of the highlight text. For message "Tap here for
        // details" and highlight "here", indexOf is 4 and the span covers 4 to 8. If the highlight
        // is absent the message stays plain and cannot be tapped. Flag 33 is
        // SPAN_EXCLUSIVE_EXCLUSIVE.
        if (string.contains(string2)) {
            int indexOf = string.indexOf(string2);
            spannableString.setSpan(clickableSpan, indexOf, string2.length() + indexOf, 33);
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.apronGreen, null)), indexOf, string2.length() + indexOf, 33);
        }
        this.promotionText.setText(spannableString);
        // A ClickableSpan receives taps only with LinkMovementMethod set, and highlight color 0
        // (transparent) hides the press tint.
        this.promotionText.setMovementMethod(LinkMovementMethod.getInstance());
        this.promotionText.setHighlightColor(0);
        this.cardInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Logs the tap as a button-click analytics event before the picker opens.
                Bundle analyticsBundle = new Bundle();
                analyticsBundle.putString("item_name", AnalyticsEvents.PAY_CARD_SELECT);
                GlobalClass.getInstance().analytics.logEvent(AnalyticsEvents.BUTTON_CLICK, analyticsBundle);
                // Taps before any card list has loaded only log the event.
                if (PayPopupFragment.this.cardList != null) {
                    CardUtils.refreshAndDispatch(PayPopupFragment.this.cardList, (BaseActivity) PayPopupFragment.this.getActivity(), PayPopupFragment.this.selectedIndex, new CardListCallback() {
                        @Override
                        public final void onCardsLoaded(ArrayList<CardObject> arrayList) {
                            // The picker may reload the list, and the fragment keeps that newer
                            // list for later selections and for saving in onPause.
                            PayPopupFragment.this.cardList = arrayList;
                        }
                    }, new CardSelectionListener() {
                        @Override
                        public final void onCardSelected(CardObject cardObject, int i) {
                            // The new index is stored first so the next picker opens on this card.
                            // The card is then redrawn with its image reloaded.
                            PayPopupFragment.this.selectedIndex = i;
                            PayPopupFragment.this.showCard(cardObject, true);
                        }
                    });
                }
            }
        });
        // Frame width is the screen width minus the horizontal padding on both sides, times 0.45,
        // and the height is that width times 0.6213…. With a width of 1080 and padding of 48,
        // (1080 − 96) × 0.45 gives 442, and the height becomes 274.
        int dimension = (int) (((double) (((float) AppUtils.screenWidth) - (getResources().getDimension(R.dimen.button_padding_global_lr) * 2.0f))) * 0.45d);
        this.imageBg.getLayoutParams().height = (int) (0.6213592233009708d * ((double) dimension));
        return inflate;
    }

    /**
     * Each resume redoes the layout flags, offline state, network listener, brightness and every
     * data request. Checked exceptions from the reflective calls escape through sneakyThrow.
     */
    @Override
    public final void onResume() {
        try {
            super.onResume();
            if (getActivity() != null) {
                RelativeLayout relativeLayout = ((MainActivity) getActivity()).baseLayout;
                if (relativeLayout != null) {
                    relativeLayout.setFitsSystemWindows(false);
                    ((MainActivity) getActivity()).baseLayout.setPadding(0, 0, 0, 0);
                }
            }
            // When offline the empty layout is only shown
            // on API 21+; on older versions it keeps its previous visibility.
            if (!NetworkChecker.isConnected(getActivity())) {
                if (Build.VERSION.SDK_INT >= 21) {
                    this.emptyLayout.setVisibility(View.VISIBLE);
                }
            } else {
                this.emptyLayout.setVisibility(View.GONE);
            }
            // Clears a static boolean field named cancel on a class loaded through
            // Reflect.loadClass. The network listener, the null-card branch of updateCard,
            // onCardLoaded and openRewardDetail set it back to true.
            long uptimeMillis = SystemClock.uptimeMillis();
            ((Class) Reflect.loadClass(33 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                    11 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                    (char) (15001 - ExpandableListView.getPackedPositionType(0L)))).getField("cancel")
                    .setBoolean(null, false);
            ((BaseActivity) getActivity()).networkChangeListener = new NetworkChangeListener() {
                @Override
                public final void onNetworkChanged() throws IllegalAccessException, NoSuchFieldException {
                    if (!NetworkChecker.isConnected(PayPopupFragment.this.getActivity())) {
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        ((Class) Reflect.loadClass((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 32,
                                11 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                (char) (android.os.Process.getGidForName("") + 15002))).getField("cancel")
                                .setBoolean(null, true);
                        PayPopupFragment.this.getActivity().onBackPressed();
                    } else {
                        PayPopupFragment.this.updateCard(PayPopupFragment.this.selectedCard, true);
                    }
                }
            };
            BaseActivity baseActivity = (BaseActivity) getActivity();
            GlobalClass.PermissionStatus permissionStatus;
            // Below API 23, or when the app may already write system settings, the status is
            // GRANTED. Otherwise a reflective static method taking the activity decides between
            // DENIED and REQUEST.
            if (Build.VERSION.SDK_INT >= 23 && !Settings.System.canWrite(baseActivity)) {
                boolean denied;
                try {
                    Object[] args = {baseActivity};
                    // Reflect.methodCache is keyed by an int, so the class lookup and getMethod
                    // run only the first time, and later resumes reuse the stored Method.
                    Object method = Reflect.methodCache.get(-3014088);
                    if (method == null) {
                        method = ((Class) Reflect.loadClass(30 - TextUtils.indexOf("", "", 0, 0),
                                TextUtils.lastIndexOf("", '0', 0) + 73,
                                (char) (KeyEvent.normalizeMetaState(0) + 12961)))
                                .getMethod("indexOfElementdefault", Context.class);
                        Reflect.methodCache.put(-3014088, method);
                    }
                    denied = (Boolean) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (denied) {
                    permissionStatus = GlobalClass.PermissionStatus.DENIED;
                } else {
                    // Opens the system write-settings screen for this package using the activity's
                    // request code. This resume does not change brightness, because
                    // hasWriteSettings only becomes true when the status is GRANTED.
                    permissionStatus = GlobalClass.PermissionStatus.REQUEST;
                    baseActivity.startActivityForResult(new Intent("android.settings.action.MANAGE_WRITE_SETTINGS", Uri.parse("package:" + baseActivity.getPackageName())), baseActivity.writeSettingsRequestCode);
                }
            } else {
                permissionStatus = GlobalClass.PermissionStatus.GRANTED;
            }
            if (permissionStatus == GlobalClass.PermissionStatus.GRANTED) {
                this.hasWriteSettings = true;
            }
            if (this.hasWriteSettings) {
                this.savedBrightness = AppUtils.getScreenBrightness(getContext());
                try {
                    // A value of 1 is SCREEN_BRIGHTNESS_MODE_AUTOMATIC, and the result is kept in
                    // AppUtils.brightnessModeEnabled for the brightness helpers to use.
                    if (Settings.System.getInt(getActivity().getContentResolver(), "screen_brightness_mode") == 1) {
                        AppUtils.brightnessModeEnabled = true;
                    } else {
                        AppUtils.brightnessModeEnabled = false;
                    }
                } catch (Settings.SettingNotFoundException e) {
                    e.printStackTrace();
                    // Without the setting, the value captured a line earlier is replaced by 0,
                    // which onPause then restores.
                    this.savedBrightness = 0;
                }
                // Full brightness so the barcode can be scanned
                AppUtils.setScreenBrightness(255, getActivity());
            }
            // A static method loaded through Reflect, given the context, returns the card list it
            // holds, or null when there is none.
            Context context = getContext();
            ArrayList<CardObject> savedCards;
            try {
                Object[] args = {context};
                Object method = Reflect.methodCache.get(-1514931849);
                if (method == null) {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int first = 30 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                    int second = Color.argb(0, 0, 0, 0) + 72;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    method = ((Class) Reflect.loadClass(first, second,
                            (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 12961)))
                            .getMethod("dispatchDisplayHint", Context.class);
                    Reflect.methodCache.put(-1514931849, method);
                }
                savedCards = (ArrayList<CardObject>) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // With nothing cached, the list is requested with forceRefresh false. The result is
            // dropped if the fragment has lost its activity by the time it arrives.
            if (savedCards == null) {
                showLoading();
                CardListRequest cardListRequest = new CardListRequest();
                cardListRequest.forceRefresh = false;
                ApiManager.getInstance(getActivity()).getCardList(cardListRequest, new ApiCallback() {
                    @Override
                    public final void onResult(ApiResult response) {
                        if (PayPopupFragment.this.getActivity() != null) {
                            PayPopupFragment.this.onCardListLoaded(response);
                        }
                    }
                });
            } else {
                this.cardList = savedCards;
                // A cached list is drawn at once, and updateCard(true, true) also asks the server
                // for the chosen card's current balance.
                updateCard(true, true);
            }
            // Customer info follows the same pattern: a reflective static method returns the
            // cached object, and null triggers a request.
            Context customerContext = getContext();
            CustomerInfoResult savedCustomerInfo;
            try {
                Object[] args = {customerContext};
                Object method = Reflect.methodCache.get(-855443727);
                if (method == null) {
                    int first = TextUtils.getTrimmedLength("") + 30;
                    double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    method = ((Class) Reflect.loadClass(first,
                            72 - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1),
                            (char) (Color.blue(0) + 12961))).getMethod("getDrawableState", Context.class);
                    Reflect.methodCache.put(-855443727, method);
                }
                savedCustomerInfo = (CustomerInfoResult) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // On success the result is written back as Gson JSON, together with the application
            // instance, through a reflective static method. It is then stored in customerInfo
            // before rewards are requested, because onRewardsLoaded reads its loyalty data.
            if (savedCustomerInfo == null) {
                showLoading();
                ApiManager.getInstance(getActivity()).getCustomerInfo(new ApiCallback() {
                    @Override
                    public final void onResult(ApiResult response) {
                        try {
                            if (PayPopupFragment.this.getActivity() != null) {
                                // The loading indicator is hidden for every response once the
                                // fragment is attached, including failures, which then do nothing
                                // more.
                                CustomerInfoResponse customerInfoResponse = (CustomerInfoResponse) response;
                                ((BaseActivity) PayPopupFragment.this.getActivity()).hideLoading();
                                if (customerInfoResponse != null && customerInfoResponse.success) {
                                    PayPopupFragment payPopupFragment = PayPopupFragment.this;
                                    if (payPopupFragment.getActivity() != null) {
                                        ((BaseActivity) payPopupFragment.getActivity()).hideLoading();
                                    }
                                    GlobalClass app = GlobalClass.getInstance();
                                    String json = new Gson().toJson(customerInfoResponse.result);
                                    try {
                                        Object[] args = {app, json};
                                        Object method = Reflect.methodCache.get(840190285);
                                        if (method == null) {
                                            method = ((Class) Reflect.loadClass(View.combineMeasuredStates(0, 0) + 30,
                                                    72 - TextUtils.indexOf("", "", 0, 0),
                                                    (char) (12961 - (ViewConfiguration.getScrollBarSize() >> 8))))
                                                    .getMethod("StreamCorruptedException", Context.class, String.class);
                                            Reflect.methodCache.put(840190285, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    PayPopupFragment.this.customerInfo = customerInfoResponse.result;
                                    ApiManager.getInstance(PayPopupFragment.this.getActivity()).getMyRewards(true, new ApiCallback() {
                                        @Override
                                        public final void onResult(ApiResult rewardsResponse) {
                                            PayPopupFragment.this.onRewardsLoaded(rewardsResponse);
                                        }
                                    });
                                }
                            }
                        } catch (Throwable e) {
                            // The reflective call inside can throw checked Throwables that
                            // onResult cannot declare, so they are rethrown unchecked.
                            throw sneakyThrow(e);
                        }
                    }
                });
            } else {
                // Cached info is used directly, and rewards are requested at once with the same
                // flag as the network path.
                this.customerInfo = savedCustomerInfo;
                ApiManager.getInstance(getActivity()).getMyRewards(true, new ApiCallback() {
                    @Override
                    public final void onResult(ApiResult response) {
                        PayPopupFragment.this.onRewardsLoaded(response);
                    }
                });
            }
            ApiManager bannerClient = ApiManager.getInstance(GlobalClass.currentActivity);
            // Requests the pop-up banner through ApiManager.dispatch with the client, the
            // callback, two int arguments and the client's identity hash. The reply decides
            // whether the promotion notice shows.
            ApiManager.dispatch(new Object[]{bannerClient, new ApiCallback() {
                @Override
                public final void onResult(ApiResult response) {
                    try {
                        PopUpBannerResponse popUpBannerResponse = (PopUpBannerResponse) response;
                        // A failed response leaves the notice's visibility as it was. A missing
                        // current activity stops before any view is touched.
                        if (popUpBannerResponse.success) {
                            if (GlobalClass.currentActivity == null) {
                                return;
                            }
                            if (popUpBannerResponse.result.getData() != null) {
                                PayPopupFragment.this.popUpData = popUpBannerResponse.result.getData();
                                // The notice shows only for the promotion types Promotion or
                                // Promotions, compared without case. Any other type, or no data,
                                // hides it, but popUpData keeps the data so the link still works.
                                if (PayPopupFragment.this.popUpData.getPromotionType().equalsIgnoreCase(PromotionUtil.PromotionPopupType.Promotion.toString()) || PayPopupFragment.this.popUpData.getPromotionType().equalsIgnoreCase(PromotionUtil.PromotionPopupType.Promotions.toString())) {
                                    PayPopupFragment.this.promotionNotice.setVisibility(View.VISIBLE);
                                } else {
                                    PayPopupFragment.this.promotionNotice.setVisibility(View.GONE);
                                }
                            } else {
                                PayPopupFragment.this.promotionNotice.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception e) {
                        // Unlike the other callbacks, this one logs banner errors and swallows
                        // them.
                        e.printStackTrace();
                    }
                }
            }}, -1977129010, 1977129021, System.identityHashCode(bannerClient));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Shows one card from cardList: index 0, or the card whose number matches the "cardNo"
     * argument when arguments exist, with the last match winning. An empty list shows nothing. The
     * first flag also fetches that card's balance, and the second reloads its image.
     */
    private void updateCard(boolean z, boolean z2) {
        int i = 0;
        if (this.cardList.size() != 0) {
            if (getArguments() != null) {
                this.cardNo = getArguments().getString("cardNo", "");
                int i2 = 0;
                // Example: for a list [A, B, C] with cardNo equal to B's number, i becomes 1 and
                // selectedIndex becomes 1. With no match, i stays 0 and selectedIndex keeps its
                // old value.
                for (int i3 = 0; i3 < this.cardList.size(); i3++) {
                    if (this.cardNo.equals(this.cardList.get(i3).getCardNumber())) {
                        this.selectedIndex = i3;
                        i2 = i3;
                    }
                }
                i = i2;
            }
            CardObject cardObject = this.cardList.get(i);
            showCard(cardObject, z2);
            if (z) {
                // Passes false so the balance fetch shows no loading indicator and does not leave
                // the screen when it returns.
                updateCard(cardObject, false);
            }
        }
    }

    /**
     * Fills every card view from one CardObject and records it as selectedCard. It does nothing
     * once the fragment is detached, so late callbacks cannot touch views.
     */
    public final void showCard(CardObject cardObject, boolean z) {
        try {
            if (isAdded()) {
                this.selectedCard = cardObject;
                // The input shows the balance text built by CardUtils.balanceText, and the card's
                // nickname becomes the floating hint above it.
                this.cardInput.setText(CardUtils.balanceText(cardObject, getContext()));
                this.cardTextInput.setHint(cardObject.getNickname());
                // Replaces "%s" in the as-of string with the card's server time. The time is
                // formatted with a pattern read from a static String field,
                // BottomNavBarFabBehaviour, on a class loaded through Reflect.
                this.asOfText.setText(getString(R.string.pay_as_of).replace("%s", AppUtils.formatTimestamp(cardObject.getServerTime(),
                        (String) ((Class) Reflect.loadClass(-16777184 - Color.rgb(0, 0, 0),
                                11 - (ViewConfiguration.getTapTimeout() >> 16),
                                (char) (TextUtils.indexOf("", '0') + 15002)))
                                .getField("BottomNavBarFabBehaviour").get(null))));
                showBarcode(cardObject);
                this.carNoText.setText(CardUtils.groupByFour(cardObject.getCardNumber()));
                // The image is reloaded only on request, so a balance refresh redraws the text
                // without loading the image again.
                if (z) {
                    CardUtils.loadCardImage(cardObject, this.cardImage);
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Requests one card's detail when online; offline it does nothing at all. The flag controls
     * the loading indicator, and it is also passed to onCardLoaded.
     */
    private void updateCard(CardObject cardObject, final boolean z) {
        try {
            if (NetworkChecker.isConnected(getContext())) {
                if (z) {
                    showLoading();
                }
                if (cardObject != null) {
                    ApiManager cardClient = ApiManager.getInstance(getActivity());
                    // Sends the card number through ApiManager.dispatch along with the client's
                    // identity hash. The response is dropped if the fragment has lost its
                    // activity.
                    ApiManager.dispatch(new Object[]{cardClient, cardObject.getCardNumber(), new ApiCallback() {
                        @Override
                        public final void onResult(ApiResult response) {
                            if (PayPopupFragment.this.getActivity() != null) {
                                if (z && PayPopupFragment.this.getActivity() != null) {
                                    ((BaseActivity) PayPopupFragment.this.getActivity()).hideLoading();
                                }
                                PayPopupFragment.this.onCardLoaded(response, z);
                            }
                        }
                    }}, -1456138104, 1456138116, System.identityHashCode(cardClient));
                } else if (z) {
                    int first = 32 - (ViewConfiguration.getScrollBarSize() >> 8);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    ((Class) Reflect.loadClass(first,
                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 10,
                            (char) (15001 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))).getField("cancel")
                            .setBoolean(null, true);
                    getActivity().onBackPressed();
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Restores the layout flag and, when permission was granted, the brightness saved in onResume.
     * It then persists the card list and sets a static flag.
     */
    @Override
    public final void onPause() {
        try {
            super.onPause();
            if (getActivity() != null) {
                RelativeLayout relativeLayout = ((MainActivity) getActivity()).baseLayout;
                if (relativeLayout != null) {
                    relativeLayout.setFitsSystemWindows(true);
                }
            }
            if (this.hasWriteSettings) {
                AppUtils.setScreenBrightness(this.savedBrightness, getActivity());
            }
            Context activity = getActivity();
            // Gson turns the current cardList into JSON, or "null" if no list loaded. A reflective
            // static method taking a Context and a String then receives it. That method shares the
            // name of the getter used in onResume but has a different signature and cache key.
            String json = new Gson().toJson(this.cardList);
            try {
                Object[] args = {activity, json};
                Object method = Reflect.methodCache.get(-263398215);
                if (method == null) {
                    int first = 30 - TextUtils.indexOf("", "", 0, 0);
                    int second = View.MeasureSpec.getMode(0) + 72;
                    float length = PointF.length(0.0F, 0.0F);
                    method = ((Class) Reflect.loadClass(first, second,
                            (char) (12961 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1))))
                            .getMethod("dispatchDisplayHint", Context.class, String.class);
                    Reflect.methodCache.put(-263398215, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            ((Class) Reflect.loadClass((ViewConfiguration.getJumpTapTimeout() >> 16) + 32,
                    KeyEvent.getDeadChar(0, 0) + 11, (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 15001)))
                    .getField("setMaxEms").setBoolean(null, true);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Encodes "M" followed by the card number as a PDF417 bitmap, so card "1234" becomes "M1234".
     * On a WriterException the error is only logged and the previous barcode stays visible.
     */
    private void showBarcode(CardObject cardObject) {
        try {
            Bitmap bitmap = BarcodeGenerator.generate(String.format("M%s", new Object[]{cardObject.getCardNumber()}), BarcodeFormat.PDF_417);
            this.barcodeImage.setImageBitmap(bitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the card-list response requested in onResume. The loading indicator is hidden even
     * for a null response, and a null response then stops without any error.
     */
    private void onCardListLoaded(ApiResult response) {
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).hideLoading();
        }
        CardListResponse cardListResponse = (CardListResponse) response;
        if (cardListResponse == null) {
            return;
        }
        if (cardListResponse.success) {
            String serverTime = cardListResponse.result.getServerTime();
            // Each card is stamped with the response's server time, which showCard then displays
            // as the as-of time.
            this.cardList = CardUtils.setServerTime(cardListResponse.result.getData(), serverTime);
            updateCard(true, true);
            return;
        }
        // A failed response shows the server's message and leaves cardList unchanged.
        showError(cardListResponse.message);
    }

    /**
     * Builds the rewards pager from the rewards response. customerInfo must already be set,
     * because both request paths assign it before asking for rewards. A failed response changes
     * nothing.
     */
    private void onRewardsLoaded(ApiResult response) {
        try {
            if (getActivity() != null) {
                MyRewardsResponse myRewardsResponse = (MyRewardsResponse) response;
                if (myRewardsResponse.success) {
                    ArrayList<MyRewardsResult.MyRewardsObject> data = myRewardsResponse.result.getData();
                    String loyaltyLevel = this.customerInfo.getData().getLoyaltyLevel();
                    String goodUntilDate = this.customerInfo.getData().getGoodUntilDate();
                    final GlobalClass.MemberLevel memberLevel;
                    // A reflective static method maps the loyalty level and good-until date to a
                    // MemberLevel. Each reward click captures that value.
                    try {
                        Object[] args = {loyaltyLevel, goodUntilDate};
                        Object method = Reflect.methodCache.get(1375987826);
                        if (method == null) {
                            method = ((Class) Reflect.loadClass(32 - ExpandableListView.getPackedPositionType(0L),
                                    View.getDefaultSize(0, 0) + 11, (char) (TextUtils.indexOf("", "", 0, 0) + 15001)))
                                    .getMethod("dispatchDisplayHint", String.class, String.class);
                            Reflect.methodCache.put(1375987826, method);
                        }
                        memberLevel = (GlobalClass.MemberLevel) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ArrayList<MyRewardsResult.MyRewardsObject> arrayList = new ArrayList<>();
                    // Keeps rewards whose status is Active or Approved, ignoring case. For
                    // statuses [Active, Expired, approved], two are kept.
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).getStatusKey().equalsIgnoreCase("Active") || data.get(i).getStatusKey().equalsIgnoreCase("Approved")) {
                            arrayList.add(data.get(i));
                        }
                    }
                    // With nothing usable, the empty text is shown and the pager is left with
                    // whatever adapter it had before.
                    if (arrayList.size() == 0) {
                        this.emptyRewardsText.setVisibility(View.VISIBLE);
                        return;
                    }
                    this.emptyRewardsText.setVisibility(View.GONE);
                    if (this.rewardsPager != null) {
                        int dimension = (int) getContext().getResources().getDimension(R.dimen.button_padding_global_lr);
                        // Logs the reward title in the analytics item name, then opens the detail
                        // screen with the captured member level.
                        TaskQueueAwaitIdleTask.OnItemClickListener rewardClickListener = new TaskQueueAwaitIdleTask.OnItemClickListener() {
                            @Override
                            public final void onItemClick(MyRewardsResult.MyRewardsObject myRewardsObject) {
                                String itemName = AnalyticsEvents.PAY_REWARD_FORMAT.replace("%s", myRewardsObject.getTitle());
                                Bundle analyticsBundle = new Bundle();
                                analyticsBundle.putString("item_name", itemName);
                                GlobalClass.getInstance().analytics.logEvent(AnalyticsEvents.BUTTON_CLICK, analyticsBundle);
                                PayPopupFragment.this.openRewardDetail(myRewardsObject, memberLevel);
                            }
                        };
                        TaskQueueAwaitIdleTask rewardPagerAdapter = new TaskQueueAwaitIdleTask(getActivity(), arrayList, rewardClickListener);
                        this.rewardsPager.setAdapter(rewardPagerAdapter);
                        // Left padding d, right padding 2d and a page margin of d, with clipping
                        // off, let the next page peek in from the right. With d = 48 the padding
                        // is 48 on the left and 96 on the right.
                        this.rewardsPager.setPadding(dimension, 0, dimension * 2, 0);
                        this.rewardsPager.setClipToPadding(false);
                        this.rewardsPager.setPageMargin(dimension);
                    }
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * On success, merges the returned balance into cardList for the response's card number and
     * server time. It redraws with updateCard(false, false), which neither fetches nor reloads the
     * image, so the calls do not loop.
     */
    private void onCardLoaded(ApiResult response, boolean z) {
        try {
            CardDetailResponse cardDetailResponse = (CardDetailResponse) response;
            if (cardDetailResponse != null && cardDetailResponse.success) {
                String str = cardDetailResponse.cardNumber;
                String serverTime = cardDetailResponse.result.getServerTime();
                this.cardList = CardUtils.updateBalance(this.cardList, cardDetailResponse.result, str, serverTime);
                updateCard(false, false);
            }
            // Only the flagged fetch, which the network listener starts on reconnect, ends by
            // setting the static cancel field and leaving the screen, whether or not the response
            // succeeded.
            if (z) {
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                ((Class) Reflect.loadClass((currentThreadTimeMillis < -1L ? -1
                        : currentThreadTimeMillis == -1L ? 0 : 1) + 31, (byte) KeyEvent.getModifierMetaStateMask() + 12,
                        (char) (Color.rgb(0, 0, 0) + 16792217))).getField("cancel").setBoolean(null, true);
                try {
                    if (getActivity() != null) {
                        getActivity().onBackPressed();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Sets the static cancel field, then opens OrderHistoryResultRedeemedItem with the reward as
     * Gson JSON. The member level is added only when it is not null, so the receiver must cope
     * with a missing "MemberLevel" key.
     */
    private void openRewardDetail(MyRewardsResult.MyRewardsObject myRewardsObject, GlobalClass.MemberLevel memberLevel) {
        try {
            int first = 32 - Color.green(0);
            int second = 11 - View.resolveSizeAndState(0, 0, 0);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            ((Class) Reflect.loadClass(first, second,
                    (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 15000)))
                    .getField("cancel").setBoolean(null, true);
            Bundle bundle = new Bundle();
            bundle.putString("MyRewardsObject", new Gson().toJson(myRewardsObject));
            if (memberLevel != null) {
                bundle.putString("MemberLevel", new Gson().toJson(memberLevel));
            }
            Fragment rewardDetailFragment = new OrderHistoryResultRedeemedItem();
            rewardDetailFragment.setArguments(bundle);
            ((MainActivity) getActivity()).addFragment(rewardDetailFragment);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Returns null for the main-button text, as getMainButtonCallback below does for its callback.
     */
    @Override
    public final String getMainButtonText() {
        return null;
    }

    @Override
    public final MainButtonCallback getMainButtonCallback() {
        return null;
    }

    // Rethrows checked exceptions from the reflective calls without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(e)" so the
        // compiler treats that branch as ending.
        throw (T) thrown;
    }
}
