package o;

import o.DialogButtonListener;
import app.OrderIntroResponse;


import common.BaseActivity;

import common.AnalyticsEvents;

import app.DialogHelper;
import app.DialogUtils;

import common.Reflect;

import common.AppConfig;

import core.InputLayout;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.jaldara.ph.R;
import com.jaldara.revamp.GlobalClass;
import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.net.result.CardListResult;
import com.jaldara.revamp.net.result.CreditCardListResult;
import com.jaldara.revamp.net.result.CustomerInfoResult;
import com.jaldara.revamp.net.result.OrderIntroResult;
import com.jaldara.revamp.util.OrderUtil;
import com.jaldara.revamp.view.CustomEditText;
import com.jaldara.revamp.view.CustomTextView;

import java.lang.reflect.Method;

/**
 * A dialog fragment whose layout is built in onCreateView and whose network callbacks all return
 * early when the fragment is no longer attached to an activity.
 */
public final class OrderPaymentBottomSheet extends BaseDialogFragment {
    /**
     * Static, so one value is shared by every instance of the sheet. It holds the wall-clock time
     * of the last submit that the server rejected; 0 means no cooldown. handleSubmitResponse sets
     * and clears it, and submitPayment checks it.
     */
    private static long lastSubmitTimeMillis = 0;
    /**
     * Order total, shown in totalText and embedded in the analytics screen name built by
     * submitPayment; the static show method is the only shown code that assigns it.
     */
    public double                                  total;
    /**
     * Display width taken in onCreateView and applied to backgroundView in initViews, so it has to
     * be set before initViews runs.
     */
    private int screenWidth;
    /**
     * Set to 80% of the display height in onCreateView, truncated to an int.
     */
    private int dialogHeight;
    private View backgroundView;
    private View leftButton;
    private View descView;
    private ImageView cardImage;
    private CustomTextView cardNameText;
    private CustomEditText cardEdit;
    private InputLayout cardInputLayout;
    private CustomTextView actionButton;
    /**
     * A tap on this view dismisses the dialog, as the left button does.
     */
    private View outsideView;

    private CustomTextView totalText;
    /**
     * Hidden for the OrderOk status and also inside showNotEnoughError.
     */
    private View notEnoughErrorView;
    /**
     * Package-private; besides the label set in initViews, its current text is copied into
     * ReloadResultItem.paymentMethod when the payment page opens.
     */
    CustomEditText paymentMethodEdit;
    private InputLayout paymentMethodInputLayout;

    private CustomEditText amountEdit;
    private InputLayout amountInputLayout;
    private ImageView paymentMethodIcon;
    /**
     * Reload rows: both this view and paymentMethodView are hidden for OrderOk and made visible by
     * showNotEnoughError.
     */
    private View reloadAmountView;
    private View paymentMethodView;
    /**
     * Its visibility doubles as the in-flight flag: the action button, submitPayment and the Back
     * key handler all check whether it is VISIBLE.
     */
    private View loadingView;
    /**
     * Created at the end of initViews and passed to the pass-code dialog by the action button, so
     * the payment only proceeds through it after a verified code.
     */
    private PassCodeDialogFragment.Callback paymentListener;

    /**
     * Simple class name, read inside the payment page callback.
     */
    public java.lang.String                         tag = getClass().getSimpleName();
    /**
     * Null means the e-wallet is the payment method; a non-null card switches submitOrder to a
     * credit-card reload and handleTransactionResponse to the card confirmation request.
     */
    public CreditCardListResult.CreditCard selectedCreditCard = null;
    /**
     * Chooses the button label and the action taken on tap; when null, the label keeps its layout
     * default and handleOrderPaymentStatus does nothing.
     */
    public OrderUtil.OrderPaymentStatus paymentStatus;

