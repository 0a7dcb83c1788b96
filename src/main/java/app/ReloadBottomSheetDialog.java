/*
 * Shows a bottom-anchored reload confirmation with a card, the amount to add, the balance after
 * the reload and the chosen payment method, then carries out the reload through chained server
 * calls. Callers set card, paymentInfo and pendingAmount before the view is built; onCreateView
 * fills the fields and wires the click listeners and the passcode callback. Confirming leads to
 * sendReload, whose response reaches handleReloadOrderResult; credit cards are then charged
 * directly (handleCardChargeResult), while other methods fetch a payment page URL
 * (handlePaymentUrlResult). Successful paths end by adding PayReloadFinishFragment with a
 * Gson-serialized ReloadResultItem, and each dismissal is reported to dismissListener.
 */
package app;

import o.PayReloadFinishFragment;
import o.ReloadResultItem;
import o.DialogActionListener;
import o.CardUtils;
import o.TransactionRequest;

import o.ReloadRequest;

import o.PaymentUrlResult;

import o.ReloadOrderResult;

import o.CreditCardReloadApiResult;




import o.PassCodeDialogFragment;

import common.BaseActivity;

import o.ApiManager;
import o.ApiResult;

import o.PopupDialogs;

import o.NetworkChecker;

import common.Reflect;

import core.InputLayout;

import o.BaseDialogFragment;

import androidx.fragment.app.FragmentActivity;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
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

import androidx.fragment.app.Fragment;

import com.jaldara.revamp.GlobalClass;
import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.net.result.CreditCardReloadResult;
import com.jaldara.revamp.view.CustomEditText;
import com.jaldara.revamp.view.CustomTextView;

import java.lang.reflect.Method;

public final class ReloadBottomSheetDialog extends BaseDialogFragment {
    /**
     * Card being reloaded. When it is null at view creation the sheet dismisses itself; otherwise
     * its balance plus pendingAmount gives the shown new balance, and its card number goes into
     * the reload request.
     */
    public com.jaldara.revamp.net.result.CardListResult.CardObject card;
    /**
     * Optional listener, called from onDismiss after the dialog closes, whichever control closed
     * it.
     */
    public DialogActionListener dismissListener;
    /**
     * Replaced in onCreateView by the list that the reflectively resolved helper returns for the
     * activity.
     */
    private java.util.ArrayList<com.jaldara.revamp.net.result.CardListResult.CardObject> cardList = new java.util.ArrayList<>();
    private View backgroundLayout;
    private CustomTextView titleView;
    private android.view.View leftButton;
    private android.view.View outsideView;
    private View descLayout;
    private CustomTextView descView;
    private ImageView cardImage;
    private CustomEditText cardEditText;
    private CustomTextView confirmButton;
    /**
     * Set to the full display width and applied to backgroundLayout.
     */
    private int dialogWidth;
    /**
     * 80% of the display height, truncated to int; for example, a 2000 px display gives 1600.
     */
    private int dialogHeight;
    private String tag = getClass().getSimpleName();
    private boolean firstLoad = true;
    private CustomEditText amountEditText;
    private InputLayout amountInputLayout;
    private InputLayout cardInputLayout;
    private InputLayout paymentMethodInputLayout;
    CustomEditText paymentMethodEditText;
    private ImageView paymentMethodIcon;
    /**
     * Bound to et_new_balance, so it shows the balance after the reload (card balance plus
     * pendingAmount), not a payment method.
     */
    private CustomEditText paymentMethodEditTextUnused;
    /**
     * Selected payment method. Its type chooses the credit card or other-payment branch for the
     * icon, request flag, analytics tag and post-order request, so it must be set whenever card is
     * non-null.
     */
    public PaymentMethodItem paymentInfo;
    private View newBalanceLayout;
    private View reloadDescLayout;
    private View paymentReminderLayoutHolder;
    /**
     * Amount to reload. It is shown in the amount field, added to the card balance, sent as
     * request.amount and copied into each ReloadResultItem; it defaults to 0.
     */
    public int pendingAmount = 0;
    /**
     * Created in onCreateView and handed to the passcode dialog, so a verified passcode sends the
     * reload.
     */
    PassCodeDialogFragment.Callback confirmCallback;

