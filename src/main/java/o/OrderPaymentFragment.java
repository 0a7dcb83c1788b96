/*
 * Runs a full-screen bottom-sheet dialog in which the user pays for the current order. It loads
 * the user's stored-value cards and verified credit cards and picks a default method. When a
 * chosen card's balance is below requiredAmount, it also shows fields for a reload amount and for
 * the reload's payment method. Submitting builds an OrderSubmitRequest from OrderUtil's static
 * order state plus the chosen method; e-wallet orders instead go through a payment URL. Several
 * requests run at once and finish in any order, so the loading spinner is hidden only when flag
 * pairs say both sides are done. Listener classes in this package read and write the
 * package-private fields directly.
 */
package o;

import o.DialogButtonListener;
import app.OrderIntroResponse;

import androidx.fragment.app.FragmentActivity;

import common.BaseActivity;

import app.DialogHelper;

import common.Reflect;

import common.AppConfig;

import core.InputLayout;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.jaldara.ph.R;
import com.jaldara.revamp.GlobalClass;
import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.net.result.CardListResult;
import com.jaldara.revamp.net.result.CreditCardListResult;
import com.jaldara.revamp.net.result.CustomerInfoResult;
import com.jaldara.revamp.net.result.OrderIntroResult;
import com.jaldara.revamp.net.result.PopUpBannerResult;
import com.jaldara.revamp.util.OrderUtil;
import com.jaldara.revamp.util.PromotionUtil;
import com.jaldara.revamp.view.CustomEditText;
import com.jaldara.revamp.view.CustomTextView;

import java.lang.reflect.Method;
import java.util.ArrayList;

public final class OrderPaymentFragment extends BaseDialogFragment {

    private View background;
    private CustomTextView titleText;
    private View leftButton;
    private CustomTextView descText;
    private View descLayout;
    private ImageView cardImage;
    private CustomTextView goldCardName;
    private CustomEditText cardEdit;
    private PaymentHelper paymentHelper;
    private CustomTextView submitButton;
    private CustomTextView totalText;
    private View promotionNotice;
    private CustomTextView promotionText;

    private CustomEditText paymentMethodEdit;
    private InputLayout cardLayout;
    View loadingBase;
    View paymentReminder;
    private View outsideView;

    /**
     * Display width in pixels, taken in onCreateView and applied to the background view in
     * initViews.
     */
    private int screenWidth;
    private int bottomSheetHeight;
    /**
     * Order total that every balance check compares against. initViews formats it into the total
     * text while the view is created, so it has to be set before the dialog is shown.
     */
    public double requiredAmount;
    /**
     * Built in initViews and handed to the passcode dialog: a successful passcode submits the
     * order, and a cancel dismisses all dialogs.
     */
    PassCodeDialogFragment.Callback balanceCallback;
    public String tag = getClass().getSimpleName();
    /**
     * Stays null until a method is selected, and while it is null SubmitClickListener ignores
     * taps. refreshPaymentState treats null like any type other than the stored-value card, so it
     * reloads both lists.
     */
    GlobalClass.PaymentMethodType paymentMethodType = null;
    private PopUpBannerResult.PopUpBannerData popUpBanner;
    /**
     * Replaced first by the reflective call in initViews and then by each card list response.
     * RetryRunnable reads its element 0 as the default card.
     */
    ArrayList<CardListResult.CardObject> cardList = new ArrayList<>();
    View reloadContextDesc;

    /**
     * Holds only the fully verified cards out of allCreditCards. It is cleared and refilled in
     * place because the list dialogs and CardUtils.findCreditCard read this same object.
     */
    ArrayList<CreditCardListResult.CreditCard> creditCards = new ArrayList<>();

    private boolean isLoading = false;
    private boolean showAmount = true;
    CustomEditText amountEdit;
    private View paymentMethodLayout;
    private View reloadAmountLayout;
    InputLayout amountLayout;
    /**
     * Preset reload amounts. The first one becomes the default reload when a selected card's
     * balance falls short.
     */
    int[] amountOptions = {300, 500, 1000};
    /**
     * Reload amount in whole units, where 0 means no reload. It is added to the card balance for
     * the 10000 cap and the shortfall checks in SubmitClickListener.
     */
    int selectedAmount = 0;
    private ArrayList<CreditCardListResult.CreditCard> allCreditCards = new ArrayList<>();
    private ImageView paymentMethodIcon;
    /**
     * Credit card that pays for a reload; null means the reload is paid by e-wallet.
     */
    CreditCardListResult.CreditCard reloadCreditCard = null;
    private CreditCardListResult.CreditCard selectedCreditCard = null;
    /**
     * Set once a credit card response succeeds with a result, even when the list is empty, so that
     * selectCard stops asking for the list again.
     */
    private boolean hasCreditCards = false;

    CardListResult.CardObject selectedCard;
    int selectedAmountIndex = 0;
    int selectedPaymentIndex = 0;
    /**
     * Positions of the last chosen rows in the three list dialogs. They are passed back as the
     * preselected row when a dialog is opened again.
     */
    int selectedCardIndex = 0;