    /**
     * Fills every bound view and installs the click handlers and the pass-code callback. It
     * depends on onCreateView having bound all views first, and any throwable raised here, checked
     * or not, propagates unchanged through rethrow.
     */
    @Override
    public final void initViews() {
        try {
            // The base class runs its own setup before this sheet's views are changed.
            super.initViews();
            boolean z = AppConfig.debug;
            // Stretches the background to the full display width measured in onCreateView.
            backgroundView.getLayoutParams().width = this.screenWidth;
            // The total is formatted for display through CardUtils with the current context.
            this.totalText.setText(CardUtils.formatBalance(this.total, getContext()));

            // Input fields are set up through a helper that is resolved reflectively and cached.
            try {
                // Arguments for a static helper applied to the amount field and its input layout.
                Object[] args = {this.amountEdit, this.amountInputLayout};
                // The resolved Method is cached under a fixed key, so the class lookup and
                // getMethod run only on a cache miss.
                Object method = Reflect.methodCache.get(-1216590528);
                if (method == null) {
                    // On a miss the helper class is loaded through Reflect and the two-argument
                    // method is resolved, then stored under the same key for later calls.
                    method = ((Class) Reflect.loadClass(TextUtils.getOffsetAfter("", 0) + 32,
                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 11,
                            (char) (View.resolveSizeAndState(0, 0, 0) + 15001)))
                            .getMethod("isWrapperType", CustomEditText.class, InputLayout.class);
                    Reflect.methodCache.put(-1216590528, method);
                }
                ((Method) method).invoke(null, args);
            } catch (java.lang.Throwable e) {
                // Method.invoke wraps an exception thrown by the helper in
                // InvocationTargetException, so its cause is unwrapped and rethrown to surface the
                // helper's own exception; a throwable without a cause is rethrown as is.
                java.lang.Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                // The same helper is applied to the card field pair; since the amount block
                // already cached the method under the same key, this block normally skips the
                // lookup.
                Object[] args = {this.cardEdit, this.cardInputLayout};
                Object method = Reflect.methodCache.get(-1216590528);
                if (method == null) {
                    method = ((Class) Reflect.loadClass(32 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 11,
                            (char) (TextUtils.indexOf("", "", 0, 0) + 15001)))
                            .getMethod("isWrapperType", CustomEditText.class, InputLayout.class);
                    Reflect.methodCache.put(-1216590528, method);
                }
                ((Method) method).invoke(null, args);
            } catch (java.lang.Throwable e) {
                java.lang.Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                // Third use of the same cached helper, this time on the payment method field pair.
                Object[] args = {this.paymentMethodEdit, this.paymentMethodInputLayout};
                Object method = Reflect.methodCache.get(-1216590528);
                if (method == null) {
                    method = ((Class) Reflect.loadClass(View.MeasureSpec.getSize(0) + 32,
                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 11,
                            (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 15001)))
                            .getMethod("isWrapperType", CustomEditText.class, InputLayout.class);
                    Reflect.methodCache.put(-1216590528, method);
                }
                ((Method) method).invoke(null, args);
            } catch (java.lang.Throwable e) {
                java.lang.Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The three edit fields have their background drawables removed.
            this.amountEdit.setBackground(null);
            this.cardEdit.setBackground(null);
            this.paymentMethodEdit.setBackground(null);
            // The left button only dismisses the dialog, with no request started.
            this.leftButton.setOnClickListener(new View.OnClickListener() {
                                                   @Override
                                                   public final void onClick(View view) {
                                                       OrderPaymentBottomSheet.this.getDialog().dismiss();
                                                   }
                                               }
                                              );

            this.outsideView.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public final void onClick(View view) {
                                                        OrderPaymentBottomSheet.this.getDialog().dismiss();
                                                    }
                                                }
                                               );
            // Main action: it checks for a saved pass code and then runs the action chosen by
            // paymentStatus.
            this.actionButton.setOnClickListener(new View.OnClickListener() {
                                                     @Override
                                                     public final void onClick(View view) {
                                                         try {
                                                             // A tap while loading is visible is ignored, so a
                                                             // second request cannot start while one is running.
                                                             if (OrderPaymentBottomSheet.this.loadingView.getVisibility() == View.VISIBLE) {
                                                                 return;
                                                             }
                                                             Activity activity = OrderPaymentBottomSheet.this.getActivity();
                                                             CharSequence passCode;
                                                             try {
                                                                 // A static helper resolved by reflection takes the
                                                                 // activity as a Context, and its CharSequence result
                                                                 // is treated as the stored pass code.
                                                                 Object[] args = {activity};
                                                                 Object method = Reflect.methodCache.get(1065084361);
                                                                 if (method == null) {
                                                                     int first = 30 - TextUtils.getTrimmedLength("");
                                                                     int second = View.getDefaultSize(0, 0) + 72;
                                                                     float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                                                     method = ((Class) Reflect.loadClass(first, second,
                                                                             (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
                                                                             + 12961))).getMethod("setContentScrimResource", Context.class);
                                                                     Reflect.methodCache.put(1065084361, method);
                                                                 }
                                                                 // The helper's result is cast to CharSequence; a
                                                                 // null or empty value means no pass code is set.
                                                                 passCode = (CharSequence) ((Method) method).invoke(null, args);
                                                             } catch (java.lang.Throwable e) {
                                                                 java.lang.Throwable cause = e.getCause();
                                                                 if (cause != null) {
                                                                     throw cause;
                                                                 }
                                                                 throw e;
                                                             }
                                                             // A set pass code has to be verified before paying.
                                                             if (!TextUtils.isEmpty(passCode)) {
                                                                 // The verify dialog gets paymentListener, whose
                                                                 // onResult(true) runs handleOrderPaymentStatus, so
                                                                 // the payment goes ahead only through that callback;
                                                                 // the return keeps the direct path below from also
                                                                 // running.
                                                                 DialogHelper.showPassCodeDialog((BaseActivity) OrderPaymentBottomSheet.this.getActivity(), GlobalClass.PassCodeType.PASS_CODE_VERIFY, OrderPaymentBottomSheet.this.paymentListener);
                                                                 return;
                                                             }
                                                             // No pass code is set, so the status-specific action
                                                             // runs at once.
                                                             OrderPaymentBottomSheet.this.handleOrderPaymentStatus();
                                                         } catch (java.lang.Throwable e) {
                                                             // Checked exceptions from the reflective call escape
                                                             // the listener unchanged through rethrow.
                                                             throw rethrow(e);
                                                         }
                                                     }
                                                 }
                                                );
            // With no credit card chosen, the method row shows the e-wallet label and icon;
            // otherwise it shows the card's nickname with the credit card icon.
            if (this.selectedCreditCard == null) {
                this.selectedCreditCard = null;
                this.paymentMethodEdit.setText(getString(R.string.e_wallet));
                this.paymentMethodIcon.setImageDrawable(getResources().getDrawable(R.drawable.pay_fill_3));
            } else {
                this.selectedCreditCard = this.selectedCreditCard;
                this.paymentMethodEdit.setText(this.selectedCreditCard.getNickname());
                this.paymentMethodIcon.setImageDrawable(getResources().getDrawable(R.drawable.pay_credit_card));
            }
            // Without a selected card the card row, customer name and amount field keep their
            // layout defaults.
            if (this.selectedCard != null) {
                Context context = getContext();
                CustomerInfoResult customerInfo;
                try {
                    // Customer info is fetched by another reflectively resolved static helper that
                    // takes a Context and is cached under its own key.
                    Object[] args = {context};
                    Object method = Reflect.methodCache.get(-855443727);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int first = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 29;
                        int second = ExpandableListView.getPackedPositionChild(0L) + 73;
                        float length = PointF.length(0.0F, 0.0F);
                        method = ((Class) Reflect.loadClass(first, second,
                                (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 12961)))
                                .getMethod("getDrawableState", Context.class);
                        Reflect.methodCache.put(-855443727, method);
                    }
                    customerInfo = (CustomerInfoResult) ((Method) method).invoke(null, args);
                } catch (java.lang.Throwable e) {
                    java.lang.Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The card row shows the balance text, the card's display name as the hint and the
                // card image.
                this.cardEdit.setText(CardUtils.balanceText(this.selectedCard, getContext()));
                this.cardInputLayout.setHint(CardUtils.displayName(this.selectedCard));
                CardUtils.loadCardImage(this.selectedCard, this.cardImage);
                // The holder's name appears only when customer info came back and the card asks
                // for it; it is the first and last names joined by one space.
                if (customerInfo != null && this.selectedCard.isShowUserName()) {
                    this.cardNameText.setText(customerInfo.getData().getFirstName() + " " + customerInfo.getData().getLastName());
                }
                // The reload amount, an int, is formatted the same way as the total.
                this.amountEdit.setText(CardUtils.formatBalance(this.amount, getContext()));
            }
            // A null status leaves the layout's default label and visibility. OrderOk hides the
            // reload and payment method rows. Both reload states show the
            // not-enough error instead.
            if (this.paymentStatus != null) {
                if (this.paymentStatus == OrderUtil.OrderPaymentStatus.OrderOk) {
                    this.actionButton.setText(getString(R.string.order_payment_submit));
                    this.reloadAmountView.setVisibility(View.GONE);
                    this.paymentMethodView.setVisibility(View.GONE);
                    // A different helper, cached under its own key, is applied to the card field
                    // pair for the OrderOk case.
                    try {
                        Object[] args = {this.cardEdit, this.cardInputLayout};
                        Object method = Reflect.methodCache.get(132376968);
                        if (method == null) {
                            int first = 32 - View.getDefaultSize(0, 0);
                            int second = ImageFormat.getBitsPerPixel(0) + 12;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = ((Class) Reflect.loadClass(first, second,
                                    (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 15000)))
                                    .getMethod("getDrawableState", CustomEditText.class, InputLayout.class);
                            Reflect.methodCache.put(132376968, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (java.lang.Throwable e) {
                        java.lang.Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    this.notEnoughErrorView.setVisibility(View.GONE);
                } else if (this.paymentStatus == OrderUtil.OrderPaymentStatus.ReloadAndSubmit) {
                    this.actionButton.setText(getString(R.string.order_payment_reload_and_submit));
                    // Reload states keep the reload rows visible and mark the card field with the
                    // shortfall message.
                    showNotEnoughError();
                } else if (this.paymentStatus == OrderUtil.OrderPaymentStatus.Reload) {
                    this.actionButton.setText(getString(R.string.order_payment_reload));
                    showNotEnoughError();
                }
            }
            // Assigned last, after the action button listener exists, yet only read when the
            // button is tapped, which happens after initViews has returned. onResult(false) does
            // nothing, and onCancel closes dialogs through DialogHelper.
            this.paymentListener = new PassCodeDialogFragment.Callback() {
                @Override
                public final void onResult(boolean z) {
                    if (z) {
                        OrderPaymentBottomSheet.this.handleOrderPaymentStatus();
                    }
                }

                @Override
                public final void onCancel() {
                    DialogHelper.dismissDialogs();
                }
            };
        } catch (java.lang.Throwable e) {
            // Any throwable from initViews is rethrown unchanged through rethrow.
            throw rethrow(e);
        }
    }

    /**
     * Reload amount: sent as ReloadRequest.amount, shown in amountEdit and passed to the payment
     * page.
     */
    public int amount = 0;

    /**
     * Card that the order is charged to; submitOrder and submitPayment read its card number
     * without a null check.
     */
    public CardListResult.CardObject selectedCard;

    /**
     * Set to false when the payment page reports a result, just before the sheet is dismissed.
     */
    boolean isActive = true;

    private int[] retryDelaysMs   = new int[]{300, 500, 1000};
    /**
     * True from the moment submitPayment sends the order until handleSubmitResponse receives a
     * non-null response; onPause reads it.
     */
    private boolean           isSubmitting  = false;
    /**
     * Set by onPause when a submit is still pending and consumed by onResume, which then reloads
     * the order status.
     */
    private boolean           resumePending = false;

    /**
     * Sets up the dialog window, measures the display, inflates and binds the layout, then runs
     * initViews; getDialog() is dereferenced directly, so a dialog must already exist.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WindowManager.LayoutParams params;
        // A transparent window background lets the rounded sheet layout show through,
        // while the dim behind it is set to 70%.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The window's current attributes are changed and written back, so the other attributes
        // stay as they were.
        params = getDialog().getWindow().getAttributes();
        params.dimAmount = 0.7f;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The window fills the screen, so the layout's own outside area can take taps and the
        // sheet can be placed inside it.
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        // The sheet sits at the bottom at full width.
        params.gravity = Gravity.BOTTOM | Gravity.FILL_HORIZONTAL;
        getDialog().getWindow().setAttributes(params);
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // FLAG_DIM_BEHIND makes dimAmount take effect.
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // A touch outside the window cancels the dialog.
        getDialog().setCanceledOnTouchOutside(true);
        // The feature must be requested before the window's content is set,
        // and the view returned here is attached afterwards.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // The default display's size is read in pixels to size the sheet.
        Display defaultDisplay = getActivity().getWindowManager().getDefaultDisplay();
        int width = defaultDisplay.getWidth(),
            height = defaultDisplay.getHeight();
        this.screenWidth = width;
        // For example, a 2400-pixel-high display gives 2400 × 0.8 = 1920.
        this.dialogHeight = (int) (((double) height) * 0.8d);
        // Inflated with a null parent, so the root's layout_ attributes are not resolved against
        // any container.
        View inflate = inflater.inflate(R.layout.bottom_sheet_order_payment, null);
        // Each view used later is bound here; initViews dereferences them without null checks.
        this.backgroundView = inflate.findViewById(R.id.rl_bg);
        this.leftButton = inflate.findViewById(R.id.btn_left);
        this.descView = inflate.findViewById(R.id.ll_desc);
        this.outsideView = inflate.findViewById(R.id.view_out_side);
        this.cardImage = inflate.findViewById(R.id.iv_image);
        this.cardNameText = inflate.findViewById(R.id.tv_gold_card_name);
        this.cardEdit = inflate.findViewById(R.id.et_card);
        this.cardInputLayout = inflate.findViewById(R.id.til_card);
        this.actionButton = inflate.findViewById(R.id.tv_button);
        this.totalText = inflate.findViewById(R.id.tv_total);
        this.notEnoughErrorView = inflate.findViewById(R.id.ll_not_enough_error);
        this.paymentMethodEdit = inflate.findViewById(R.id.et_payment_method);
        this.paymentMethodInputLayout = inflate.findViewById(R.id.til_payment_method);
        this.amountEdit = inflate.findViewById(R.id.et_amount);
        this.amountInputLayout = inflate.findViewById(R.id.til_amount);
        this.paymentMethodIcon = inflate.findViewById(R.id.iv_payment_method);
        this.reloadAmountView = inflate.findViewById(R.id.ll_reload_amount);
        this.paymentMethodView = inflate.findViewById(R.id.ll_payment_method);
        this.loadingView = inflate.findViewById(R.id.rl_loading_base);

        // initViews has to come after binding because it uses every view found above.
        initViews();
        return inflate;
    }

    /**
     * Starts a card reload of amount for selectedCard; the response is handled by
     * handleTransactionResponse.
     */
    private void submitOrder() {
        ReloadRequest request = new ReloadRequest();
        request.cardNumber = this.selectedCard.getCardNumber();
        this.selectedCard.getCurrency();
        // The flag records whether the reload is paid by the chosen credit card or by the
        // e-wallet.
        if (this.selectedCreditCard != null) {
            request.useCreditCard = true;
        } else {
            request.useCreditCard = false;
        }
        request.amount = this.amount;
        // Offline, an error popup is shown and the method returns before loading is shown, so
        // nothing else changes.
        if (!NetworkChecker.isConnected(getActivity())) {
            MainActivity activity = (MainActivity) getActivity();
            java.lang.String message = getString(R.string.no_network_msg);
            try {
                PopupDialogs.showError(activity, message);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        ((BaseActivity) getActivity()).showLoading(getActivity());
        // The reload request is sent through the API dispatcher.
        Object[] args = new Object[3];
        ApiManager apiManager = ApiManager.getInstance(getActivity());
        args[0] = apiManager;
        args[1] = request;
        args[2] = new ApiCallback() {
            @Override
            public final void onResult(ApiResult responseObj) {
                // A response arriving after the fragment has left its activity is dropped.
                if (OrderPaymentBottomSheet.this.getActivity() == null) {
                    return;
                }
                OrderPaymentBottomSheet.this.handleTransactionResponse(responseObj);
            }
        };
        ApiManager.dispatch(args, -1558972754, 1558972757, System.identityHashCode(apiManager));
    }

    /**
     * Shows the reload rows and flags the card field with the shortfall message and a warning
     * icon.
     */
    private void showNotEnoughError() {
        try {
            this.reloadAmountView.setVisibility(View.VISIBLE);
            this.paymentMethodView.setVisibility(View.VISIBLE);
            java.lang.String message = getString(R.string.order_payment_not_enough_msg);
            Context context = getContext();
            try {
                // The cached reflective helper receives the card field pair, a null third
                // argument, the message and a context.
                Object[] args = {this.cardEdit, this.cardInputLayout, null, message, context};
                Object method = Reflect.methodCache.get(1025490551);
                if (method == null) {
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    method = ((Class) Reflect.loadClass(33
                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                            Drawable.resolveOpacity(0, 0) + 11, (char) (15000 - ImageFormat.getBitsPerPixel(0))))
                            .getMethod("cancel", CustomEditText.class, InputLayout.class,
                            java.lang.String.class, java.lang.String.class, Context.class);
                    Reflect.methodCache.put(1025490551, method);
                }
                ((Method) method).invoke(null, args);
            } catch (java.lang.Throwable e) {
                java.lang.Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The warning drawable takes the end slot; the four arguments are the start, top, end
            // and bottom resource ids, and 0 means none.
            this.cardEdit.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.error_warning, 0);
            this.notEnoughErrorView.setVisibility(View.GONE);
        } catch (java.lang.Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The base dismissal runs first, then the optional listener is told.
     */
    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        boolean z = AppConfig.debug;
        if (this.dismissListener != null) {
            boolean z2 = AppConfig.debug;
            this.dismissListener.onDismiss();
        }
    }

    /**
     * Notified from onDismiss; null means nobody is told.
     */
    public PopupDelegate dismissListener;

    /**
     * Creates a sheet with only total assigned and shows it under the tag "dialog"; the other
     * fields keep their defaults, so paymentStatus and selectedCard are null and initViews skips
     * the card and status sections.
     */
    static void show(BaseActivity activity, double total) {
        OrderPaymentBottomSheet sheet = new OrderPaymentBottomSheet();
        sheet.total = total;
        sheet.show(activity.getSupportFragmentManager(), "dialog");
    }

    /**
     * Sends the order to the server. The parameter becomes request.confirmed; it is false on the
     * first attempt and true when the user accepts the order alert raised by handleSubmitResponse.
     */
    final void submitPayment(boolean refreshOrderStatus) {
        // A visible loading view means a submit is already in flight, so the
        // call does nothing.
        if (this.loadingView.getVisibility() != View.VISIBLE) {
            long currentTimeMillis = System.currentTimeMillis();
            boolean logEnabled = AppConfig.debug;
            logEnabled = AppConfig.debug;
            logEnabled = AppConfig.debug;
            // A failed submit blocks new attempts for one minute.
            if (lastSubmitTimeMillis > 0 && currentTimeMillis - lastSubmitTimeMillis < 60000) {
                java.lang.String title = getString(R.string.order_item_confirm_alert_item_disable_title);
                java.lang.String message = getString(R.string.order_item_confirm_try_agian);
                PopupDialogs.showWithMessage((MainActivity) getActivity(), title, message, getString(R.string.btn_ok), new DialogButtonListener() {
                                                                     @Override
                                                                     public final void onClick() {
                                                                         OrderPaymentBottomSheet.this.refreshOrderStatus();
                                                                     }
                                                                 }
                                                     );
                return;
            }
            Activity activity = getActivity();
            boolean analyticsLogEnabled;
            // The screen name embeds the total after a peso sign and a space; a total of 150.0
            // gives "MOP_order_review_submit_details(₱ 150.0)".
            java.lang.String format = "MOP_order_review_submit_details(%s)".replace("%s", "₱ " + this.total);
            if (AppConfig.trackDebug) {
                analyticsLogEnabled = true;
            } else {
                analyticsLogEnabled = false;
            }
            // When detached, the globally tracked activity is used instead, and the screen is only
            // logged when one of them exists.
            if (activity == null) {
                activity = GlobalClass.currentActivity;
            }
            if (activity != null) {
                GlobalClass.getInstance().analytics.setCurrentScreen(activity, format, null);
            }
            // Loading and isSubmitting are set before the request goes out, so repeat taps are
            // ignored until the callback hides loading again.
            this.loadingView.setVisibility(View.VISIBLE);
            this.isSubmitting = true;
            final OrderSubmitRequest request = new OrderSubmitRequest();

            // The request is built from the shared OrderUtil state. storeInfo, pickUpMethod
            // and selectedCard are dereferenced without checks and must be set before this runs.
            request.branchCode = OrderUtil.storeInfo.getBranchCode();

            request.cardNumber = selectedCard.getCardNumber();
            request.orderItems = OrderUtil.selectedItems;

            // true marks a resubmission that the user confirmed after an order alert.
            request.confirmed = refreshOrderStatus;

            request.pickUpTime = OrderUtil.pickUpTime;
            OrderUtil.getOrderMode();
            logEnabled = AppConfig.debug;
            request.orderMode = OrderUtil.getOrderMode();
            request.pickUpMethod = OrderUtil.pickUpMethod.name();
            request.pickUpInfo = OrderUtil.pickUpInfo;

            // The outdoor pickup point is optional and sent only when one is chosen.
            if (OrderUtil.outdoorPickupPoint != null) {
                request.outdoorPickUpPointId = OrderUtil.outdoorPickupPoint.getStoreRevampOutdoorPickUpPointId();
            }

            ApiManager.getInstance(getActivity()).submitOrder(request, new ApiCallback() {
                                                                          @Override
                                                                          public final void onResult(ApiResult responseObj) {
                                                                              // If the fragment has left its activity, the
                                                                              // response is dropped and none of the steps below
                                                                              // run.
                                                                              if (OrderPaymentBottomSheet.this.getActivity() == null) {
                                                                                  return;
                                                                              }

                                                                              // A successful response logs a begin screen chosen
                                                                              // by comparing the sent pickup method's enum name;
                                                                              // any other method logs nothing.
                                                                              if (responseObj.success) {
                                                                                  boolean analyticsLogEnabled;
                                                                                  if (request.pickUpMethod.equals(OrderUtil.OrderPickUpMethod.InStore.name())) {
                                                                                      Activity screenActivity = OrderPaymentBottomSheet.this.getActivity();
                                                                                      if (AppConfig.trackDebug) {
                                                                                          analyticsLogEnabled = true;
                                                                                      } else {
                                                                                          analyticsLogEnabled = false;
                                                                                      }
                                                                                      if (screenActivity == null) {
                                                                                          screenActivity = GlobalClass.currentActivity;
                                                                                      }
                                                                                      if (screenActivity != null) {
                                                                                          GlobalClass.getInstance().analytics.setCurrentScreen(screenActivity, "screen_view_MOP_Instore_begin", null);
                                                                                      }
                                                                                  } else if (request.pickUpMethod.equals(OrderUtil.OrderPickUpMethod.Outdoor.name())) {
                                                                                      Activity screenActivity = OrderPaymentBottomSheet.this.getActivity();
                                                                                      if (AppConfig.trackDebug) {
                                                                                          analyticsLogEnabled = true;
                                                                                      } else {
                                                                                          analyticsLogEnabled = false;
                                                                                      }
                                                                                      if (screenActivity == null) {
                                                                                          screenActivity = GlobalClass.currentActivity;
                                                                                      }
                                                                                      if (screenActivity != null) {
                                                                                          GlobalClass.getInstance().analytics.setCurrentScreen(screenActivity, "screen_view_MOP_outdoor_begin", null);
                                                                                      }
                                                                                  } else if (request.pickUpMethod.equals(OrderUtil.OrderPickUpMethod.Curbside.name())) {
                                                                                      Activity screenActivity = OrderPaymentBottomSheet.this.getActivity();
                                                                                      if (AppConfig.trackDebug) {
                                                                                          analyticsLogEnabled = true;
                                                                                      } else {
                                                                                          analyticsLogEnabled = false;
                                                                                      }
                                                                                      if (screenActivity == null) {
                                                                                          screenActivity = GlobalClass.currentActivity;
                                                                                      }
                                                                                      if (screenActivity != null) {
                                                                                          GlobalClass.getInstance().analytics.setCurrentScreen(screenActivity, "screen_view_MOP_curbside_begin", null);
                                                                                      }
                                                                                  } else if (request.pickUpMethod.equals(OrderUtil.OrderPickUpMethod.DriveThru.name())) {
                                                                                      Activity screenActivity = OrderPaymentBottomSheet.this.getActivity();
                                                                                      if (AppConfig.trackDebug) {
                                                                                          analyticsLogEnabled = true;
                                                                                      } else {
                                                                                          analyticsLogEnabled = false;
                                                                                      }
                                                                                      if (screenActivity == null) {
                                                                                          screenActivity = GlobalClass.currentActivity;
                                                                                      }
                                                                                      if (screenActivity != null) {
                                                                                          GlobalClass.getInstance().analytics.setCurrentScreen(screenActivity, "screen_view_MOP_drive_begin", null);
                                                                                      }
                                                                                  }
                                                                              }
                                                                              // Loading is hidden before the response is handled,
                                                                              // whether or not it succeeded.
                                                                              OrderPaymentBottomSheet.this.loadingView.setVisibility(View.GONE);

                                                                              OrderPaymentBottomSheet.this.handleSubmitResponse(responseObj);

                                                                          }
                                                                      }
                                                                     );
        }
    }

    /**
     * Reloads the order intro from the server and opens the order status screen if the order has
     * reached status 3. Both the host activity and the callback's activity are cast to
     * MainActivity.
     */
    public final void refreshOrderStatus() {
        ((MainActivity) getActivity()).showLoading(getContext());
        ApiManager.getInstance(getActivity()).getOrderIntro(new ApiCallback() {
                                                                                     @Override
                                                                                     public final void onResult(ApiResult responseObj) {
                                                                                         if (OrderPaymentBottomSheet.this.getActivity() == null) {
                                                                                             return;
                                                                                         }
                                                                                         ((MainActivity) OrderPaymentBottomSheet.this.getActivity()).hideLoading();
                                                                                         Fragment fragment = OrderPaymentBottomSheet.this;
                                                                                         OrderIntroResponse orderIntroResponse = (OrderIntroResponse) responseObj;
                                                                                         if (orderIntroResponse != null) {
                                                                                             if (orderIntroResponse.success) {
                                                                                                 OrderIntroResult.OrderIntro data = orderIntroResponse.orderIntroResult.getData();
                                                                                                 // Status 3 alone opens the order intro; a missing
                                                                                                 // data object or any other status closes nothing and
                                                                                                 // shows nothing.
                                                                                                 if (data == null || data.getStatus() != 3) {
                                                                                                     return;
                                                                                                 }
                                                                                                 OrderUtil.showOrderIntro((MainActivity) fragment.getActivity());
                                                                                                 return;
                                                                                             }
                                                                                             // A failed response shows the server's message; a
                                                                                             // null response shows nothing.
                                                                                             MainActivity activity = (MainActivity) fragment.getActivity();
                                                                                             java.lang.String message = orderIntroResponse.message;
                                                                                             try {
                                                                                                 PopupDialogs.showError(activity, message);
                                                                                             } catch (Exception e) {
                                                                                                 e.printStackTrace();
                                                                                             }
                                                                                         }
                                                                                     }
                                                                                 }
                                                                                );
    }

    /**
     * If the app pauses while a submit is pending, resumePending records it so onResume can reload
     * the order status instead of relying on the pending callback.
     */
    @Override
    public final void onPause() {
        super.onPause();
        if (this.isSubmitting) {
            this.resumePending = true;
        }
        boolean logEnabled = AppConfig.debug;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The flag is cleared before refreshing, so one pause triggers at most one refresh.
        if (this.resumePending) {
            this.resumePending = false;
            refreshOrderStatus();
        }
        // Back is swallowed while a request is running.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
                                         @Override
                                         public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                                             // While loading is
                                             // visible, both the down and the up event are
                                             // consumed, so Back cannot close the sheet in the
                                             // middle of a request. Any other key, or Back when
                                             // idle, passes through.
                                             if (keyCode != KeyEvent.KEYCODE_BACK || OrderPaymentBottomSheet.this.loadingView.getVisibility() != View.VISIBLE) {
                                                 return false;
                                             } else if (event.getAction() != 1) {
                                                 return true;
                                             } else {
                                                 return true;
                                             }
                                         }
                                     }
                                                );
    }

    /**
     * Logs an order-payment click event whose item name depends on paymentStatus and then runs the
     * matching action: OrderOk submits the order, while ReloadAndSubmit and Reload both start a
     * reload through submitOrder. A null or other status does nothing.
     */
    private void handleOrderPaymentStatus() {
        boolean analyticsLogEnabled;
        if (this.paymentStatus != null) {
            if (this.paymentStatus == OrderUtil.OrderPaymentStatus.OrderOk) {
                java.lang.String eventName = AnalyticsEvents.EVENT_ORDER_PAYMENT_CLICK;
                java.lang.String itemName = AnalyticsEvents.ITEM_SUBMIT;
                if (AppConfig.trackDebug) {
                    analyticsLogEnabled = true;
                } else {
                    analyticsLogEnabled = false;
                }
                Bundle bundle = new Bundle();
                // The chosen item name is sent under the key "item_name".
                bundle.putString("item_name", itemName);
                GlobalClass.getInstance().analytics.logEvent(eventName, bundle);
                // false: a first, unconfirmed submission.
                submitPayment(false);
            } else if (this.paymentStatus == OrderUtil.OrderPaymentStatus.ReloadAndSubmit) {
                java.lang.String eventName = AnalyticsEvents.EVENT_ORDER_PAYMENT_CLICK;
                java.lang.String itemName = AnalyticsEvents.ITEM_RELOAD_AND_SUBMIT;
                if (AppConfig.trackDebug) {
                    analyticsLogEnabled = true;
                } else {
                    analyticsLogEnabled = false;
                }
                Bundle bundle = new Bundle();
                bundle.putString("item_name", itemName);
                GlobalClass.getInstance().analytics.logEvent(eventName, bundle);
                submitOrder();
            } else if (this.paymentStatus == OrderUtil.OrderPaymentStatus.Reload) {
                java.lang.String eventName = AnalyticsEvents.EVENT_ORDER_PAYMENT_CLICK;
                java.lang.String itemName = AnalyticsEvents.ITEM_RELOAD;
                if (AppConfig.trackDebug) {
                    analyticsLogEnabled = true;
                } else {
                    analyticsLogEnabled = false;
                }
                Bundle bundle = new Bundle();
                bundle.putString("item_name", itemName);
                GlobalClass.getInstance().analytics.logEvent(eventName, bundle);
                submitOrder();
            }
        }
    }

    /**
     * Handles the reload response. On success it charges the chosen credit card or, with the
     * e-wallet, fetches a payment page URL; a server failure hides loading and shows the message,
     * and a null response does nothing.
     */
    private void handleTransactionResponse(ApiResult baseResponse) {
        ReloadOrderResult response = (ReloadOrderResult) baseResponse;
        if (response == null) {
        } else if (response.success) {
            // The transaction id from the reload result identifies this reload in the follow-up
            // request.
            java.lang.String transactionID = response.result.getData().getTransactionID();
            response.result.getData().getBindingId();
            // Credit-card path: the card's id and the transaction id go to the dispatcher, and the
            // reply is handled by handleConfirmResponse; the return keeps the e-wallet path from
            // also running.
            if (this.selectedCreditCard != null) {
                ((BaseActivity) this.getActivity()).showLoading(this.getActivity());
                // The credit card confirmation is sent through the API dispatcher.
                Object[] args = new Object[3];
                PaymentRequest request = new PaymentRequest();
                request.paymentId = this.selectedCreditCard.getId();
                request.transactionId = transactionID;
                ApiManager apiManager = ApiManager.getInstance(this.getActivity());
                args[0] = apiManager;
                args[1] = request;
                args[2] = new ApiCallback() {
                                                                                   @Override
                                                                                   public final void onResult(ApiResult responseObj) {
                                                                                       if (OrderPaymentBottomSheet.this.getActivity() == null) {
                                                                                           return;
                                                                                       }
                                                                                       OrderPaymentBottomSheet.this.handleConfirmResponse(responseObj);
                                                                                   }
                                                                               };
                // Dispatched the same way as the reload request, with fixed numbers and the
                // manager's identity hash.
                ApiManager.dispatch(args, -422367396, 422367405, System.identityHashCode(apiManager));
                return;
            }
            // E-wallet path: the binding id from the reload response serves as the payment id for
            // the payment URL request.
            java.lang.String bindingId = response.result.getData().getBindingId();
            ((BaseActivity) this.getActivity()).showLoading(this.getActivity());
            PaymentRequest request = new PaymentRequest();
            request.transactionId = transactionID;
            request.paymentId = bindingId;
            ApiManager.getInstance(this.getActivity()).getPaymentUrl(request, new ApiCallback() {
                                                                                      @Override
                                                                                      public final void onResult(ApiResult responseObj) {
                                                                                          if (OrderPaymentBottomSheet.this.getActivity() == null) {
                                                                                              return;
                                                                                          }
                                                                                          ((BaseActivity) OrderPaymentBottomSheet.this.getActivity()).hideLoading();
                                                                                          // Loading is hidden before the response is handled
                                                                                          // so the payment page or error is not covered.
                                                                                          OrderPaymentBottomSheet.this.handlePaymentUrlResponse(responseObj);
                                                                                      }
                                                                                  }
                                                                                 );
        } else {
            ((BaseActivity) this.getActivity()).hideLoading();
            MainActivity activity = (MainActivity) this.getActivity();
            java.lang.String message = response.message;
            try {
                PopupDialogs.showError(activity, message);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * On success, opens the payment page for the reload; on failure, shows the server's message; a
     * null response does nothing.
     */
    private void handlePaymentUrlResponse(ApiResult baseResponse) {
        PaymentUrlResponse response = (PaymentUrlResponse) baseResponse;
        if (response == null) {
        } else if (response.success) {
            ReloadResultItem paymentInfo = new ReloadResultItem();
            // The result item carries the amount, the card and the current payment method label
            // shown in the sheet.
            paymentInfo.amount = this.amount;
            paymentInfo.card = this.selectedCard;
            paymentInfo.paymentMethod = this.paymentMethodEdit.getText().toString();
            java.lang.String paymentUrl = response.result.getData().getPaymentUrl();
            DialogUtils.showPaymentPage((BaseActivity) this.getActivity(), paymentInfo, paymentUrl, new PaymentCallback() {
                                                                                                                                                                                                                  @Override
                                                                                                                                                                                                                  public final void onPaymentResult(ReloadResultItem info, GlobalClass.PaymentStatus status) {
                                                                                                                                                                                                                      // Whatever status the page reports, an attached
                                                                                                                                                                                                                      // sheet is marked inactive and dismissed; exceptions
                                                                                                                                                                                                                      // while dismissing are only printed.
                                                                                                                                                                                                                      java.lang.String tag = OrderPaymentBottomSheet.this.tag;
                                                                                                                                                                                                                      boolean logEnabled = AppConfig.debug;
                                                                                                                                                                                                                      try {
                                                                                                                                                                                                                          if (OrderPaymentBottomSheet.this.getActivity() != null) {
                                                                                                                                                                                                                              OrderPaymentBottomSheet.this.isActive = false;
                                                                                                                                                                                                                              if (OrderPaymentBottomSheet.this.getDialog() != null) {
                                                                                                                                                                                                                                  OrderPaymentBottomSheet.this.getDialog().dismiss();
                                                                                                                                                                                                                              }
                                                                                                                                                                                                                          }
                                                                                                                                                                                                                      } catch (Exception e) {
                                                                                                                                                                                                                          e.printStackTrace();
                                                                                                                                                                                                                      }
                                                                                                                                                                                                                  }
                                                                                                                                                                                                              }
                                              );
        } else {
            MainActivity activity = (MainActivity) this.getActivity();
            java.lang.String message = response.message;
            try {
                PopupDialogs.showError(activity, message);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Credit-card confirmation result: on success the order is submitted through
     * submitPayment(false), whatever paymentStatus is, so Reload also ends in a submission on this
     * path. Failure shows the message, and null does nothing.
     */
    private void handleConfirmResponse(ApiResult baseResponse) {
        CreditCardReloadApiResult response = (CreditCardReloadApiResult) baseResponse;
        if (response == null) {
        } else if (response.success) {
            ((BaseActivity) this.getActivity()).hideLoading();
            submitPayment(false);
        } else {
            ((BaseActivity) this.getActivity()).hideLoading();
            MainActivity activity = (MainActivity) this.getActivity();
            java.lang.String message = response.message;
            try {
                PopupDialogs.showError(activity, message);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Final step of every submission. A null response changes nothing, isSubmitting included.
     */
    private void handleSubmitResponse(ApiResult responseObj) {
        OrderStatusResponse orderItemResult = (OrderStatusResponse) responseObj;
        if (orderItemResult != null) {
            // Clearing the flag here keeps a later pause from triggering a status refresh.
            this.isSubmitting = false;
            // A successful response clears the cooldown, even when returnCode reports an order
            // error.
            if (orderItemResult.success) {
                // Clearing the timestamp lifts any cooldown, so the next submit runs at once.
                lastSubmitTimeMillis = 0;
                // returnCode 0 is the only outcome that opens the order status screen. Every other
                // code, even with success set, ends in an error dialog.
                if (orderItemResult.returnCode == 0) {
                    OrderUtil.showOrderIntro((MainActivity) this.getActivity());
                } else if (orderItemResult.result.getData() == null) {
                    if (this.paymentStatus == OrderUtil.OrderPaymentStatus.ReloadAndSubmit) {
                        getDialog().dismiss();
                    }
                    OrderUtil.showOrderAlert((MainActivity) this.getActivity(), orderItemResult.returnCode, orderItemResult.message, null, new DialogButtonListener() {
                                                                                                                                                                    @Override
                                                                                                                                                                    public final void onClick() {
                                                                                                                                                                        OrderPaymentBottomSheet.this.submitPayment(true);
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                   );
                } else {
                    if (this.paymentStatus == OrderUtil.OrderPaymentStatus.ReloadAndSubmit) {
                        getDialog().dismiss();
                    }
                    // With data, the alert lists the invalid items and has no button listener, so
                    // the order is not resubmitted from it.
                    OrderUtil.showOrderAlert((MainActivity) this.getActivity(), orderItemResult.returnCode, orderItemResult.message, orderItemResult.result.getData().getInvalidList(), null);
                }
            } else {
                // A rejected submit starts the 60-second cooldown that submitPayment enforces from
                // this timestamp.
                lastSubmitTimeMillis = System.currentTimeMillis();
                MainActivity activity = (MainActivity) this.getActivity();
                java.lang.String message = orderItemResult.message;
                try {
                    PopupDialogs.showError(activity, message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown)
            throws T {
        // The cast to the type parameter is erased, so checked throwables escape without a throws
        // clause. The RuntimeException return type only lets callers write throw rethrow(e); the
        // method itself never returns normally.
        throw (T) thrown;
    }
}
