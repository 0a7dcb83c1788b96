/*
 * Shows a full-screen blurred dialog where the user types a custom amount, checks it against rules
 * chosen by transactionType, and passes an accepted value to callback.onAmountEntered before
 * dismissing. onCreateDialog inflates the layout and wires the submit button, the cancel button, a
 * text watcher and the keyboard Done action. It reads currencyLabel and transactionType only once,
 * so both public fields must be set before the dialog is created. Submit and Done run the same
 * logging and validation, and an error stays in errorText until the next edit hides it. The blur
 * getters give the base class values copied from its static defaults.
 */
package app;

import common.AnalyticsEvents;

import common.AppConfig;

import com.jaldara.revamp.GlobalClass;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.jaldara.revamp.view.CustomEditText;
import com.jaldara.revamp.view.CustomTextView;
import com.jaldara.revamp.view.blurView.BlurDialogFragment;

public final class AmountDialogFragment extends BlurDialogFragment {
    private View submitButton;
    private View cancelButton;
    /**
     * Receives the accepted amount. While it is null, input is still validated but nothing is
     * delivered and the dialog stays open.
     */
    public AmountCallback callback;
    private CustomTextView currencyText;
    CustomTextView errorText;
    CustomEditText amountInput;
    /**
     * Copied from BlurDialogFragment's static values when the fragment is constructed and returned
     * by the getters below, so later changes to those statics do not reach an existing instance.
     */
    private int blurRadius = BlurDialogFragment.radius;
    private float downScaleFactor = BlurDialogFragment.downScaleFactor;
    private boolean dimmingEnabled = BlurDialogFragment.dimming;
    private boolean debugEnabled = BlurDialogFragment.debug;
    /**
     * "RELOAD" enables the 300 to 10000 range check, and "TRANSFER" rejects zero and switches the
     * keyboard to decimal digits. Any other value, including the empty default, accepts every
     * parsed amount.
     */
    public java.lang.String transactionType = "";
    /**
     * Replaces the layout's currency text only when non-empty; the empty default keeps what the
     * layout shows.
     */
    public java.lang.String currencyLabel = "";

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = new Dialog(this.getActivity());
        // With no title and a transparent window background, only the inflated layout draws over
        // the blurred backdrop.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = this.getActivity().getLayoutInflater().inflate(com.jaldara.ph.R.layout.dialog_amount_custom, null);
        this.submitButton = view.findViewById(com.jaldara.ph.R.id.tv_button);
        this.cancelButton = view.findViewById(com.jaldara.ph.R.id.btn_left);
        this.errorText = view.findViewById(com.jaldara.ph.R.id.tv_error);
        this.currencyText = view.findViewById(com.jaldara.ph.R.id.tv_currency);
        this.amountInput = view.findViewById(com.jaldara.ph.R.id.et_custom_amount);
        this.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Each tap logs the analytics event first, whether or not the amount later passes
                // validation.
                java.lang.String eventName = AnalyticsEvents.customAmountEvent;
                java.lang.String itemName = AnalyticsEvents.customAmountItem;
                boolean bool = AppConfig.trackDebug;
                Bundle bundle = new Bundle();
                bundle.putString("item_name", itemName);
                GlobalClass.getInstance().analytics.logEvent(eventName, bundle);
                java.lang.String input = AmountDialogFragment.this.amountInput.getText().toString();
                // flag marks an accepted amount, and amount stays 0.0 unless parsing succeeds.
                boolean flag = false;
                double amount = 0.0;
                if(TextUtils.isEmpty(input)) {
                    // The keypad_error template has its %s replaced by the custom_amount label;
                    // unparsable text gets the same message below.
                    java.lang.String error = AmountDialogFragment.this.getString(com.jaldara.ph.R.string.keypad_error).replace("%s", AmountDialogFragment.this.getString(com.jaldara.ph.R.string.custom_amount));
                    AmountDialogFragment.this.errorText.setText(error);
                    AmountDialogFragment.this.errorText.setVisibility(View.VISIBLE);
                } else {
                    try {
                        amount = java.lang.Double.parseDouble(input);
                    } catch (java.lang.NumberFormatException e) {
                        AmountDialogFragment.this.errorText.setText(AmountDialogFragment.this.getString(com.jaldara.ph.R.string.keypad_error).replace("%s", AmountDialogFragment.this.getString(com.jaldara.ph.R.string.custom_amount)));
                        AmountDialogFragment.this.errorText.setVisibility(View.VISIBLE);
                        // Returning here skips the range checks, because amount was never
                        // assigned.
                        return;
                    }
                    if(AmountDialogFragment.this.transactionType.equals("RELOAD")) {
                        // Amounts from 300 to 10000 inclusive pass. Outside that range the message
                        // depends on whether the value is a whole multiple of 100: 200 gets
                        // pay_reload_other_amount_error, while 250 or 10000.5 gets
                        // pay_reload_custom_amount_error.
                        if(amount < 300.0 || amount > 10000.0) {
                            if(amount % 100.0 == 0.0) {
                                java.lang.String error = AmountDialogFragment.this.getString(com.jaldara.ph.R.string.pay_reload_other_amount_error);
                                AmountDialogFragment.this.errorText.setText(error);
                                AmountDialogFragment.this.errorText.setVisibility(View.VISIBLE);
                            } else {
                                java.lang.String error = AmountDialogFragment.this.getString(com.jaldara.ph.R.string.pay_reload_custom_amount_error);
                                AmountDialogFragment.this.errorText.setText(error);
                                AmountDialogFragment.this.errorText.setVisibility(View.VISIBLE);
                            }
                        } else {
                            flag = true;
                        }
                    } else {
                        // Only a TRANSFER of exactly 0 is rejected; a nonzero transfer or any
                        // other type passes.
                        if(!AmountDialogFragment.this.transactionType.equals("TRANSFER") || amount != 0.0D) {
                            flag = true;
                        } else {
                            java.lang.String error = AmountDialogFragment.this.getString(com.jaldara.ph.R.string.pay_transfer_invalid_amount);
                            AmountDialogFragment.this.errorText.setText(error);
                            AmountDialogFragment.this.errorText.setVisibility(View.VISIBLE);
                        }
                    }
                }
                // The callback runs before dismiss, so it sees the dialog still showing.
                if(flag && AmountDialogFragment.this.callback != null) {
                    AmountDialogFragment.this.callback.onAmountEntered(amount);
                    AmountDialogFragment.this.getDialog().dismiss();
                }
            }
        });
        this.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Closes without calling the callback.
                AmountDialogFragment.this.getDialog().dismiss();
            }
        });
        this.amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public final void afterTextChanged(Editable editable) {
                // Any edit hides the previous error. INVISIBLE keeps the view's space in the
                // layout.
                AmountDialogFragment.this.errorText.setVisibility(View.INVISIBLE);
                // Allow at most two digits after the decimal point
                if (editable != null) {
                    java.lang.String text = editable.toString();
                    int dotIndex = text.indexOf(".");
                    // A value above 0 skips both text with no dot (-1) and text that starts with a
                    // dot (0).
                    if (dotIndex > 0) {
                        int decimals = (text.length() - dotIndex) - 1;
                        if (decimals > 2) {
                            // Only the third decimal digit is removed. That edit calls
                            // afterTextChanged again, so pasted "1.2345" becomes "1.235" and then
                            // "1.23".
                            editable.delete(dotIndex + 3, dotIndex + 4);
                        }
                    }
                }
            }
        });
        this.amountInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Other IME actions return false so the system handles them as usual. Done is
                // consumed with true even when validation fails.
                if (i != EditorInfo.IME_ACTION_DONE) {
                    return false;
                }
                // Same logging and validation as the submit button, so a rule change must be made
                // in both places.
                java.lang.String eventName = AnalyticsEvents.customAmountEvent;
                java.lang.String itemName = AnalyticsEvents.customAmountItem;
                boolean bool = AppConfig.trackDebug;
                Bundle bundle = new Bundle();
                bundle.putString("item_name", itemName);
                GlobalClass.getInstance().analytics.logEvent(eventName, bundle);
                java.lang.String input = AmountDialogFragment.this.amountInput.getText().toString();
                boolean flag = false;
                double amount = 0.0;
                if(TextUtils.isEmpty(input)) {
                    java.lang.String error = AmountDialogFragment.this.getString(com.jaldara.ph.R.string.keypad_error).replace("%s", AmountDialogFragment.this.getString(com.jaldara.ph.R.string.custom_amount));
                    AmountDialogFragment.this.errorText.setText(error);
                    AmountDialogFragment.this.errorText.setVisibility(View.VISIBLE);
                } else {
                    try {
                        amount = java.lang.Double.parseDouble(input);
                    } catch (java.lang.NumberFormatException e) {
                        AmountDialogFragment.this.errorText.setText(AmountDialogFragment.this.getString(com.jaldara.ph.R.string.keypad_error).replace("%s", AmountDialogFragment.this.getString(com.jaldara.ph.R.string.custom_amount)));
                        AmountDialogFragment.this.errorText.setVisibility(View.VISIBLE);
                        return true;
                    }
                    if (AmountDialogFragment.this.transactionType.equals("RELOAD")) {
                        if (amount < 300.0 || amount > 10000.0) {
                            if (amount % 100.0 == 0.0) {
                                java.lang.String error = AmountDialogFragment.this.getString(com.jaldara.ph.R.string.pay_reload_other_amount_error);
                                AmountDialogFragment.this.errorText.setText(error);
                                AmountDialogFragment.this.errorText.setVisibility(View.VISIBLE);
                            } else {
                                java.lang.String error = AmountDialogFragment.this.getString(com.jaldara.ph.R.string.pay_reload_custom_amount_error);
                                AmountDialogFragment.this.errorText.setText(error);
                                AmountDialogFragment.this.errorText.setVisibility(View.VISIBLE);
                            }
                        } else {
                            flag = true;
                        }
                    } else {
                        if (!AmountDialogFragment.this.transactionType.equals("TRANSFER") || amount != 0.0D) {
                            flag = true;
                        } else {
                            java.lang.String error = AmountDialogFragment.this.getString(com.jaldara.ph.R.string.pay_transfer_invalid_amount);
                            AmountDialogFragment.this.errorText.setText(error);
                            AmountDialogFragment.this.errorText.setVisibility(View.VISIBLE);
                        }
                    }
                }
                if (flag && AmountDialogFragment.this.callback != null) {
                    AmountDialogFragment.this.callback.onAmountEntered(amount);
                    AmountDialogFragment.this.getDialog().dismiss();
                }
                return true;
            }
        });
        if (!TextUtils.isEmpty(this.currencyLabel)) {
            AmountDialogFragment.this.currencyText.setText(AmountDialogFragment.this.currencyLabel);
        }
        // Only TRANSFER overrides the layout's input type, setting digits with a decimal point.
        if (this.transactionType.equals("TRANSFER")) {
            this.amountInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
        AppUtils.showKeyboard(this.getActivity(), this.amountInput);
        dialog.setContentView(view);
        return dialog;
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            // The dialog window fills the screen on each start.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public final void onResume() {
        this.getActivity().getWindowManager().getDefaultDisplay();
        super.onResume();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    /**
     * These four overrides return the blur settings held in the fields above.
     */
    @Override
    public final boolean isDebugEnable() {
        return this.debugEnabled;
    }

    @Override
    public final boolean isDimmingEnable() {
        return this.dimmingEnabled;
    }

    @Override
    public final float getDownScaleFactor() {
        return this.downScaleFactor;
    }

    @Override
    public final int getBlurRadius() {
        return this.blurRadius;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
    }

    @Override
    public final boolean isActionBarBlurred() {
        return true;
    }
}
