/*
 * Builds a bottom-sheet dialog where the user picks a card, a reload amount and a payment method,
 * then confirms to open a status dialog. onCreateView sizes the window and loads the card list
 * through a cached reflective static call. It then wires the click listeners, shows the first card
 * and starts a balance refresh; 200 ms later it requests the credit card list and builds the
 * payment methods from it. Fields hold the current selection (selectedCard, selectedAmount,
 * selectedPayment and their indices), which the listeners, displayCard and selectPayment write and
 * the confirm button reads. Throwables from reflective calls are rethrown unchecked through
 * sneakyThrow.
 */
package app;

import o.CardListCallback;
import o.DialogActionListener;
import o.CardSelectionListener;
import o.CardUtils;
import o.PopupDialogs;

import o.CreditCardListResponse;

import o.CardDetailResponse;



import common.BaseActivity;

import o.ApiManager;
import o.ApiCallback;
import o.ApiResult;

import common.AnalyticsEvents;

import common.Reflect;

import common.AppConfig;

import core.InputLayout;

import o.BaseDialogFragment;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.jaldara.revamp.GlobalClass;
import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.net.result.CardListResult;
import com.jaldara.revamp.net.result.CreditCardListResult;
import com.jaldara.revamp.view.CustomEditText;
import com.jaldara.revamp.view.CustomTextView;

import java.lang.reflect.Method;

/**
 * Custom Bottom Sheet Dialog
 * This class is used to display custom Bottom Sheet Dialog
 */
public final class ReloadBottomSheet extends BaseDialogFragment {
    /**
     * maxHeight is set in onCreateView to 80 percent of the display height in pixels, truncated to
     * int; a 2000 px tall display gives 1600.
     */
    private int maxHeight; private View backgroundLayout, descLayout, outsideView, reloadDescLayout, paymentReminderLayout;
    private InputLayout cardInputLayout;
    InputLayout amountInputLayout;
    private android.widget.ImageView cardImage,paymentMethodIcon;  private com.jaldara.revamp.view.CustomEditText cardInput,paymentMethodInput;  com.jaldara.revamp.view.CustomEditText amountInput;  private com.jaldara.revamp.view.CustomTextView titleText, descText, buttonText; private android.view.View leftButton; public boolean cancelled = false; private boolean useDefault = true; private int screenWidth;
    /**
     * Set once the user taps the card field. After that, the balance refresh callback no longer
     * updates the card list or redisplays the card, so a late response cannot overwrite what the
     * user is picking.
     */
    boolean cardSelected = false;
    /**
     * Zero means no amount has been chosen yet; displayCard then substitutes amountOptions[0]. The
     * confirm button adds this value to the card balance for the cap check.
     */
    int selectedAmount = 0;
    /**
     * Defaults to the first entry of cards in onCreateView, then is replaced by displayCard and
     * the card picker. The custom amount dialog, the confirm button and the balance refresh all
     * dereference it.
     */
    public com.jaldara.revamp.net.result.CardListResult.CardObject selectedCard;
    private com.jaldara.revamp.net.result.CreditCardListResult.CreditCard creditCard = null;

    public DialogActionListener factory;
    /**
     * Index into the amount dialog's rows: 0 to amountOptions.length - 1 are presets and
     * amountOptions.length (3 here) is the custom entry. It is passed back to the dialog as the
     * preselected row.
     */
    int selectedAmountIndex = 0;
    int selectedPaymentIndex = 0;
    int selectedCardIndex = 0;
    private String className = getClass().getSimpleName();
    /**
     * Replaced as a whole by the reflective load, the card picker callback and the balance
     * refresh; it is never appended to.
     */
    java.util.ArrayList<com.jaldara.revamp.net.result.CardListResult.CardObject> cards = new  java.util.ArrayList<>();
    /**
     * Preset reload amounts in the order shown in the dialog; index 0 (300) is the default amount.
     */
    int[] amountOptions = {300, 500, 1000};
    java.util.ArrayList<com.jaldara.revamp.net.result.CreditCardListResult.CreditCard> creditCards = new java.util.ArrayList<>();
    /**
     * Holds only the credit cards whose isFullyVerify() is true; only these become payment
     * methods. Both this list and paymentMethods are appended to and are not cleared before the
     * callback fills them.
     */
    java.util.ArrayList<com.jaldara.revamp.net.result.CreditCardListResult.CreditCard> fullyVerifiedCards = new java.util.ArrayList<>();
    /**
     * Starts as an empty item until selectPayment runs. The confirm button hands whatever is held
     * at that moment to the status dialog.
     */
    PaymentMethodItem selectedPayment = new PaymentMethodItem();
    /**
     * Filled in this order: fully verified credit cards in API order, then the EWallet entry last.
     * The row index returned by the list dialog indexes straight into this list.
     */
    java.util.ArrayList<PaymentMethodItem> paymentMethods = new java.util.ArrayList<>();