    /**
     * Builds and fills the sheet. If resolving or invoking a reflective helper fails, the failure
     * is unwrapped and rethrown unchecked, so the caller sees the helper's own exception.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        try {
            // A transparent window background leaves only the inflated layout's own drawing
            // visible.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams attributes = getDialog().getWindow().getAttributes();
            // dimAmount only takes effect because FLAG_DIM_BEHIND is added below.
            attributes.dimAmount = 0.7f;
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
            // Together with the full width and height, this anchors the window to the bottom of
            // the screen across its full width.
            attributes.gravity = Gravity.BOTTOM | Gravity.FILL_HORIZONTAL;
            getDialog().getWindow().setAttributes(attributes);
            getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            // Without FLAG_DIM_BEHIND the 0.7 dim is not applied.
            getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getDialog().setCanceledOnTouchOutside(true);
            // Window features must be requested before the dialog content
            // is installed, which happens after onCreateView.
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            Display defaultDisplay = getActivity().getWindowManager().getDefaultDisplay();
            int width = defaultDisplay.getWidth();
            int height = defaultDisplay.getHeight();
            this.dialogWidth = width;
            // The display width and height read just above are the device's, not the dialog's.
            this.dialogHeight = (int) (height * 0.8);
            View inflate = layoutInflater.inflate(com.jaldara.ph.R.layout.bottom_sheet_reload, null);
            this.backgroundLayout = inflate.findViewById(com.jaldara.ph.R.id.rl_bg);
            this.titleView = (CustomTextView) inflate.findViewById(com.jaldara.ph.R.id.tv_title);
            this.leftButton = inflate.findViewById(com.jaldara.ph.R.id.btn_left);
            this.descView = (CustomTextView) inflate.findViewById(com.jaldara.ph.R.id.tv_desc);
            this.descLayout = inflate.findViewById(com.jaldara.ph.R.id.ll_desc);
            this.outsideView = inflate.findViewById(com.jaldara.ph.R.id.view_out_side);
            this.cardImage = (ImageView) inflate.findViewById(com.jaldara.ph.R.id.iv_image);
            this.cardEditText = (CustomEditText) inflate.findViewById(com.jaldara.ph.R.id.et_card);
            this.cardInputLayout = (InputLayout) inflate.findViewById(com.jaldara.ph.R.id.til_card);
            this.confirmButton = (CustomTextView) inflate.findViewById(com.jaldara.ph.R.id.tv_button);
            this.cardEditText = (CustomEditText) inflate.findViewById(com.jaldara.ph.R.id.et_card);
            this.cardInputLayout = (InputLayout) inflate.findViewById(com.jaldara.ph.R.id.til_card);
            this.paymentMethodEditText = (CustomEditText) inflate.findViewById(com.jaldara.ph.R.id.et_payment_method);
            this.paymentMethodInputLayout = (InputLayout) inflate.findViewById(com.jaldara.ph.R.id.til_payment_method);
            this.amountEditText = (CustomEditText) inflate.findViewById(com.jaldara.ph.R.id.et_amount);
            this.amountInputLayout = (InputLayout) inflate.findViewById(com.jaldara.ph.R.id.til_amount);
            this.paymentMethodEditTextUnused = (CustomEditText) inflate.findViewById(com.jaldara.ph.R.id.et_new_balance);
            this.newBalanceLayout = inflate.findViewById(com.jaldara.ph.R.id.ll_new_balance);
            this.reloadDescLayout = inflate.findViewById(com.jaldara.ph.R.id.ll_reload_desc);
            this.paymentReminderLayoutHolder = inflate.findViewById(com.jaldara.ph.R.id.ll_payment_reminder);
            this.paymentMethodIcon = (ImageView) inflate.findViewById(com.jaldara.ph.R.id.iv_payment_method);
            // The layout's XML width is overridden so the sheet spans the whole display width.
            this.backgroundLayout.getLayoutParams().width = this.dialogWidth;
            FragmentActivity activity = getActivity();
            Throwable failure;
            // Each step in this labeled block either succeeds and falls through, or stores its
            // throwable in failure and breaks out. Only the success path reaches a return inside
            // the block, so the code after the block runs only after a failure.
            helpers: {
                java.util.ArrayList list;
                // Helper methods are resolved reflectively and cached by key.
                try {
                    Object[] args = {activity};
                    // The Method is resolved once per cache key and then reused from
                    // Reflect.methodCache on later calls.
                    Object method = Reflect.methodCache.get(-1514931849);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int first = 29 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                        int second = 71 - TextUtils.indexOf("", '0', 0);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) Reflect.loadClass(first, second,
                                (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 12961)))
                                .getMethod("dispatchDisplayHint", Context.class);
                        Reflect.methodCache.put(-1514931849, method);
                    }
                    // The null receiver means the helper is invoked as a static method; its result
                    // becomes cardList.
                    list = (java.util.ArrayList) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break helpers;
                }
                this.cardList = list;
                CustomEditText amountEditText = this.amountEditText;
                InputLayout amountInputLayout = this.amountInputLayout;
                try {
                    // The same helper, under the same cache key, is applied to each edit text and
                    // its InputLayout in turn: amount, card, then payment method. The first step
                    // that resolves it caches it, and the later steps reuse the cached Method.
                    Object[] args = {amountEditText, amountInputLayout};
                    Object method = Reflect.methodCache.get(-1216590528);
                    if (method == null) {
                        int first = 32 - View.resolveSizeAndState(0, 0, 0);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) Reflect.loadClass(first,
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 11,
                                (char) (15000 - TextUtils.lastIndexOf("", '0'))))
                                .getMethod("isWrapperType", CustomEditText.class, InputLayout.class);
                        Reflect.methodCache.put(-1216590528, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break helpers;
                }
                CustomEditText cardEditText = this.cardEditText;
                InputLayout cardInputLayout = this.cardInputLayout;
                try {
                    Object[] args = {cardEditText, cardInputLayout};
                    Object method = Reflect.methodCache.get(-1216590528);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) Reflect.loadClass(32 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 11,
                                (char) (TextUtils.getOffsetAfter("", 0) + 15001)))
                                .getMethod("isWrapperType", CustomEditText.class, InputLayout.class);
                        Reflect.methodCache.put(-1216590528, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break helpers;
                }
                CustomEditText paymentMethodEditText = this.paymentMethodEditText;
                InputLayout paymentMethodInputLayout = this.paymentMethodInputLayout;
                try {
                    Object[] args = {paymentMethodEditText, paymentMethodInputLayout};
                    Object method = Reflect.methodCache.get(-1216590528);
                    if (method == null) {
                        method = ((Class) Reflect.loadClass((ViewConfiguration.getFadingEdgeLength() >> 16) + 32,
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 11,
                                (char) (Color.argb(0, 0, 0, 0) + 15001)))
                                .getMethod("isWrapperType", CustomEditText.class, InputLayout.class);
                        Reflect.methodCache.put(-1216590528, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break helpers;
                }
                // Clearing the default EditText backgrounds on all four fields leaves only the
                // InputLayout styling visible.
                this.amountEditText.setBackground(null);
                this.cardEditText.setBackground(null);
                this.paymentMethodEditText.setBackground(null);
                this.paymentMethodEditTextUnused.setBackground(null);
                // The click listeners are attached only after this line, so confirmCallback
                // already exists whenever the confirm button can be pressed.
                this.confirmCallback = new ReloadBottomSheetDialogPassCodeCallback(this);
                // The reload description and payment reminder are hidden, and the new-balance row
                // is shown.
                this.reloadDescLayout.setVisibility(View.GONE);
                this.paymentReminderLayoutHolder.setVisibility(View.GONE);
                this.outsideView.setOnClickListener(new ReloadBottomSheetDialogOutsideClickListener(this));
                this.confirmButton.setOnClickListener(new ReloadBottomSheetDialogConfirmClickListener(this));
                this.leftButton.setOnClickListener(new ReloadBottomSheetDialogCloseClickListener(this));
                this.newBalanceLayout.setVisibility(View.VISIBLE);
                // Without a card there is nothing to show, so the dialog is dismissed and the
                // inflated view is returned without filling any field.
                if (this.card == null) {
                    getDialog().dismiss();
                    return inflate;
                }
                // The balance is projected after the reload; for example, a balance of 500 with
                // pendingAmount 200 formats 700.
                this.paymentMethodEditTextUnused.setText(CardUtils.formatBalance(this.card.getBalance() + this.pendingAmount, getContext()));
                com.jaldara.revamp.net.result.CardListResult.CardObject cardObject = this.card;
                // The card field shows the balance text, and its hint shows the card's display
                // name.
                this.cardEditText.setText(CardUtils.balanceText(cardObject, getContext()));
                this.cardInputLayout.setHint(CardUtils.displayName(cardObject));
                CardUtils.loadCardImage(cardObject, this.cardImage);
                this.card = cardObject;
                this.amountEditText.setText(CardUtils.formatBalance(this.pendingAmount, getContext()));
                PaymentMethodItem paymentMethodInfo = this.paymentInfo;
                // Both branches show paymentInfo.name; only the icon differs: pay_credit_card for
                // credit cards, pay_fill_3 otherwise.
                if (paymentMethodInfo.type == GlobalClass.PaymentMethodType.CreditCard) {
                    this.paymentMethodEditText.setText(paymentMethodInfo.name);
                    this.paymentMethodIcon.setImageDrawable(getResources().getDrawable(com.jaldara.ph.R.drawable.pay_credit_card));
                } else {
                    this.paymentMethodEditText.setText(paymentMethodInfo.name);
                    this.paymentMethodIcon.setImageDrawable(getResources().getDrawable(com.jaldara.ph.R.drawable.pay_fill_3));
                }
                this.confirmButton.setText(getString(com.jaldara.ph.R.string.btn_confirm));
                return inflate;
            }
            // This line is reached only through break helpers. Method.invoke wraps a helper's
            // exception in InvocationTargetException, so that exception's cause is thrown when
            // present; errors without a cause are thrown as they are.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave a method that declares none.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Runs when the dialog is dismissed, including by the close button, the outside view or a
     * canceled outside touch. It notifies dismissListener only when one is set.
     */
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        DialogActionListener dismissListener = this.dismissListener;
        if (dismissListener != null) {
            dismissListener.onAction();
        }
    }

    // Sends the reload request, or shows a message when there is no network.
    static void sendReload(ReloadBottomSheetDialog dialog) {
        // With no network, an error popup is shown and nothing else happens. No request is built
        // and no loading is shown.
        if (!NetworkChecker.isConnected(dialog.getActivity())) {
            MainActivity activity = (MainActivity) dialog.getActivity();
            String message = dialog.getString(com.jaldara.ph.R.string.no_network_msg);
            // An exception while showing the popup is printed and swallowed, so the method still
            // returns normally.
            try {
                PopupDialogs.showError(activity, message);
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        // The request carries the card number, pendingAmount and whether a credit card pays.
        ReloadRequest request = new ReloadRequest();
        request.cardNumber = dialog.card.getCardNumber();
        dialog.card.getCurrency();
        request.amount = dialog.pendingAmount;
        // useCreditCard is true only for the CreditCard type; every other payment type sends
        // false.
        if (dialog.paymentInfo.type == GlobalClass.PaymentMethodType.CreditCard) {
            request.useCreditCard = true;
        } else {
            request.useCreditCard = false;
        }
        ((BaseActivity) dialog.getActivity()).showLoading(dialog.getActivity());
        // The array holds the client, the request and the callback, in that order, for
        // ApiManager.dispatch.
        Object[] args = new Object[3];
        ApiManager client = (ApiManager) (args[0] = ApiManager.getInstance(dialog.getActivity()));
        args[1] = request;
        args[2] = new ReloadBottomSheetDialogReloadCallback(dialog);
        ApiManager.dispatch(args, -1558972754, 1558972757, System.identityHashCode(client));
    }

    /**
     * Handles the reload order response. A null result does nothing; a failed one shows the server
     * message; a successful one reads the transaction ID and starts a second request chosen by
     * payment type.
     */
    static void handleReloadOrderResult(ReloadBottomSheetDialog dialog, ApiResult result) {
        ReloadOrderResult reloadResult = (ReloadOrderResult) result;
        if (reloadResult != null) {
            if (reloadResult.success) {
                // The transaction ID links the order to the follow-up charge or payment URL
                // request, and each callback carries it on.
                String transactionID = reloadResult.result.getData().getTransactionID();
                reloadResult.result.getData().getBindingId();
                // Credit cards are charged directly and so skip the payment page.
                if (dialog.paymentInfo.type == GlobalClass.PaymentMethodType.CreditCard) {
                    ((BaseActivity) dialog.getActivity()).showLoading(dialog.getActivity());
                    // The charge needs both the payment method id and the transaction ID;
                    // ReloadBottomSheetDialogCardChargeCallback hides the loading again.
                    Object[] args = new Object[3];
                    TransactionRequest request = new TransactionRequest();
                    request.paymentMethodId = dialog.paymentInfo.id;
                    request.transactionId = transactionID;
                    ApiManager client = (ApiManager) (args[0] = ApiManager.getInstance(dialog.getActivity()));
                    args[1] = request;
                    args[2] = new ReloadBottomSheetDialogCardChargeCallback(dialog, transactionID);
                    ApiManager.dispatch(args, -422367396, 422367405, System.identityHashCode(client));
                    return;
                }
                ((BaseActivity) dialog.getActivity()).showLoading(dialog.getActivity());
                // Other methods get only the transaction ID; the URL response goes to
                // ReloadBottomSheetDialogPaymentUrlCallback.
                TransactionRequest request = new TransactionRequest();
                request.transactionId = transactionID;
                ApiManager.getInstance(dialog.getActivity())
                        .requestPaymentUrl(request, new ReloadBottomSheetDialogPaymentUrlCallback(dialog, transactionID));
                return;
            }
            // The server-supplied message is shown as is, and a failure of the popup itself is
            // only printed.
            MainActivity activity = (MainActivity) dialog.getActivity();
            String message = reloadResult.message;
            try {
                PopupDialogs.showError(activity, message);
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
    }

    /**
     * Handles the payment URL response. On success it opens the payment page with a prepared
     * result item, and ReloadBottomSheetDialogPaymentPageCallback receives the outcome. On failure it shows the
     * server message. A null result does nothing.
     */
    static void handlePaymentUrlResult(ReloadBottomSheetDialog dialog, String transactionId, ApiResult result) {
        PaymentUrlResult paymentUrlResult = (PaymentUrlResult) result;
        if (paymentUrlResult != null) {
            if (paymentUrlResult.success) {
                // The item records what the payment page needs to report back: amount, card,
                // payment method label and transaction ID.
                ReloadResultItem item = new ReloadResultItem();
                item.amount = dialog.pendingAmount;
                item.card = dialog.card;
                // The label is read from the field that onCreateView filled with paymentInfo.name.
                item.paymentMethod = dialog.paymentMethodEditText.getText().toString();
                item.transactionId = transactionId;
                String paymentUrl = paymentUrlResult.result.getData().getPaymentUrl();
                DialogUtils.showPaymentPage((BaseActivity) dialog.getActivity(), item, paymentUrl,
                        new ReloadBottomSheetDialogPaymentPageCallback(dialog));
                return;
            }
            MainActivity activity = (MainActivity) dialog.getActivity();
            String message = paymentUrlResult.message;
            try {
                PopupDialogs.showError(activity, message);
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
    }

    /**
     * Handles the direct card charge. A null or unsuccessful call does nothing. A successful call
     * always opens the result screen, and the charge outcome in the response data sets SUCCESS or
     * FAIL, so a declined charge still shows a result with FAIL.
     */
    static void handleCardChargeResult(ReloadBottomSheetDialog dialog, ApiResult result, String transactionId) {
        CreditCardReloadApiResult reloadResult = (CreditCardReloadApiResult) result;
        if (reloadResult != null && reloadResult.success) {
            // Open dialogs are closed through DialogHelper before the result fragment is added, as
            // on the payment page path.
            DialogHelper.dismissDialogs();
            CreditCardReloadResult creditCardReloadResult = reloadResult.result;
            ReloadResultItem item = new ReloadResultItem();
            item.amount = dialog.pendingAmount;
            item.card = dialog.card;
            item.paymentMethod = dialog.paymentMethodEditText.getText().toString();
            // The server time is set only on this direct-charge path.
            item.serverTime = reloadResult.result.getServerTime();
            if (creditCardReloadResult.getData().isSuccess()) {
                item.status = GlobalClass.PaymentStatus.SUCCESS;
            } else {
                item.status = GlobalClass.PaymentStatus.FAIL;
            }
            // This is the transaction ID from the order response, carried through the charge
            // callback.
            item.transactionId = transactionId;
            Bundle bundle = new Bundle();
            // Uses the same key and Gson JSON form as ReloadBottomSheetDialogPaymentPageCallback, so the result
            // fragment gets one format from both payment paths.
            bundle.putString("reloadResultItem", new com.google.gson.Gson().toJson(item));
            Fragment fragment = new PayReloadFinishFragment();
            fragment.setArguments(bundle);
            ((MainActivity) dialog.getActivity()).addFragment(fragment);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure makes the cast to T unchecked, so the original throwable propagates
        // unchanged. The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