    private boolean isSubmitting = false;
    /**
     * Static, so it is shared by every instance and outlives recreation of the fragment. It holds
     * the time of the last failed submit, and 0 means no block is active.
     */
    private static long lastSubmitTime;
    /**
     * Set by onPause when a submit is still in flight. The next onResume then checks the order
     * state instead of reloading the payment lists.
     */
    private boolean resumeWhileSubmitting = false;

    /**
     * balanceLoaded and loadingPending guard the spinner on the balance path, while cardsReady and
     * cardsRequested guard it on the card list path. In each pair, whichever response arrives
     * second hides the loading view.
     */
    private boolean balanceLoaded = false;
    private boolean loadingPending = false;
    private boolean cardsReady = false;
    private boolean cardsRequested = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // A transparent window background lets only the layout's own background show, above a 70%
        // dim of the activity behind it.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.dimAmount = 0.7f;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM | Gravity.FILL_HORIZONTAL;
        getDialog().getWindow().setAttributes(params);
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        // getWidth and getHeight give the display size in pixels.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        int height = display.getHeight();

        screenWidth = width;
        // The sheet height is 80% of the display height; for example, a height of 2000 gives 1600.
        bottomSheetHeight = (int)(height * 0.8);

        View inflateView = inflater.inflate(R.layout.bottom_sheet_order_payment, null);
        background = inflateView.findViewById(R.id.rl_bg);
        titleText = (CustomTextView) inflateView.findViewById(R.id.tv_title);
        leftButton = inflateView.findViewById(R.id.btn_left);
        descText = (CustomTextView) inflateView.findViewById(R.id.tv_desc);
        descLayout = inflateView.findViewById(R.id.ll_desc);

        outsideView = inflateView.findViewById(R.id.view_out_side);
        cardImage = (ImageView) inflateView.findViewById(R.id.iv_image);
        goldCardName = (CustomTextView) inflateView.findViewById(R.id.tv_gold_card_name);
        cardEdit = (CustomEditText) inflateView.findViewById(R.id.et_card);
        cardLayout = (InputLayout) inflateView.findViewById(R.id.til_card);
        submitButton = (CustomTextView) inflateView.findViewById(R.id.tv_button);
        totalText = (CustomTextView) inflateView.findViewById(R.id.tv_total);
        promotionText = (CustomTextView) inflateView.findViewById(R.id.tv_promotion_txt);
        promotionNotice = inflateView.findViewById(R.id.ll_promotion_notice);

        paymentMethodEdit = (CustomEditText) inflateView.findViewById(R.id.et_payment_method);
        amountEdit = (CustomEditText) inflateView.findViewById(R.id.et_amount);
        amountLayout = (InputLayout) inflateView.findViewById(R.id.til_amount);
        paymentMethodIcon = (ImageView) inflateView.findViewById(R.id.iv_payment_method);

        reloadAmountLayout = inflateView.findViewById(R.id.ll_reload_amount);
        paymentMethodLayout = inflateView.findViewById(R.id.ll_payment_method);
        reloadContextDesc = inflateView.findViewById(R.id.ll_reload_context_desc);
        paymentReminder = inflateView.findViewById(R.id.ll_payment_reminder);
        loadingBase = inflateView.findViewById(R.id.rl_loading_base);

        // initViews() dereferences the views found above and uses screenWidth, so it must stay after
        // both.
        initViews();

        return inflateView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // When the fragment is not attached, the analytics screen name is set against
        // GlobalClass.currentActivity instead, and it is skipped only when both are null.
        super.onCreate(savedInstanceState);

