/*
 * Shows one saved payment card for editing and removal. onCreateView reads the card name, binding
 * id and verification flag from the arguments, prefills the nickname, and wires the title bar, the
 * close-icon remove action and a nickname text watcher through reflected static helpers. The main
 * button checks the nickname, builds an update request with an optional amount and sends it. The
 * remove action logs an event, asks for confirmation, then calls deleteCard. Both network
 * callbacks hide loading, then either go back and show a snackbar on success or show the server
 * message; bindingId and cardName are set in onCreateView and feed both requests.
 */
package o;

import o.TitleBar;
import o.DialogButtonListener;
import app.AppUtils;
import common.BaseActivity;

import common.AnalyticsEvents;

import common.MainButtonCallback;

import core.InputLayout;

import common.Reflect;

import common.AppConfig;

import com.jaldara.revamp.GlobalClass;

import android.content.Context;
import android.graphics.PointF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.jaldara.ph.R;
import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.view.CustomEditText;
import com.jaldara.revamp.view.CustomTextView;

import java.lang.reflect.Method;

public final class PaymentDetailFragment extends BaseFragment {

    /**
     * Passed to the close-icon helper as the view that hosts the remove action.
     */
    private View toolbar;
    private TitleBar collapsingToolbar;

    private LinearLayout amountLayout;

    /**
     * Identifies the card in both the update and the remove request; it stays null when no
     * arguments were given.
     */
    java.lang.String bindingId;
    /**
     * When false, the amount row is made visible so an amount can be sent with the update.
     */
    private boolean isFullyVerified;

    CustomEditText nicknameEdit;
    InputLayout nicknameInputLayout;

    CustomEditText amountEdit;
    private InputLayout amountInputLayout;

    CustomTextView errorHintView;
    /**
     * Reset to empty on every main-button click and shown in errorHintView only when the nickname
     * check fails and it is non-empty.
     */
    java.lang.String errorMessage = "";

    /**
     * Used for the title, the nickname prefill and the removal success text.
     */
    java.lang.String cardName = "";

