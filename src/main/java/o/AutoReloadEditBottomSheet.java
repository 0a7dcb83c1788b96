/*
 * Shows an edit sheet for a card's existing auto-reload setting as a full-screen dialog anchored
 * at the bottom. The caller assigns selectedCard, autoReload and optionally dismissCallback before
 * the view is created. onCreateView then builds the views, wires three pickers (reload mode,
 * trigger balance and reload amount) and seeds the fields from autoReload. Each picker writes its
 * choice into shared index and amount fields, which the update button later passes to
 * DialogHelper.showUpdateDialog. The closing controls dismiss the dialog, and onDismiss forwards
 * to dismissCallback. Analytics records the screen name in onCreate and logs an event when
 * auto-reload is turned off.
 */
package o;

import java.lang.Throwable;

import common.AppConfig;

import common.BaseActivity;

import common.AnalyticsEvents;

import app.DialogHelper;

import common.Reflect;

import com.jaldara.revamp.GlobalClass;

import core.InputLayout;

import androidx.fragment.app.FragmentActivity;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jaldara.ph.R;
import com.jaldara.revamp.net.result.CreditCardListResult;
import com.jaldara.revamp.view.CustomEditText;
import com.jaldara.revamp.view.CustomTextView;

import java.lang.reflect.Method;
import java.util.ArrayList;