        FragmentActivity activity = getActivity();
        if(AppConfig.debug) {

        }
        if(activity == null) {
            activity = GlobalClass.currentActivity;
        }
        if(activity != null) {
            GlobalClass.getInstance().analytics.setCurrentScreen(activity, "Order_Review_Payment Bottom Sheet", null);
        }
    }

    @Override
    public void initViews() {
        // The whole body is wrapped so that checked throwables from the reflective call leave
        // through sneakyThrow as unchecked ones.
        try {
            super.initViews();

            // The background is stretched to the full screen width measured in onCreateView.
            background.getLayoutParams().width = screenWidth;
            FragmentActivity activity = getActivity();
            ArrayList list;
            // The target method is resolved reflectively and cached by key.
            try {
                Object[] args = {activity};
                Object method = Reflect.methodCache.get(-1514931849);
                if(method == null) {
                    method = ((Class) Reflect.loadClass(30 - TextUtils.getOffsetBefore("", 0),
                            72 - TextUtils.getTrimmedLength(""), (char) (12961 - TextUtils.getOffsetBefore("", 0))))
                            .getMethod("dispatchDisplayHint", Context.class);
                    Reflect.methodCache.put(-1514931849, method);
                }
                // The method is invoked as a static one, with the activity as its only argument,
                // and its ArrayList result becomes cardList.
                list = (ArrayList) ((Method) method).invoke(null, args);
            } catch (java.lang.Throwable throwable) {
                // Method.invoke wraps the target's own exception in an InvocationTargetException.
                // Throwing the cause passes the original exception up instead of the reflection
                // wrapper.
                java.lang.Throwable cause = throwable.getCause();
                if(cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            cardList = list;

            // The total shows requiredAmount at creation time, so a later change to that field is
            // not reflected here.
            totalText.setText(CardUtils.formatBalance(requiredAmount, getContext()));

            String promotionNoticeTxt = getString(R.string.promotion_notice_msg);
            String promotionHighlight = getString(R.string.promotion_notice_msg_highlight);
            SpannableString str = new SpannableString(promotionNoticeTxt);
            ClickableSpan clickableSpan = new ClickableSpan() {

                @Override
                public void onClick(View textView) {
                    // The tap does nothing until fetchPromotion has stored a banner; once one is
                    // stored, the tap opens the promotion dialog and closes this sheet.
                    if(popUpBanner != null) {
                        PromotionUtil.showPromotionDialog(GlobalClass.currentActivity, popUpBanner.getDetail(), popUpBanner.getPromotionType());
                        getDialog().dismiss();
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // The underline is removed, so the clickable words differ from the rest only
                    // by the green color set below.
                    ds.setUnderlineText(false);

                }
            };

            // Only the first occurrence is linked. For example, with the text "See promo details"
            // and the highlight "details", start is 10 and end is 17. If the highlight is missing,
            // the text stays plain.
            if(promotionNoticeTxt.contains(promotionHighlight)) {
                int start = promotionNoticeTxt.indexOf(promotionHighlight);
                int end = start + (promotionHighlight.length());
                str.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                str.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.apronGreen, null)),
                        start, end,  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            promotionText.setText(str);
            // ClickableSpan only gets taps when the TextView uses LinkMovementMethod. The
            // transparent highlight removes the colored flash on a tap.
            promotionText.setMovementMethod(LinkMovementMethod.getInstance());
            promotionText.setHighlightColor(Color.TRANSPARENT);

            cardEdit.setOnClickListener(new OrderPaymentCardListClickListener(this));
            amountEdit.setOnClickListener(new OrderPaymentAmountClickListener(this));

            paymentMethodEdit.setOnClickListener(new PaymentMethodClickListener(this));
            leftButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getDialog().dismiss();
                }
            });
            outsideView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getDialog().dismiss();
                }
            });
            submitButton.setOnClickListener(new SubmitClickListener(this));
            // A successful passcode submits with confirm false; a cancel dismisses every open
            // dialog, including this sheet.
            balanceCallback = new PassCodeDialogFragment.Callback() {
                @Override
                public void onResult(boolean success) {
                    if(success) {
                        submitPayment(false);
                    }
                }

                @Override
                public void onCancel() {
                    DialogHelper.dismissDialogs();
                }
            };
        } catch (java.lang.Throwable throwable) {
            // sneakyThrow never returns; the throw keyword is there only so the compiler sees the
            // block end.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * A null card leaves the current selection untouched. Otherwise the reload fields are hidden,
     * because a reload applies only to the stored-value card.
     */
    public void selectCreditCard(CreditCardListResult.CreditCard creditCard) {
        if(creditCard == null)
            return;
        paymentMethodType = GlobalClass.PaymentMethodType.CreditCard;
        selectedCreditCard = creditCard;
        cardEdit.setText(creditCard.getNickname());
        cardLayout.setHint("");
        hideNotEnoughBalance();
        // The icon comes from the card scheme through CardUtils.cardIconRes.
        cardImage.setImageDrawable(getResources().getDrawable(CardUtils.cardIconRes(creditCard.getScheme())));
    }

    /**
     * The e-wallet needs no balance check, so the shortfall fields are always hidden.
     */
    public void selectEwallet() {
        paymentMethodType = GlobalClass.PaymentMethodType.Ewallet;
        cardEdit.setText(getString(R.string.pay_reload_ewallet));
        cardLayout.setHint("");
        hideNotEnoughBalance();
        cardImage.setImageDrawable(getResources().getDrawable(R.drawable.icon_wallet));
    }

    public void selectCard(CardListResult.CardObject cardObj) {
        try {
            paymentMethodType = GlobalClass.PaymentMethodType.StarbucksCard;
            Context context = getContext();
            CustomerInfoResult customerInfoResult;
            try {
                Object[] args = {context};
                // Customer info comes from a reflectively resolved static method that is cached
                // under its own key. It is used only for the holder name on cards that ask to show
                // it.
                Object method = Reflect.methodCache.get(-855443727);
                if(method == null) {
                    int classKey = View.MeasureSpec.getMode(0) + 30;
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    method = ((Class) Reflect.loadClass(classKey,
                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 71,
                            (char) (12961 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))))
                            .getMethod("getDrawableState", Context.class);
                    Reflect.methodCache.put(-855443727, method);
                }
                customerInfoResult = (CustomerInfoResult) ((Method) method).invoke(null, args);
            } catch (java.lang.Throwable throwable) {
                java.lang.Throwable cause = throwable.getCause();
                if(cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            cardEdit.setText(CardUtils.balanceText(cardObj, getContext()));
            cardLayout.setHint(CardUtils.displayName(cardObj));
            CardUtils.loadCardImage(cardObj, cardImage);

            // When the customer info is null, or the card does not show a user name, goldCardName
            // keeps its previous text.
            if(customerInfoResult != null) {
                if(cardObj.isShowUserName()) {
                    goldCardName.setText(customerInfoResult.getData().getFirstName() + " " +
                            customerInfoResult.getData().getLastName());
                }
            }

            selectedCard = cardObj;

            // Example: with balance 100 and required 250, an unset reload shows 300 (the first
            // option) and stores it; a reload already chosen, such as 500, is kept. A balance that
            // covers the total resets selectedAmount to 0, so no reload is sent. Any "---" is
            // removed from the formatted amount.
            if(selectedCard.getBalance() < requiredAmount) {
                if(selectedAmount == 0) {
                    amountEdit.setText(CardUtils.formatBalance(amountOptions[0], getContext()).replace("---", ""));
                    selectedAmount = amountOptions[0];
                } else {
                    amountEdit.setText(CardUtils.formatBalance(selectedAmount, getContext()).replace("---", ""));
                }
            } else {
                selectedAmount = 0;
            }

            // A card whose currency is "---" never shows the shortfall fields. A shortfall on any
            // other card also loads the credit card list once, so a reload card can be offered.
            if(!selectedCard.getCurrency().equals("---")) {
                if(selectedCard.getBalance() < requiredAmount) {
                    showNotEnoughBalance();

                    if(!hasCreditCards) {
                        loadCreditCards();
                    }
                } else {
                    hideNotEnoughBalance();
                }
            } else {
                hideNotEnoughBalance();
            }

            // Equality counts as covered: with balance 250 and required 250, the button reads
            // submit and not continue.
            if(selectedCard.getBalance() >= requiredAmount) {
                submitButton.setText(getString(R.string.order_payment_submit));
            } else {
                submitButton.setText(getString(R.string.btn_continue));
            }
        } catch (java.lang.Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Shows the reload amount and reload method fields, then passes the card field, its layout,
     * the not-enough message and the context to a reflectively cached static method. After that it
     * shows the reminder and the reload description.
     */
    private void showNotEnoughBalance() {
        try {
            reloadAmountLayout.setVisibility(View.VISIBLE);
            paymentMethodLayout.setVisibility(View.VISIBLE);
            CustomEditText edit = cardEdit;
            InputLayout layout = cardLayout;
            String message = getString(R.string.order_payment_not_enough_msg);
            Context context = getContext();
            try {
                // The argument order must match the parameter types given to getMethod below:
                // edit, layout, a null String, the message and the context.
                Object[] args = {edit, layout, null, message, context};
                Object method = Reflect.methodCache.get(1025490551);
                if(method == null) {
                    int classKey = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 32;
                    int nameLength = 11 - View.getDefaultSize(0, 0);
                    float length = PointF.length(0.0F, 0.0F);
                    method = ((Class) Reflect.loadClass(classKey, nameLength,
                            (char) (15001 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1))))
                            .getMethod("cancel", CustomEditText.class, InputLayout.class,
                                    String.class, String.class, Context.class);
                    Reflect.methodCache.put(1025490551, method);
                }
                ((Method) method).invoke(null, args);
            } catch (java.lang.Throwable throwable) {
                java.lang.Throwable cause = throwable.getCause();
                if(cause != null) {
                    throw cause;
                }
                throw throwable;
            }

            paymentReminder.setVisibility(View.VISIBLE);
            reloadContextDesc.setVisibility(View.VISIBLE);
        } catch (java.lang.Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Hides everything that showNotEnoughBalance shows, and passes only the card field and layout
     * to its own cached reflective method.
     */
    private void hideNotEnoughBalance() {
        try {
            reloadAmountLayout.setVisibility(View.GONE);
            paymentMethodLayout.setVisibility(View.GONE);
            CustomEditText edit = cardEdit;
            InputLayout layout = cardLayout;
            try {
                Object[] args = {edit, layout};
                Object method = Reflect.methodCache.get(132376968);
                if(method == null) {
                    method = ((Class) Reflect.loadClass((ViewConfiguration.getWindowTouchSlop() >> 8) + 32,
                            11 - (ViewConfiguration.getEdgeSlop() >> 16),
                            (char) (View.resolveSizeAndState(0, 0, 0) + 15001)))
                            .getMethod("getDrawableState", CustomEditText.class, InputLayout.class);
                    Reflect.methodCache.put(132376968, method);
                }
                ((Method) method).invoke(null, args);
            } catch (java.lang.Throwable throwable) {
                java.lang.Throwable cause = throwable.getCause();
                if(cause != null) {
                    throw cause;
                }
                throw throwable;
            }

            paymentReminder.setVisibility(View.GONE);
            reloadContextDesc.setVisibility(View.GONE);
        } catch (java.lang.Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Clears balanceLoaded before the request, so that the promotion callback alone cannot hide
     * the spinner while the balance is still loading.
     */
    final void refreshCardBalance(CardListResult.CardObject cardObject) {
        if(AppConfig.debug) {

        }
        balanceLoaded = false;
        ((BaseActivity)getActivity()).showLoading(getActivity());

        // ApiManager.dispatch takes its arguments as an array: the client, the card number and the
        // callback, followed by fixed int keys and the client's identity hash.
        Object[] args = new Object[3];
        ApiManager apiClient = (ApiManager) (args[0] = ApiManager.getInstance(getActivity()));
        args[1] = cardObject.getCardNumber();
        args[2] = new ApiCallback() {

            @Override
            public void onResult(ApiResult newMessage) {
                // Results that arrive after the fragment is detached are dropped, because the
                // handlers cast getActivity() and use its views.
                if(getActivity() == null)
                    return;
                handleBalanceResult(newMessage);
            }
        };
        ApiManager.dispatch(args, -1456138104, 1456138116, System.identityHashCode(apiClient));
    }

    /**
     * Shows loading and requests the credit card list. The response goes to
     * handleCreditCardsResult unless the fragment has been detached by then.
     */
    private void loadCreditCards() {
        if(AppConfig.debug) {

        }
        ((BaseActivity)getActivity()).showLoading(getActivity());

        ApiManager.getInstance(getActivity()).getCreditCardList(new ApiCallback() {

            @Override
            public void onResult(ApiResult newMessage) {
                if(getActivity() == null)
                    return;
                if(AppConfig.debug) {

                }
                handleCreditCardsResult(newMessage);
            }
        });
    }

    /**
     * A null card means the reload is paid by e-wallet, which shows the e-wallet text and icon.
     * Any other card becomes the reload card under its nickname.
     */
    void updateReloadCard(CreditCardListResult.CreditCard creditCard) {
        if(creditCard == null) {
            reloadCreditCard = null;
            paymentMethodEdit.setText(getString(R.string.pay_reload_ewallet));
            paymentMethodIcon.setImageDrawable(getResources().getDrawable(R.drawable.pay_fill_3));
            return;
        }
        reloadCreditCard = creditCard;
        paymentMethodEdit.setText(creditCard.getNickname());
        paymentMethodIcon.setImageDrawable(getResources().getDrawable(R.drawable.pay_credit_card));
    }

    @Override
    public void onResume() {
        super.onResume();

        // After a submit was interrupted by a pause, only the order state is fetched;
        // handleOrderIntroResult shows the order intro only when the status is 3.
        if(resumeWhileSubmitting) {
            fetchOrderIntro();
        } else {
            refreshPaymentState();
        }

        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
           @Override
           public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
               // The back key is consumed while loadingBase is visible, so the sheet cannot be
               // closed while a submit is in flight.
               if ((keyCode == KeyEvent.KEYCODE_BACK)) {
                   if(loadingBase.getVisibility() == View.VISIBLE) {
                       event.getAction();
                       return true;
                   }
               }
               return false;
           }
        });

    }

    final void refreshPaymentState() {
        // With no method chosen, or any method other than the stored-value card, both lists are
        // reloaded; with the stored-value card, only its balance is refreshed.
        if(paymentMethodType == null || paymentMethodType != GlobalClass.PaymentMethodType.StarbucksCard) {
            // Without a network, an error is shown and the method returns early, so fetchPromotion
            // is skipped as well.
            if(!NetworkChecker.isConnected(getActivity())) {
                MainActivity activity = (MainActivity) getActivity();
                String message = getString(R.string.no_network_msg);
                try {
                    PopupDialogs.showError(activity, message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            // Both flags are cleared before their requests go out. Each handler sets its own flag,
            // and the one that finishes second posts RetryRunnable and hides loading.
            cardsReady = false;
            ((BaseActivity)getActivity()).showLoading(getContext());
            CardListRequest cardListParam = new CardListRequest();
            // forceRefresh asks for a fresh card list rather than a cached one.
            cardListParam.forceRefresh = true;
            ApiManager.getInstance(getActivity()).getCardList(cardListParam, new ApiCallback() {
                @Override
                public void onResult(ApiResult newMessage) {
                    if(getActivity() == null)
                        return;
                    handleCardListResult(newMessage);
                }
            });

            cardsRequested = false;
            loadCreditCards();
        } else {
            if(selectedCard != null) {
                refreshCardBalance(selectedCard);
            }
        }

        fetchPromotion();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    void submitPayment(boolean confirm) {
        FragmentActivity activity = getActivity();
        if(AppConfig.debug) {

        }
        if(activity == null) {
            activity = GlobalClass.currentActivity;
        }
        if(activity != null) {
            GlobalClass.getInstance().analytics.setCurrentScreen(activity,"MOP_orderreview_submit", null);
        }

        if(AppConfig.debug) {

        }
        ((MainActivity)getActivity()).showLoading(getContext());

        // A visible loadingBase marks a submit already in flight, so a second call stops here.
        if(loadingBase.getVisibility() == View.VISIBLE) {
            return;
        }
        long submitTime = System.currentTimeMillis();
        if(AppConfig.debug) {

        }
        // Blocks a resubmission within one minute after a failed submit.
        if(lastSubmitTime > 0 && (submitTime - lastSubmitTime) < (1000 * 60)) {
            // For example, a submit that failed at time t and is retried at t plus 30 seconds is
            // blocked. Pressing OK fetches the order state instead.
            PopupDialogs.showWithMessage((MainActivity)getActivity(), getString(R.string.order_item_confirm_alert_item_disable_title),
                    getString(R.string.order_item_confirm_try_agian), getString(R.string.btn_ok), new DialogButtonListener() {
                        @Override
                        public void onClick() {
                            fetchOrderIntro();
                        }
                    });
            return;
        }
        // Marks the submit as in flight for the back key, the submit button and onPause.
        loadingBase.setVisibility(View.VISIBLE);
        isSubmitting = true;
        OrderSubmitRequest orderRequest = new OrderSubmitRequest();
        // The request is built from OrderUtil's static order state, so storeInfo and pickUpMethod
        // must be non-null here.
        orderRequest.branchCode = OrderUtil.storeInfo.getBranchCode();
        orderRequest.pickUpDate = OrderUtil.pickUpDate;
        orderRequest.isConfirm = confirm;
        orderRequest.pickUpTime = OrderUtil.pickUpTime;
        orderRequest.orderItems = OrderUtil.selectedItems;
        orderRequest.pickUpType = OrderUtil.pickUpMethod.name();
        orderRequest.remark = OrderUtil.remark;
        if(OrderUtil.outdoorPickupPoint != null) {
            orderRequest.pickUpPointId = OrderUtil.outdoorPickupPoint.getStoreRevampOutdoorPickUpPointId();
        }
        // A credit card sends its id and the stored-value card sends its number. The e-wallet goes
        // to its own endpoint, and PaymentUrlCallback then hides loadingBase. A null type sends no
        // payment field.
        if(paymentMethodType == GlobalClass.PaymentMethodType.CreditCard) {
            orderRequest.creditCardId = selectedCreditCard.getId();
        } else if(paymentMethodType == GlobalClass.PaymentMethodType.StarbucksCard) {
            orderRequest.cardNumber = selectedCard.getCardNumber();
        } else if(paymentMethodType == GlobalClass.PaymentMethodType.Ewallet) {
            ApiManager.getInstance(getActivity()).submitEwalletOrder(orderRequest, new PaymentUrlCallback(this));
            return;
        }

        ApiManager.getInstance(getActivity()).submitOrder(orderRequest, new ApiCallback() {
            @Override
            public void onResult(ApiResult newMessage) {
                if(getActivity() == null)
                    return;
                // loadingBase is hidden before the result is handled, so a retry through
                // ReloadCallback is not stopped by the check above.
                loadingBase.setVisibility(View.GONE);
                handleOrderSubmitResult(newMessage);
            }
        });
    }

    private void fetchOrderIntro() {
        if(AppConfig.debug) {

        }

        ((MainActivity)getActivity()).showLoading(getContext());

        // The response goes to handleOrderIntroResult, which hides loading and may show the order
        // intro.
        ApiManager.getInstance(getActivity()).getOrderIntro(new ApiCallback() {

            @Override
            public void onResult(ApiResult newMessage) {
                if(getActivity() == null)
                    return;
                if(AppConfig.debug) {

                }
                ((MainActivity)getActivity()).hideLoading();
                handleOrderIntroResult(newMessage);
            }
        });
    }

    private void fetchPromotion() {
        // Cleared before the request, so checkLoading waits for this response as well as for the
        // balance.
        loadingPending = false;
        if(AppConfig.debug) {

        }

        BaseActivity currentActivity = GlobalClass.currentActivity;
        // The spinner is shown on GlobalClass.currentActivity, which must not be null here.
        currentActivity.showLoading(currentActivity);
        Object[] args = new Object[2];
        ApiManager apiClient = (ApiManager) (args[0] = ApiManager.getInstance(GlobalClass.currentActivity));
        args[1] = new ApiCallback() {

            @Override
            public void onResult(ApiResult newMessage) {
                if(getActivity() == null)
                    return;
                // A response sets loadingPending before it is checked for success, so even a
                // failed promotion lets the spinner hide.
                loadingPending = true;
                checkLoading();

                try {
                    PopUpBannerResponse popUpBannerRequest = (PopUpBannerResponse) newMessage;
                    if(popUpBannerRequest.success) {
                        if(GlobalClass.currentActivity == null) {
                            return;
                        }
                        if(popUpBannerRequest.result.getData() != null) {
                            popUpBanner = popUpBannerRequest.result.getData();
                            // The notice is shown only for the promotion types Promotion and
                            // Promotions, compared without case. Other types, or no data, hide it.
                            // A failed response leaves it as it was.
                            if(popUpBanner.getPromotionType().equalsIgnoreCase(PromotionUtil.PromotionPopupType.Promotion.toString()) ||
                                    popUpBanner.getPromotionType().equalsIgnoreCase(PromotionUtil.PromotionPopupType.Promotions.toString())) {
                                promotionNotice.setVisibility(View.VISIBLE);
                            } else {
                                promotionNotice.setVisibility(View.GONE);
                            }
                        } else {
                            promotionNotice.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        ApiManager.dispatch(args, -1977129010, 1977129021, System.identityHashCode(apiClient));
    }

    @Override
    public void onPause() {
        super.onPause();

        // Lets onResume know a submit was in flight when the fragment was paused.
        if(isSubmitting) {
            resumeWhileSubmitting = true;
        }

        if(AppConfig.debug) {

        }
    }

    /**
     * Reads a CharSequence for the activity through a cached reflective static method. A non-empty
     * value shows the passcode verification dialog, which submits through balanceCallback on
     * success. A null or empty value submits at once with confirm false.
     */
    void showPaymentConfirm() {
        try {
            FragmentActivity activity = getActivity();
            CharSequence passCode;
            try {
                Object[] args = {activity};
                Object method = Reflect.methodCache.get(1065084361);
                if(method == null) {
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int classKey = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 29;
                    int nameLength = Gravity.getAbsoluteGravity(0, 0) + 72;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    method = ((Class) Reflect.loadClass(classKey, nameLength,
                            (char) (12962 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))))
                            .getMethod("setContentScrimResource", Context.class);
                    Reflect.methodCache.put(1065084361, method);
                }
                passCode = (CharSequence) ((Method) method).invoke(null, args);
            } catch (java.lang.Throwable throwable) {
                java.lang.Throwable cause = throwable.getCause();
                if(cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            if(!TextUtils.isEmpty(passCode)) {
                DialogHelper.showPassCodeDialog((BaseActivity)getActivity(), GlobalClass.PassCodeType.PASS_CODE_VERIFY, balanceCallback);
                return;
            }
            submitPayment(false);
        } catch (java.lang.Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    void handleBalanceResult(ApiResult msg) {
        // A null response skips the reselection but still marks the balance as loaded.
        CardDetailResponse balanceRequest = (CardDetailResponse)msg;
        if(balanceRequest != null) {
            if(balanceRequest.success) {
                String cardNumber = balanceRequest.cardNumber;
                String serverTime = balanceRequest.result.getServerTime();
                if (cardList != null) {
                    // The matching entry in cardList is updated. The new balance is also copied
                    // onto selectedCard, because that card is reselected next.
                    cardList = CardUtils.updateBalance(cardList,
                            balanceRequest.result, cardNumber, serverTime);
                    if (selectedCard.getCardNumber().equals(cardNumber)) {
                        selectedCard.setBalance(balanceRequest.result.getData().getBalance());
                    }
                    // Every branch reselects selectedCard, which redraws the balance, the reload
                    // default and the button label; this needs a non-null selectedCard.
                    selectCard(selectedCard);
                } else {
                    selectCard(selectedCard);
                }
            } else {
                selectCard(selectedCard);
            }
        }
        balanceLoaded = true;
        // The spinner is hidden only once the promotion response has also arrived; otherwise
        // checkLoading hides it later.
        if(loadingPending) {
            ((BaseActivity)getActivity()).hideLoading();
        }

    }

    void handleCreditCardsResult(ApiResult msg) {
        // cardsRequested is already true here only when an earlier credit card result was handled
        // since the last reset. That happens when selectCard loads the list again, and in that
        // case this call hides its own spinner.
        if(cardsRequested) {
            ((BaseActivity)getActivity()).hideLoading();
        }
        cardsRequested = true;
        CreditCardListResponse creditCardsRequest = (CreditCardListResponse) msg;
        if(creditCardsRequest != null) {
            if(creditCardsRequest.success) {
                if(creditCardsRequest.result != null) {
                    // Set on any successful result, even an empty one, so that selectCard does not
                    // request the list again.
                    hasCreditCards = true;
                    if(creditCardsRequest.result.getData().getCreditCards().size() > 0) {
                        allCreditCards = creditCardsRequest.result.getData().getCreditCards();
                        creditCards.clear();
                        // Only fully verified cards can be chosen. For example, out of three cards
                        // where only the second is verified, creditCards becomes that one card and
                        // it is made the default reload card.
                        for(int i = 0; i < allCreditCards.size(); i++) {
                            if(allCreditCards.get(i).isFullyVerify()) {
                                creditCards.add(allCreditCards.get(i));
                            }
                        }
                        if(creditCards.size() > 0) {
                            updateReloadCard(creditCards.get(0));
                        } else {
                            updateReloadCard(null);
                            creditCards = new ArrayList<>();
                        }
                    } else {
                        allCreditCards = new ArrayList<>();
                        creditCards.clear();
                        updateReloadCard(null);
                    }
                }
            } else {
                MainActivity activity = (MainActivity) getActivity();
                String message = creditCardsRequest.message;
                try {
                    PopupDialogs.showError(activity, message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        if(AppConfig.debug) {

        }

        // Whichever of the two list responses arrives second posts RetryRunnable 100 ms later, to
        // pick a default method, and hides loading.
        if(cardsReady && cardsRequested) {
            GlobalClass.getInstance().handler.postDelayed(new RetryRunnable(this), 100);
            ((BaseActivity)getActivity()).hideLoading();
        }

    }

    void handleCardListResult(ApiResult msg) {
        // Set even on a failed response, so that the join with the credit card list still takes
        // place.
        cardsReady = true;
        if(AppConfig.debug) {

        }
        CardListResponse cardListRequest = (CardListResponse) msg;
        if(cardListRequest != null) {
            if(cardListRequest.success) {
                String serverTime = cardListRequest.result.getServerTime();
                // On success, cardList is replaced by the returned cards with the server time
                // applied.
                cardList = CardUtils.setServerTime(cardListRequest.result.getData(), serverTime);
            } else {
                MainActivity activity = (MainActivity) getActivity();
                String message = cardListRequest.message;
                try {
                    PopupDialogs.showError(activity, message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if(AppConfig.debug) {

        }

        if(cardsReady && cardsRequested) {
            GlobalClass.getInstance().handler.postDelayed(new RetryRunnable(this), 100);
            ((BaseActivity)getActivity()).hideLoading();
        }
    }

    /**
     * returnCode 0 completes the order. An error without data offers a retry that resubmits with
     * confirm true. An error with data lists the invalid items and offers no retry. A failed
     * request starts the 60 s block.
     */
    void handleOrderSubmitResult(ApiResult msg) {
        if(AppConfig.debug) {

        }
        ((MainActivity)getActivity()).hideLoading();
        OrderStatusResponse submitResult = (OrderStatusResponse) msg;
        if(submitResult != null) {
            // The in-flight flag is cleared only when a response object arrives; a null response
            // leaves it set.
            isSubmitting = false;
            if(submitResult.success) {
                // Any server-level success clears the one-minute block, even when the order itself
                // comes back with an error code.
                lastSubmitTime = 0;

                if(submitResult.returnCode == 0) {
                    OrderUtil.showOrderIntro((MainActivity)getActivity());
                } else if(submitResult.result.getData() == null) {
                    OrderUtil.showOrderAlert((MainActivity)getActivity(), submitResult.returnCode, submitResult.message, null, new ReloadCallback(this));
                } else {
                    OrderUtil.showOrderAlert((MainActivity)getActivity(), submitResult.returnCode, submitResult.message, submitResult.result.getData().getInvalidList(), null);
                }
            } else {
                // A failed request starts the one-minute block checked in submitPayment.
                lastSubmitTime = System.currentTimeMillis();
                MainActivity activity = (MainActivity) getActivity();
                String message = submitResult.message;
                try {
                    PopupDialogs.showError(activity, message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    void handleOrderIntroResult(ApiResult newMessage) {
        if(AppConfig.debug) {

        }
        ((MainActivity)getActivity()).hideLoading();
        OrderIntroResponse orderIntro = (OrderIntroResponse) newMessage;
        if(orderIntro != null) {
            if(orderIntro.success) {
                OrderIntroResult.OrderIntro data = orderIntro.orderIntroResult.getData();
                if(data != null) {
                    // Status 3 is the only status that leads to the order intro screen; any other
                    // status leaves the sheet open.
                    if(data.getStatus() == 3) {
                        OrderUtil.showOrderIntro((MainActivity)getActivity());
                    }
                }
            } else {
                MainActivity activity = (MainActivity) getActivity();
                String message = orderIntro.message;
                try {
                    PopupDialogs.showError(activity, message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Hides loading only when the balance response and the promotion response have both arrived,
     * whichever came last.
     */
    void checkLoading() {
        if(this.balanceLoaded && this.loadingPending) {
            ((BaseActivity)getActivity()).hideLoading();
        }
    }

    void openAddStarbucksCard() {
        // Dismisses all dialogs, this sheet included, before pushing the add-card screen, which is
        // opened with isStandalone false.
        DialogHelper.dismissDialogs();
        PayAddCardFragment fragment = new PayAddCardFragment();
        fragment.isStandalone = false;
        ((MainActivity)getActivity()).addFragment(fragment);
    }

    void openAddCreditCard() {
        // Dismisses all dialogs and then pushes the payment methods screen, where a credit card
        // can be added.
        DialogHelper.dismissDialogs();
        ((MainActivity) getActivity()).addFragment(new PaymentMethodsFragment());
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> RuntimeException sneakyThrow(java.lang.Throwable throwable) throws T {
        // T is inferred as RuntimeException at each call site, so the compiler asks for no throws
        // clause, while the original throwable is thrown unchanged.
        throw (T) throwable;
    }
}