    @Override
    public final android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.fragment_profile_payment_detail, container, false);

        collapsingToolbar = (TitleBar) view.findViewById(R.id.ctb_top);

        toolbar = view.findViewById(R.id.tb_top);
        nicknameInputLayout = (InputLayout) view.findViewById(R.id.til_nickname);
        nicknameEdit = (CustomEditText) view.findViewById(R.id.et_nickname);
        amountLayout = (LinearLayout) view.findViewById(R.id.ll_amount);
        amountInputLayout = (InputLayout) view.findViewById(R.id.til_amount);
        amountEdit = (CustomEditText) view.findViewById(R.id.et_amount);
        errorHintView = (CustomTextView) view.findViewById(R.id.tv_error_hints);

        // Reset first so that, without arguments, the nickname prefill below works on an empty
        // name: lastIndexOf returns -1 and the field is set to "".
        cardName = "";
        if (getArguments() != null) {
            cardName = getArguments().getString("CardName");
            bindingId = getArguments().getString("BindingId");
            isFullyVerified = getArguments().getBoolean("isFullyVerify");
        }

        // The row is only forced visible here; for fully verified cards its visibility stays as
        // the layout declares it.
        if (!isFullyVerified) {
            amountLayout.setVisibility(View.VISIBLE);
        }
        // Static helpers are resolved reflectively from a dynamically loaded class and cached by key
        try {
            // The array order must match the parameter types given to getMethod (TitleBar,
            // String); invoke with a null receiver calls the static method.
            Object[] args = {collapsingToolbar, cardName};
            Object method = Reflect.methodCache.get(-529524838);
            if (method == null) {
                int offset = 32 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                method = ((Class) Reflect.loadClass(offset,
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 10,
                        (char) ((android.os.Process.myPid() >> 22) + 15001)))
                        .getMethod("cancel", TitleBar.class, java.lang.String.class);
                // Cached after the first lookup, so later calls skip class loading and getMethod.
                Reflect.methodCache.put(-529524838, method);
            }
            ((Method) method).invoke(null, args);
        } catch (java.lang.Throwable e) {
            // Method.invoke wraps the helper's exception in InvocationTargetException; taking the
            // cause rethrows the helper's own exception, and rethrow lets checked types pass
            // without a throws clause.
            java.lang.Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
        try {
            // Eight arguments in the order of the getMethod parameter list: view, activity, a null
            // String, the close icon, a null listener, the remove label, 0, and the listener below
            // that starts the remove flow.
            Object[] args = {toolbar, (BaseActivity) getActivity(), null, R.drawable.icon_close_brown, null, getString(R.string.profile_remove_credit_card), 0, new DialogActionListener() {
                @Override
                public final void onAction() {
                    // The click is logged with item_name before the confirmation dialog opens, so
                    // it is recorded even if the user cancels.
                    String eventName = AnalyticsEvents.clickEvent;
                    String itemId = AnalyticsEvents.removeCardItem;
                    boolean analyticsEnabled = AppConfig.trackDebug;
                    Bundle bundle = new Bundle();
                    bundle.putString("item_name", itemId);
                    GlobalClass.getInstance().analytics.logEvent(eventName, bundle);
                    String title = getString(R.string.profile_remove_credit_card_popup_title);
                    String message = getString(R.string.profile_remove_credit_card_popup_content);
                    String cancelButton = getString(R.string.promotion_join_cancel);
                    String deleteButton = getString(R.string.profile_remove_credit_card);
                    // deleteCard runs only from the delete button's listener; the cancel slot is
                    // given no listener.
                    PopupDialogs.showTwoButtonsWithMessage(PaymentDetailFragment.this.getActivity(), title, message, cancelButton, null, deleteButton, new DialogButtonListener() {
                        @Override
                        public final void onClick() {
                            deleteCard();
                        }
                    });
                }
            }};
            Object method = Reflect.methodCache.get(227438410);
            if (method == null) {
                int offset = (ViewConfiguration.getScrollBarSize() >> 8) + 32;
                float length = PointF.length(0.0F, 0.0F);
                method = ((Class) Reflect.loadClass(offset, 11 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        (char) (View.getDefaultSize(0, 0) + 15001)))
                        .getMethod("OJ_", View.class, BaseActivity.class, java.lang.String.class, int.class,
                        DialogActionListener.class, java.lang.String.class, int.class,
                        DialogActionListener.class);
                Reflect.methodCache.put(227438410, method);
            }
            ((Method) method).invoke(null, args);
        } catch (java.lang.Throwable e) {
            java.lang.Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
        // Keeps the text before the last "(": "Visa (1234)" gives index 5, substring "Visa ",
        // trimmed to "Visa". A "(" at index 0, or no "(", keeps the whole name.
        int lastGroupIndex = cardName.lastIndexOf("(");
        if (lastGroupIndex > 0) {
            String name = cardName.substring(0, lastGroupIndex);
            nicknameEdit.setText(name.trim());
        } else {
            nicknameEdit.setText(cardName);
        }
        // Only afterTextChanged acts: after each edit it passes the field and its layout to the
        // reflected helper.
        nicknameEdit.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public final void beforeTextChanged(java.lang.CharSequence s, int start, int count, int after) {

            }
            @Override
            public final void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {

            }
            @Override
            public final void afterTextChanged(android.text.Editable s) {
                try {
                    Object[] args = {nicknameEdit, nicknameInputLayout};
                    Object method = Reflect.methodCache.get(-1216590528);
                    if (method == null) {
                        method = ((Class) Reflect.loadClass(32 - Gravity.getAbsoluteGravity(0, 0),
                                11 - (android.os.Process.myTid() >> 22),
                                (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 15001)))
                                .getMethod("isWrapperType", CustomEditText.class, InputLayout.class);
                        Reflect.methodCache.put(-1216590528, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (java.lang.Throwable e) {
                    java.lang.Throwable cause = e.getCause();
                    throw rethrow(cause != null ? cause : e);
                }
            }
        });
        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Focuses the nickname with the keyboard each time the screen resumes; onPause hides it
        // again so it does not stay open after leaving.
        AppUtils.showKeyboard(getActivity(), nicknameEdit);
    }

    @Override
    public final void onPause() {
        super.onPause();
        AppUtils.hideKeyboard(getActivity());
    }

    @Override
    public final java.lang.String getMainButtonText() {
        // Label for the shared main button that triggers the update.
        return getString(R.string.profile_update_credit_card);
    }

    @Override
    public final MainButtonCallback getMainButtonCallback() {
        // Each call builds a new callback and also stores it in the inherited field before
        // returning it.
        mainButtonCallback = new MainButtonCallback() {
            @Override
            public final void onButtonClick() {
                String eventName = AnalyticsEvents.clickEvent;
                String itemId = AnalyticsEvents.updateCardItem;
                boolean analyticsEnabled = AppConfig.trackDebug;
                Bundle bundle = new Bundle();
                bundle.putString("item_name", itemId);
                GlobalClass.getInstance().analytics.logEvent(eventName, bundle);
                boolean nicknameValid = true;
                // An empty nickname is not sent; the helper gets the field, its layout, the
                // nickname label, a null String and the activity.
                if (TextUtils.isEmpty(nicknameEdit.getText().toString())) {
                    nicknameValid = false;
                    try {
                        Object[] args = {nicknameEdit, nicknameInputLayout, getString(R.string.profile_credit_card_nickname), null, getActivity()};
                        Object method = Reflect.methodCache.get(-1157400088);
                        if (method == null) {
                            method = ((Class) Reflect.loadClass(View.resolveSizeAndState(0, 0, 0) + 32,
                                    11 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    (char) (15001 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))))
                                    .getMethod("ArrayList", CustomEditText.class, InputLayout.class,
                                    java.lang.String.class, java.lang.String.class, Context.class);
                            Reflect.methodCache.put(-1157400088, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (java.lang.Throwable e) {
                        java.lang.Throwable cause = e.getCause();
                        throw rethrow(cause != null ? cause : e);
                    }
                }
                errorMessage = "";

                if (nicknameValid) {
                    errorHintView.setVisibility(View.GONE);

                    // Checked before any request or loading indicator, so an offline click only
                    // shows the error.
                    if (!NetworkChecker.isConnected(getActivity())) {
                        showError(getString(R.string.no_network_msg));
                        return;
                    }

                    UpdateCreditCardRequest request = new UpdateCreditCardRequest();
                    request.bindingId = bindingId;
                    request.nickname = nicknameEdit.getText().toString();
                    // An empty field counts as 0. Text that does not parse moves focus to the
                    // amount field and sends nothing.
                    double amount;
                    try {
                        amount = TextUtils.isEmpty(amountEdit.getText().toString()) ? 0 : java.lang.Double.parseDouble(amountEdit.getText().toString());
                    } catch (NumberFormatException e) {
                        amountEdit.requestFocus();
                        return;
                    }
                    // For example, "12.5" sends hasAmount true with 12.5, while "" or "0" both
                    // send hasAmount false with 0.0.
                    if (amount != 0) {
                        request.hasAmount = true;
                        request.amount = amount;
                    } else {
                        request.hasAmount = false;
                        request.amount = amount;
                    }
                    // Loading stays up until the callback below hides it.
                    showLoading();
                    ApiManager.getInstance(getActivity()).updateCreditCard(request, new ApiCallback() {
                        @Override
                        public final void onResult(ApiResult returnValue) {
                            // The callback can arrive after the fragment has left its activity;
                            // returning then avoids using a null activity.
                            if (getActivity() == null) {
                                return;
                            }
                            if (getActivity() != null)
                                ((BaseActivity) getActivity()).hideLoading();

                            // A null result only hides loading and leaves the screen unchanged.
                            UpdateCreditCardResult result = (UpdateCreditCardResult) returnValue;
                            if (result != null) {
                                if (result.success) {
                                    MainActivity activity = (MainActivity) getActivity();
                                    // The message is read before onBackPressed while the fragment
                                    // is still attached; the snackbar is then shown on the
                                    // activity.
                                    String successMessage = getString(R.string.setting_page_credit_card_update_success);
                                    activity.onBackPressed();
                                    activity.showSnackBar(successMessage);
                                } else {
                                    showError(result.message);
                                }
                            }
                        }
                    });

                    java.lang.String screenName = PaymentDetailFragment.this.screenName;
                    boolean debugEnabled = AppConfig.debug;
                } else if (!TextUtils.isEmpty(errorMessage)) {
                    errorHintView.setText(errorMessage);
                    errorHintView.setVisibility(View.VISIBLE);
                }
            }
        };
        return mainButtonCallback;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Checks the network, shows loading and asks the server to remove the card by bindingId; the
     * result is handled in the callback.
     */
    private void deleteCard() {
        if (!NetworkChecker.isConnected(getActivity())) {
            showError(getString(R.string.no_network_msg));
            return;
        }

        showLoading();
        ApiManager.getInstance(getActivity()).removeCreditCard(bindingId, new ApiCallback() {
            @Override
            public final void onResult(ApiResult returnValue) {
                if (getActivity() == null) {
                    return;
                }
                if (getActivity() != null)
                    ((BaseActivity) getActivity()).hideLoading();

                Object result = returnValue;
                if (result != null) {
                    if (getActivity() != null)
                        ((BaseActivity) getActivity()).hideLoading();

                    RemoveCreditCardResult ret = (RemoveCreditCardResult) result;
                    if (ret.success) {
                        // Closes the keyboard before leaving the screen.
                        AppUtils.hideKeyboard(getActivity());
                        MainActivity activity = (MainActivity) getActivity();
                        // Every "%s" in the template becomes the full cardName, e.g. "%s removed"
                        // with "Visa (1234)" gives "Visa (1234) removed".
                        String successMessage = getString(R.string.setting_remove_credit_card_success).replace("%s", cardName);
                        activity.onBackPressed();
                        activity.showSnackBar(successMessage);
                    } else {
                        showError(ret.message);
                    }
                }
            }
        });
    }

    // Rethrows any throwable without declaring it
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown)
            throws T {
        // The cast to T is unchecked, so the throwable leaves as-is, checked or not; the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
 }