public final class AutoReloadEditBottomSheet extends BaseDialogFragment {
    private View backgroundView;
    private View btnLeft;
    /**
     * Read in onCreateView to pick the reload mode and to seed the amounts and payment method, so
     * it must be assigned before the view is created.
     */
    public com.jaldara.revamp.net.result.CardAutoReloadResult.CardAutoReload autoReload;
    /**
     * Optional, and called from onDismiss after the dialog closes.
     */
    public PopupDelegate dismissCallback;
    /**
     * Must be set before onCreateView, which reads its balance, name and image; it is also handed
     * to the turn-off and update dialogs.
     */
    public com.jaldara.revamp.net.result.CardListResult.CardObject selectedCard;
    private CustomEditText cardEditText;
    private InputLayout cardLayout;
    private View descLayout;
    private ImageView imageView;
    private boolean initialized = true;
    private int maxHeight;
    private int maxWidth;
    private View outsideView;
    private ImageView paymentMethodIcon;
    private CustomEditText paymentMethodEditText;
    View paymentReminderLayout;
    private CustomTextView turnOffView;
    InputLayout balanceBelowInputLayout;
    private CustomTextView updateButton;
    CustomEditText balanceAddEditText;
    InputLayout balanceAddLayout;
    CustomEditText reloadEditText;
    InputLayout reloadLayout;
    LinearLayout balanceBelowContainer;
    CustomEditText balanceBelowEditText;
    private CustomTextView titleView;
    private CustomTextView descView;
    View reloadDescLayout;
    /**
     * Kept in step with reloadModeIndex: true exactly when that index is 0.
     */
    boolean monthlyMode = false;
    /**
     * Shared option list for both amount pickers. triggerIndex and reloadAmountIndex are positions
     * in it, so index 2 means 1000.
     */
    int[] amountOptions = {300, 500, 1000};
    /**
     * Amounts passed to the update dialog. When both are 0, onCreateView copies them from
     * autoReload, and a picker choice replaces one of them with amountOptions at the chosen index.
     */
    int savedReloadAmount = 0;
    int savedTriggerBalance = 0;
    private String tag = this.getClass().getSimpleName();
    private ArrayList<CreditCardListResult.CreditCard> cardList = new ArrayList<>();
    private String pendingValue = null;
    private boolean userChanged = false;
    /**
     * Positions last chosen in the pickers, passed back to each picker when it opens.
     */
    int triggerIndex = 0;
    int reloadAmountIndex = 0;
    /**
     * Mode position: 0 is monthly and 1 is falls below, matching the order of the mode picker's
     * items. The default 1 agrees with monthlyMode being false.
     */
    int reloadModeIndex = 1;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A transparent window background leaves the inflated layout to draw everything visible
        // over the dimmed screen.
        this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = this.getDialog().getWindow().getAttributes();
        lp.dimAmount = 0.7f;
        // The window fills the screen and the content sits at the bottom.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM | Gravity.FILL_HORIZONTAL;
        this.getDialog().getWindow().setAttributes(lp);
        this.getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // Without FLAG_DIM_BEHIND, the dimAmount of 0.7 set above has no effect.
        this.getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.getDialog().setCanceledOnTouchOutside(true);
        // The feature must be requested before the dialog's content is set,
        // or the window throws.
        this.getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        Display display = this.getActivity().getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        int height = display.getHeight();
        // maxWidth is the full display width, and maxHeight is 80 percent of the display height,
        // truncated, so 1920 gives 1536.
        this.maxWidth = width;
        this.maxHeight = (int) (height * 0.8);
        View view = inflater.inflate(R.layout.bottom_sheet_auto_reload, null);
        this.backgroundView = view.findViewById(R.id.rl_bg);
        this.titleView = (CustomTextView) view.findViewById(R.id.tv_title);
        this.btnLeft = view.findViewById(R.id.btn_left);
        this.descView = (CustomTextView) view.findViewById(R.id.tv_desc);
        this.descLayout = view.findViewById(R.id.ll_desc);
        this.outsideView = view.findViewById(R.id.view_out_side);
        this.imageView = (ImageView) view.findViewById(R.id.iv_image);
        this.cardEditText = (CustomEditText) view.findViewById(R.id.et_card);
        this.cardLayout = (InputLayout) view.findViewById(R.id.til_card);
        this.updateButton = (CustomTextView) view.findViewById(R.id.tv_button);
        this.paymentMethodEditText = (CustomEditText) view.findViewById(R.id.et_payment_method);
        this.balanceAddEditText = (CustomEditText) view.findViewById(R.id.et_balance_add);
        this.balanceAddLayout = (InputLayout) view.findViewById(R.id.til_balance_add);
        this.reloadEditText = (CustomEditText) view.findViewById(R.id.et_reload);
        this.reloadLayout = (InputLayout) view.findViewById(R.id.til_reload);
        this.balanceBelowContainer = (LinearLayout) view.findViewById(R.id.ll_balance_below);
        this.balanceBelowEditText = (CustomEditText) view.findViewById(R.id.et_balance_below);
        this.balanceBelowInputLayout = (InputLayout) view.findViewById(R.id.til_balance_below);
        this.paymentMethodIcon = (ImageView) view.findViewById(R.id.iv_payment_method);
        this.turnOffView = (CustomTextView) view.findViewById(R.id.tv_turn_off);
        this.reloadDescLayout = view.findViewById(R.id.ll_reload_desc);
        this.paymentReminderLayout = view.findViewById(R.id.ll_payment_reminder);
        // Forces the root background view to the display width captured above.
        this.backgroundView.getLayoutParams().width = this.maxWidth;
        // These two fields are drawn without their default background drawable.
        this.cardEditText.setBackground(null);
        this.paymentMethodEditText.setBackground(null);
        // Mode picker: opens a two-item list, with monthly at position 0 and falls below at 1, and
        // passes reloadModeIndex as the current choice.
        View.OnClickListener spinnerClickListener = new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Each picker first hands its field pair to the reflectively resolved handler, and
                // only then opens its list dialog.
                invokeFieldHandler(reloadEditText, reloadLayout);