    /**
     * Runs setup in a fixed order: window and layout, card list load, delayed payment-method
     * fetch, listeners, default card, then balance refresh. The default card needs the loaded
     * list, and the refresh reads selectedCard, so each step depends on the one before it.
     */
    @Override
    public final android.view.View onCreateView(android.view.LayoutInflater paramLayoutInflater, android.view.ViewGroup paramViewGroup, android.os.Bundle paramBundle)
    {
        try {
        getDialog().getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(Color.TRANSPARENT));
        android.view.WindowManager.LayoutParams localLayoutParams = getDialog().getWindow().getAttributes();
        // Darkens the content behind the window, where 0 is no dimming and 1 is fully dark.
        localLayoutParams.dimAmount = 0.7f;
        localLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        localLayoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        // This anchors the
        // sheet to the bottom edge across the full width.
        localLayoutParams.gravity = Gravity.BOTTOM | Gravity.FILL_HORIZONTAL;
        getDialog().getWindow().setAttributes(localLayoutParams);
        // The window covers the whole screen. That lets outsideView receive
        // taps above the sheet.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // FLAG_DIM_BEHIND makes dimAmount take effect.
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getDialog().setCanceledOnTouchOutside(true);

        // remove the dialog title
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Display width and height are in pixels. The width sizes the background view and the
        // height feeds maxHeight.
        Display localDisplay = getActivity().getWindowManager().getDefaultDisplay();
        int i = localDisplay.getWidth();
        int j = localDisplay.getHeight();

        screenWidth = i;
        maxHeight = ((int)(0.8D * j));

        View layout = paramLayoutInflater.inflate(com.jaldara.ph.R.layout.bottom_sheet_reload, null);

        backgroundLayout = layout.findViewById(com.jaldara.ph.R.id.rl_bg);
        titleText = (com.jaldara.revamp.view.CustomTextView)layout.findViewById(com.jaldara.ph.R.id.tv_title);
        leftButton = layout.findViewById(com.jaldara.ph.R.id.btn_left);
        descText = (com.jaldara.revamp.view.CustomTextView)layout.findViewById(com.jaldara.ph.R.id.tv_desc);
        descLayout = layout.findViewById(com.jaldara.ph.R.id.ll_desc);
        outsideView = layout.findViewById(com.jaldara.ph.R.id.view_out_side);

        cardImage = ((android.widget.ImageView)layout.findViewById(com.jaldara.ph.R.id.iv_image));
        cardInput = ((com.jaldara.revamp.view.CustomEditText)layout.findViewById(com.jaldara.ph.R.id.et_card));
        cardInputLayout = ((InputLayout)layout.findViewById(com.jaldara.ph.R.id.til_card));

        buttonText = ((com.jaldara.revamp.view.CustomTextView)layout.findViewById(com.jaldara.ph.R.id.tv_button));

        paymentMethodInput = ((com.jaldara.revamp.view.CustomEditText)layout.findViewById(com.jaldara.ph.R.id.et_payment_method));
        amountInput = ((com.jaldara.revamp.view.CustomEditText)layout.findViewById(com.jaldara.ph.R.id.et_amount));
        amountInputLayout = ((InputLayout)layout.findViewById(com.jaldara.ph.R.id.til_amount));
        paymentMethodIcon = ((android.widget.ImageView)layout.findViewById(com.jaldara.ph.R.id.iv_payment_method));
        paymentReminderLayout = layout.findViewById(com.jaldara.ph.R.id.ll_payment_reminder);
        reloadDescLayout = layout.findViewById(com.jaldara.ph.R.id.ll_reload_desc);

        // Forces the sheet background to the full display width, matching the FILL_HORIZONTAL
        // gravity set on the window.
        backgroundLayout.getLayoutParams().width = screenWidth;

        // Reflectively fetch the card list
        try {
            Object[] args = {getActivity()};
            // methodCache is keyed by a fixed int. On a miss, the class is resolved through
            // Reflect.loadClass from arguments computed at runtime, and its static method taking a
            // Context is cached so later openings skip the lookup. The invoke result is cast to
            // the card list.
            Object method = Reflect.methodCache.get(-1514931849);
            if (method == null) {
                int classId = 30 - (android.os.Process.myPid() >> 22);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                method = ((Class) Reflect.loadClass(classId,
                        73 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        (char) (12961 - (ViewConfiguration.getWindowTouchSlop() >> 8))))
                        .getMethod("dispatchDisplayHint", Context.class);
                Reflect.methodCache.put(-1514931849, method);
            }
            cards = (java.util.ArrayList) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
        paymentReminderLayout.setVisibility(View.VISIBLE);


        // Posted on the shared handler with a 200 ms delay, so the request starts after
        // onCreateView has returned. The activity check skips the request if the fragment is no
        // longer attached by then.
        GlobalClass.getInstance().handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Call payment method API
                        if (getActivity() == null) return;
                        ((BaseActivity) getActivity()).showLoading(getActivity());
                        // The loading indicator shown just before this call is hidden first thing
                        // in the callback, as long as the activity is still there.
                        ApiManager.getInstance(getActivity()).getCreditCardList(new ApiCallback() {
                            @Override
                            public void onResult(ApiResult response) {
                                if (getActivity() == null) return;
                                ((BaseActivity) getActivity()).hideLoading();

                                // Get Payment Methods
                                CreditCardListResponse creditCardResponse = (CreditCardListResponse) response;
                                if (creditCardResponse != null ) {
                                    // If success, set list, EWallet by default
                                    if (creditCardResponse.success) {
                                        // A null result or an empty credit card list skips
                                        // straight to the EWallet entry, so a successful response
                                        // always leaves EWallet as the last method. Example: two
                                        // cards with one fully verified gives [that card,
                                        // EWallet].
                                        if (creditCardResponse.result != null && creditCardResponse.result.getData().getCreditCards().size() > 0) {
                                            creditCards = creditCardResponse.result.getData().getCreditCards();
                                            for (int i=0; i<creditCards.size(); i++) {
                                                if (creditCards.get(i).isFullyVerify()) fullyVerifiedCards.add(creditCards.get(i));
                                            }

                                            // Set Credit Card Methods
                                            if (fullyVerifiedCards.size() > 0) {
                                                for (int i=0; i<fullyVerifiedCards.size(); i++) {
                                                    PaymentMethodItem paymentMethod = new PaymentMethodItem();
                                                    paymentMethod.type = GlobalClass.PaymentMethodType.CreditCard;
                                                    paymentMethod.name = fullyVerifiedCards.get(i).getNickname();
                                                    paymentMethod.id = fullyVerifiedCards.get(i).getId();
                                                    paymentMethod.iconRes = CardUtils.cardIconRes(fullyVerifiedCards.get(i).getScheme());
                                                    paymentMethods.add(paymentMethod);
                                                }
                                            }
                                        }

                                        // Set EWallet Method
                                        PaymentMethodItem paymentMethod = new PaymentMethodItem();
                                        paymentMethod.type = GlobalClass.PaymentMethodType.Ewallet;
                                        paymentMethod.name = getString(com.jaldara.ph.R.string.pay_reload_ewallet);
                                        paymentMethod.iconRes = com.jaldara.ph.R.drawable.icon_wallet;
                                        paymentMethods.add(paymentMethod);

                                        // Select the first payment method
                                        selectPayment(paymentMethods, 0);
                                    } else {
                                        // Error
                                        com.jaldara.revamp.activity.MainActivity activity = (com.jaldara.revamp.activity.MainActivity) getActivity();
                                        String errorMessage = creditCardResponse.message;
                                        try {
                                            PopupDialogs.showError(activity, errorMessage);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        });
                    }
                }, 200L);

        // cardSelected is set before the picker opens, so the pending balance refresh stops
        // touching the card display even if the user closes the picker without choosing.
        cardInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cardSelected = true;
                // The current list and selected index are passed for preselection. The first
                // callback receives a new card list and the second receives the user's choice with
                // its index.
                CardUtils.refreshAndDispatch(cards, (BaseActivity) getActivity(), selectedCardIndex, new CardListCallback() {
                    @Override
                    public final void onCardsLoaded(java.util.ArrayList<com.jaldara.revamp.net.result.CardListResult.CardObject> list) {
                        try {
                            cards = list;
                            android.app.Activity activity = getActivity();
                            // The new list is serialized with Gson, and the JSON is passed with
                            // the activity to a static method taking Context and String, resolved
                            // and cached the same way as the load.
                            String json = new Gson().toJson(cards);
                            // Reflectively store the updated card list
                            try {
                                Object[] args = {activity, json};
                                Object method = Reflect.methodCache.get(-263398215);
                                if (method == null) {
                                    method = ((Class) Reflect.loadClass(Drawable.resolveOpacity(0, 0) + 30,
                                            Gravity.getAbsoluteGravity(0, 0) + 72,
                                            (char) (12961 - View.MeasureSpec.makeMeasureSpec(0, 0))))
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
                        } catch (Throwable thrown) {
                            // onCardsLoaded cannot declare checked exceptions, so any throwable
                            // escapes unchecked through sneakyThrow.
                            throw sneakyThrow(thrown);
                        }
                    }
                }, new CardSelectionListener() {
                    @Override
                    public final void onCardSelected(com.jaldara.revamp.net.result.CardListResult.CardObject card, int index) {
                        // The index is kept so the next opening of the picker preselects this
                        // card. displayCard with true also reloads the card image.
                        selectedCardIndex = index;
                        selectedCard = card;
                        displayCard(card, true);
                    }
                });
            }
        });

        amountInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    try {
                        // Before the amount list is shown, a reflectively resolved static method
                        // is called with the amount field and its layout, cached under its own
                        // key.
                        Object[] args = {amountInput, amountInputLayout};
                        Object method = Reflect.methodCache.get(132376968);
                        if (method == null) {
                            method = ((Class) Reflect.loadClass(80 - AndroidCharacter.getMirror('0'),
                                    Color.argb(0, 0, 0, 0) + 11, (char) (ExpandableListView.getPackedPositionType(0L) + 15001)))
                                    .getMethod("getDrawableState", CustomEditText.class, InputLayout.class);
                            Reflect.methodCache.put(132376968, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    // Show amount options
                    java.util.ArrayList<String> options = new java.util.ArrayList<String>();
                    // Each preset is formatted by CardUtils.formatBalance with "---" removed, and
                    // the custom-amount label is appended last. Its index therefore equals
                    // amountOptions.length: rows [300, 500, 1000, custom] put custom at index 3.
                    for (int i=0; i < amountOptions.length; i++) {
                        options.add(CardUtils.formatBalance(amountOptions[i], getContext()).replace("---", ""));
                    }
                    options.add(getString(com.jaldara.ph.R.string.custom_amount));
                    DialogHelper.showTextDialog((BaseActivity) getActivity(), null, options, selectedAmountIndex, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The tapped row's index comes from the view tag; the last row opens
                            // the custom dialog.
                            int i = (Integer) view.getTag();
                            if (i == options.size() - 1) {
                                // Custom Amount
                                DialogHelper.showCustomAmountDialog((BaseActivity) getActivity(), "RELOAD", selectedCard.getCurrency(), new AmountCallback() {
                                    @Override
                                    public void onAmountEntered(double amount) {
                                        amountInput.setText(CardUtils.formatBalance((int) amount, getContext()).replace("---", ""));
                                        // The cast drops any fraction, so 250.75 is stored and
                                        // shown as 250.
                                        selectedAmount = (int) amount;
                                        selectedAmountIndex = i;
                                        // Every "%s" in amountItemFormat is replaced with the
                                        // amount, for example 500. replaceAll takes a regex, but
                                        // "%s" has no special characters, so it matches literally.
                                        String itemName = AnalyticsEvents.amountItemFormat.replaceAll("%s", String.valueOf(selectedAmount));
                                        String reloadPayment = AnalyticsEvents.reloadEvent;
                                        boolean analyticsEnabled = AppConfig.trackDebug;
                                        Bundle bundle = new Bundle();
                                        bundle.putString("item_name", itemName);
                                        GlobalClass.getInstance().analytics.logEvent(reloadPayment, bundle);
                                    }
                                });
                            } else {
                                // A preset row index maps directly into amountOptions; tag 2
                                // selects 1000.
                                selectedAmountIndex = i;
                                amountInput.setText(CardUtils.formatBalance(amountOptions[i], getContext()).replace("---", ""));
                                selectedAmount = amountOptions[i];
                                String itemName = AnalyticsEvents.amountItemFormat.replaceAll("%s", String.valueOf(selectedAmount));
                                String reloadPayment = AnalyticsEvents.reloadEvent;
                                boolean analyticsEnabled = AppConfig.trackDebug;
                                Bundle bundle = new Bundle();
                                bundle.putString("item_name", itemName);
                                GlobalClass.getInstance().analytics.logEvent(reloadPayment, bundle);
                            }
                        }
                    });
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }
        });

        paymentMethodInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Show payment methods
                DialogHelper.showListDialog((BaseActivity) getActivity(), paymentMethods, selectedPaymentIndex, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int i = (Integer) view.getTag();
                        // The index is stored so the dialog preselects it next time, and
                        // selectPayment applies it.
                        selectedPaymentIndex = i;
                        selectPayment(paymentMethods, i);
                    }
                });
            }
        });

        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View view) {
                // The close button and the area above the sheet both dismiss the dialog.
                getDialog().dismiss();
            }
        });
        outsideView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View view) {
                getDialog().dismiss();
            }
        });

        // The analytics event is logged on every tap, before any validation.
        buttonText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Analytics
                    String reloadPayment = AnalyticsEvents.reloadEvent;
                    String reloadConfirm = AnalyticsEvents.reloadConfirmItem;
                    boolean analyticsEnabled = AppConfig.trackDebug;
                    Bundle bundle = new Bundle();
                    bundle.putString("item_name", reloadConfirm);
                    GlobalClass.getInstance().analytics.logEvent(reloadPayment, bundle);

                    boolean include = true;

                    // Warn if balance after reload exceeds 10000
                    if (selectedAmount + selectedCard.getBalance() > 10000.0) {
                        include = false;
                        CustomEditText text = amountInput;
                        InputLayout inputLayout = amountInputLayout;
                        String message = getString(com.jaldara.ph.R.string.pay_reload_desc);
                        Context context = getContext();
                        try {
                            Object[] args = {text, inputLayout, null, message, context};
                            Object method = Reflect.methodCache.get(1025490551);
                            if (method == null) {
                                int classId = 32 - TextUtils.indexOf("", "", 0, 0);
                                int length = ExpandableListView.getPackedPositionGroup(0L) + 11;
                                float distance = PointF.length(0.0F, 0.0F);
                                method = ((Class) Reflect.loadClass(classId, length,
                                        (char) ((distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 15001)))
                                        .getMethod("cancel", CustomEditText.class, InputLayout.class,
                                        String.class, String.class, Context.class);
                                Reflect.methodCache.put(1025490551, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }

                    // Checkout opens only when the cap check passed and the card currency is not
                    // "---".
                    if (selectedCard.getCurrency().equals("---") || !include) {
                        // Do nothing
                    } else {

                        // Start checkout
                        DialogHelper.showStatusDialog((BaseActivity) getActivity(), selectedAmount, selectedPayment, selectedCard, new DialogActionListener() {
                            @Override
                            public void onAction() {
                            }
                        });

                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }
        });

        // selectedCard is null only on the first setup. Here cards must hold at least one entry,
        // or get(0) throws.
        if (selectedCard == null) {
            selectedCard = cards.get(0);
        }
        // Passing true loads the card image, and on the first display this also fills in the
        // default amount.
        displayCard (selectedCard, true);

        // Refresh the selected card
        Object[] args = new Object[3];
        // The card number is read from the card chosen just above, so the refresh targets the card
        // being displayed.
        com.jaldara.revamp.net.result.CardListResult.CardObject card = this.selectedCard;
        ApiManager client = ApiManager.getInstance(getActivity());
        // The argument order is client, card number, callback. ApiManager.dispatch receives them in
        // this fixed slot order.
        args[0] = client;
        args[1] = card.getCardNumber();
        args[2] = new ApiCallback() {
                    @Override
                    public void onResult(ApiResult response) {
                        if (getActivity() == null) return;
                        CardDetailResponse refreshResponse = (CardDetailResponse) response;
                        // Only on success, and only while the user has not opened the card picker,
                        // balances in cards are updated through CardUtils.updateBalance with the
                        // server message and time. The card is then redisplayed without reloading
                        // its image. A null or failed response changes nothing.
                        if (refreshResponse != null && refreshResponse.success) {
                            if (!cardSelected) {

                                String successMsg = refreshResponse.message;
                                String serverTime = refreshResponse.result.getServerTime();

                                if (cards != null) {
                                    cards = CardUtils.updateBalance(cards, refreshResponse.result, successMsg, serverTime);
                                    displayCard(selectedCard, false);
                                }
                            }
                        }
                    }
                };
        ApiManager.dispatch(args, -1456138104, 1456138116, System.identityHashCode(client));

        buttonText.setText(getString(com.jaldara.ph.R.string.btn_continue));

        return layout;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Shows the card's balance text in the field and its display name as the hint, reloads the
     * image only when asked, and makes the card the current selection. An amount of 0 is replaced
     * by the 300 preset; any other amount is reformatted. A custom amount of 0.5 is stored as 0,
     * so it turns into 300 here.
     */
    public final void displayCard (com.jaldara.revamp.net.result.CardListResult.CardObject selectedCard, boolean displayImage) {

        // Set Card
        cardInput.setText(CardUtils.balanceText(selectedCard, getContext()));
        cardInputLayout.setHint(CardUtils.displayName(selectedCard));
        if (displayImage) {
            CardUtils.loadCardImage(selectedCard, cardImage);
        }
        this.selectedCard = selectedCard;
        if (selectedAmount == 0) {
            amountInput.setText(CardUtils.formatBalance(amountOptions[0], getContext()).replace("---", ""));
            selectedAmount = amountOptions[0];
        } else {
            // This branch formats the already chosen amount, removing "---".
            amountInput.setText(CardUtils.formatBalance(selectedAmount, getContext()).replace("---", ""));
        }
    }

    /**
     * index must be valid for the list. A credit card item gets the credit card icon and logs the
     * credit card method. Any other type, such as EWallet, gets the other icon and logs the
     * EWallet method.
     */
    final void selectPayment (java.util.ArrayList<PaymentMethodItem> paymentMethods, int index) {
        selectedPayment = paymentMethods.get(index);
        if (paymentMethods.get(index).type == GlobalClass.PaymentMethodType.CreditCard) {
            paymentMethodInput.setText(paymentMethods.get(index).name);
            paymentMethodIcon.setImageDrawable(getResources().getDrawable(com.jaldara.ph.R.drawable.pay_credit_card));

            String isAdd = AnalyticsEvents.paymentMethodEvent;
            String paymentMethod = AnalyticsEvents.creditCardMethod;
            boolean analyticsEnabled = AppConfig.trackDebug;
            Bundle bundle = new Bundle();
            bundle.putString("method", paymentMethod);
            GlobalClass.getInstance().analytics.logEvent(isAdd, bundle);

        } else {
            paymentMethodInput.setText(paymentMethods.get(index).name);
            paymentMethodIcon.setImageDrawable(getResources().getDrawable(com.jaldara.ph.R.drawable.pay_fill_3));

            String isAdd = AnalyticsEvents.paymentMethodEvent;
            String paymentMethod = AnalyticsEvents.ewalletMethod;
            boolean analyticsEnabled = AppConfig.trackDebug;
            Bundle bundle = new Bundle();
            bundle.putString("method", paymentMethod);
            GlobalClass.getInstance().analytics.logEvent(isAdd, bundle);

        }
    }

    @Override
    public final void onResume () {
        super.onResume();
    }

    @Override
    public final void onDismiss(android.content.DialogInterface paramDialogInterface)
    {
        super.onDismiss(paramDialogInterface);
    }

    @Override
    public final void onCreate(android.os.Bundle paramBundle)
    {
        // Two screen names are reported in turn, each with the same activity fallback.
        super.onCreate(paramBundle);

        // Analytics
        android.app.Activity activity = getActivity();
        boolean analyticsEnabled = AppConfig.trackDebug;
        // Before the fragment is attached, getActivity() is null, so GlobalClass.currentActivity is
        // used instead. If both are null, no screen is reported.
        if (activity == null) {
            activity = GlobalClass.currentActivity;
        } if (activity != null) {
            GlobalClass.getInstance().analytics.setCurrentScreen(activity, "Pay_Reload Bottom Sheet", null);
        }

        // The activity is looked up again for the second report, with the same fallback as the
        // first.
        activity = getActivity();
        analyticsEnabled = AppConfig.trackDebug;
        if (activity == null) {
            activity = GlobalClass.currentActivity;
        } if (activity != null) {
            GlobalClass.getInstance().analytics.setCurrentScreen(activity, "topup_card", null);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is rethrown unchanged and
        // the compiler asks for no checked exception declaration. The method never returns; its
        // RuntimeException return type lets callers write "throw sneakyThrow(e)" to end that path.
        throw (T) thrown;
    }
}