                ArrayList<String> spinnerItems = new ArrayList<>();
                spinnerItems.add(0, getString(R.string.pay_auto_reload_monthly));
                spinnerItems.add(1, getString(R.string.pay_auto_reload_falls_below));
                DialogHelper.showTextDialog((BaseActivity) getActivity(), null, spinnerItems, reloadModeIndex, (new View.OnClickListener() {
                    @Override
                    public final void onClick(View v1) {
                        // The tapped item's tag must be an Integer position. Monthly (0) hides the
                        // falls-below amount row, and any other value shows it.
                        reloadModeIndex = ((java.lang.Integer) v1.getTag()).intValue();
                        if (reloadModeIndex == 0) {
                            monthlyMode = true;
                            reloadEditText.setText(getString(R.string.pay_auto_reload_monthly));
                            balanceBelowContainer.setVisibility(View.GONE);
                        } else {
                            monthlyMode = false;
                            reloadEditText.setText(getString(R.string.pay_auto_reload_falls_below));
                            balanceBelowContainer.setVisibility(View.VISIBLE);
                        }
                    }
                }));
            }
        };
        this.reloadEditText.setOnClickListener(spinnerClickListener);
        // Trigger balance picker: lists every amountOptions entry formatted as a balance. Choosing
        // position 1 sets triggerIndex to 1, shows the formatted 500 and stores 500 in
        // savedTriggerBalance.
        View.OnClickListener balanceBelowClickListener = new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                invokeFieldHandler(balanceBelowEditText, balanceBelowInputLayout);

                ArrayList<String> spinnerItems = new ArrayList<>();
                for (int i = 0; i < amountOptions.length; ++i) {
                    spinnerItems.add(CardUtils.formatBalance(amountOptions[i], getContext()));
                }

                DialogHelper.showTextDialog((BaseActivity) getActivity(), null, spinnerItems, triggerIndex, (new View.OnClickListener() {
                    @Override
                    public final void onClick(View v1) {
                        triggerIndex = ((java.lang.Integer) v1.getTag()).intValue();
                        balanceBelowEditText.setText(CardUtils.formatBalance(amountOptions[triggerIndex], getContext()));
                        savedTriggerBalance = amountOptions[triggerIndex];
                    }
                }));
            }
        };
        this.balanceBelowEditText.setOnClickListener(balanceBelowClickListener);
        // Reload amount picker: it offers the same options as the trigger picker but keeps its own
        // index, so the two choices stay independent and only savedReloadAmount changes.
        View.OnClickListener balanceAddClickListener = new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                invokeFieldHandler(balanceAddEditText, balanceAddLayout);

                ArrayList<String> amountList = new ArrayList<>();
                for (int i = 0; i < amountOptions.length; ++i) {
                    amountList.add(CardUtils.formatBalance(amountOptions[i], getContext()));
                }

                DialogHelper.showTextDialog((BaseActivity) getActivity(), null, amountList, reloadAmountIndex, (new View.OnClickListener() {
                    @Override
                    public final void onClick(View v1) {
                        reloadAmountIndex = ((java.lang.Integer) v1.getTag()).intValue();
                        balanceAddEditText.setText(CardUtils.formatBalance(amountOptions[reloadAmountIndex], getContext()));
                        savedReloadAmount = amountOptions[reloadAmountIndex];
                    }
                }));
            }
        };
        this.balanceAddEditText.setOnClickListener(balanceAddClickListener);
        this.turnOffView.setVisibility(View.VISIBLE);
        View.OnClickListener turnOffClickListener = new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Logs the turn-off event with the item name under the item_name key, then opens
                // the turn-off dialog for the selected card. The event is logged before that
                // dialog opens, whatever the user then chooses.
                String eventName = AnalyticsEvents.turnOffAutoReloadEvent;
                String itemName = AnalyticsEvents.turnOffAutoReloadItem;
                boolean analyticsEnabled = AppConfig.trackDebug;
                Bundle bundle = new Bundle();
                bundle.putString("item_name", itemName);
                GlobalClass.getInstance().analytics.logEvent(eventName, bundle);
                DialogHelper.showTurnOffDialog((BaseActivity) getActivity(), selectedCard);
            }
        };
        this.turnOffView.setOnClickListener(turnOffClickListener);
        // The left button and the outside area both just dismiss the dialog, which in turn runs
        // onDismiss and so dismissCallback.
        View.OnClickListener outsideClickListener = new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                getDialog().dismiss();
            }
        };
        this.btnLeft.setOnClickListener(outsideClickListener);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                getDialog().dismiss();
            }
        };
        this.outsideView.setOnClickListener(onClickListener);
        final View.OnClickListener updateClickListener = new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // When the card's currency equals "---", the update tap does nothing. Otherwise
                // the saved amounts and the mode index go to the update dialog.
                if (!selectedCard.getCurrency().equals("---")) {
                    final AutoReloadEditBottomSheet sheet = AutoReloadEditBottomSheet.this;
                    DialogHelper.showUpdateDialog((BaseActivity) getActivity(), selectedCard, autoReload, savedTriggerBalance, savedReloadAmount, reloadModeIndex, new PopupDelegate() {
                        @Override
                        public final void onDismiss() {
                            if (sheet.reloadDescLayout != null) {
                                View reminderLayout = sheet.paymentReminderLayout;
                            }
                        }
                    });
                }
            }
        };
        this.updateButton.setOnClickListener(updateClickListener);
        com.jaldara.revamp.net.result.CardListResult.CardObject selectedCard = this.selectedCard;

        this.cardEditText.setText(CardUtils.balanceText(selectedCard, this.getContext()));
        this.cardLayout.setHint(CardUtils.displayName(selectedCard));
        CardUtils.loadCardImage(selectedCard, this.imageView);
        this.selectedCard = selectedCard;

        // Monthly settings switch the sheet to mode 0 and hide the falls-below row. Otherwise the
        // defaults stay: mode 1 with the row visible.
        if (this.autoReload.isMonthlyReload()) {
            this.reloadModeIndex = 0;
            this.monthlyMode = true;
            this.reloadEditText.setText(getString(R.string.pay_auto_reload_monthly));
            this.balanceBelowContainer.setVisibility(View.GONE);
        } else {
            this.reloadEditText.setText(getString(R.string.pay_auto_reload_falls_below));
        }

        // Seeds the amounts only when neither has been set yet, so values already chosen in this
        // instance survive a second onCreateView. For example, a trigger balance of 500 and a
        // reload amount of 1000 fill both fields and both saved values.
        if (this.savedReloadAmount == 0 && this.savedTriggerBalance == 0) {
            this.balanceAddEditText.setText(CardUtils.formatBalance(this.autoReload.getReloadAmount(), this.getContext()));
            this.savedReloadAmount = this.autoReload.getReloadAmount();
            this.balanceBelowEditText.setText(CardUtils.formatBalance(this.autoReload.getTriggerBalance(), this.getContext()));
            this.savedTriggerBalance = this.autoReload.getTriggerBalance();
        }

        this.updateButton.setText(getString(R.string.btn_update));

        if (this.autoReload != null) {
            this.paymentMethodEditText.setText(this.autoReload.getBindingName());
        }

        return view;
    }

    // Resolves the field handler method reflectively once, caches it, and calls it with the given field pair
    private static void invokeFieldHandler(CustomEditText editText, InputLayout inputLayout) {
        try {
            Object[] args = {editText, inputLayout};
            // The resolved Method is cached under a fixed integer key in Reflect.methodCache, so
            // later calls skip the reflective lookup.
            Object method = Reflect.methodCache.get(132376968);
            if (method == null) {
                // On a cache miss, the class comes from Reflect.loadClass, and the public method
                // getDrawableState that takes these two field types is looked up on it and invoked
                // with a null receiver.
                method = ((Class) Reflect.loadClass(32, 11, (char) 15001))
                        .getMethod("getDrawableState", CustomEditText.class, InputLayout.class);
                Reflect.methodCache.put(132376968, method);
            }
            ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            // Reflective calls wrap the handler's own exception in an InvocationTargetException.
            // Unwrapping the cause rethrows the original, and sneakyThrow lets a checked one pass
            // without a throws clause.
            Throwable cause = e.getCause();
            throw AutoReloadEditBottomSheet.<RuntimeException>sneakyThrow(cause != null ? cause : e);
        }
    }

    /**
     * The cast to T is erased, so the Throwable is thrown unchanged whatever its type. The
     * RuntimeException return type only lets callers write throw before the call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Runs the base dismissal first, then notifies dismissCallback if one was set; a null callback
     * is skipped.
     */
    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (this.dismissCallback != null) {
            this.dismissCallback.onDismiss();
        }

    }

    /**
     * Records this screen's name for analytics. When the fragment is not yet attached,
     * GlobalClass.currentActivity is used instead, and with neither available nothing is recorded.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = this.getActivity();
        boolean analyticsEnabled = AppConfig.trackDebug;
        if (activity == null) {
            activity = GlobalClass.currentActivity;
        }

        if (activity != null) {
            GlobalClass.getInstance().analytics.setCurrentScreen(activity, "Pay_Auto Reload Bottom Sheet (Edit)", null);
        }

    }
}
