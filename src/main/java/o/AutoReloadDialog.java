/*
 * Bottom-sheet dialog for setting up automatic reload of a card. Callers fill the public fields
 * (card, autoReload, reloadType, the saved amounts and dismissListener) before the view is built.
 * onCreateView then sets up a full-screen dimmed window, inflates the layout, binds its views and
 * fills them from those fields. The close, outside and confirm views get listeners that hold this
 * dialog, and onDismiss passes the dismissal on to dismissListener.
 */
package o;

import java.lang.Throwable;

import common.Reflect;

import core.InputLayout;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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
import android.widget.LinearLayout;

import com.jaldara.ph.R;
import com.jaldara.revamp.net.result.CardAutoReloadResult;
import com.jaldara.revamp.net.result.CardListResult;
import com.jaldara.revamp.net.result.CreditCardListResult;
import com.jaldara.revamp.view.CustomEditText;
import com.jaldara.revamp.view.CustomTextView;

import java.lang.reflect.Method;
import java.util.ArrayList;

public final class AutoReloadDialog extends BaseDialogFragment {

    private String tag;
    private View backgroundView, descLayout, closeButton, outsideView, reloadDescLayout, paymentReminderLayout;
    private CustomEditText cardEditText, paymentMethodEditText, balanceAddEditText, balanceBelowEditText, reloadEditText;
    private LinearLayout balanceBelowLayout;
    private CustomTextView titleView, turnOffText, confirmButton;
    private CustomTextView descText;
    private boolean isActive;
    private int screenWidth, maxHeight;
    private ImageView cardImageView, paymentMethodImage;
    private InputLayout cardInputLayout, balanceAddInputLayout, balanceBelowInputLayout;

    /**
     * Starts with zero saved amounts and reloadType 0, so unless a caller changes them,
     * onCreateView takes the monthly branch and seeds both amounts from autoReload.
     */
    public AutoReloadDialog() {
        this.tag = getClass().getSimpleName();
        this.savedReloadAmount = 0;
        this.isActive = true;
        this.savedTriggerBalance = 0;
        this.reloadType = 0;
        this.pending = false;
        this.amounts = new int[]{300, 500, 1000};
        this.thresholds = new int[]{50, 100, 300, 500, 1000};
        this.cards = new ArrayList<CreditCardListResult.CreditCard>();
        this.errorMessage = null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // The window gets a transparent background so only the inflated sheet draws. It fills the
        // screen, sits at the bottom and dims what is behind it by 0.7, and a tap outside cancels
        // it.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.dimAmount = 0.7f;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM | Gravity.FILL_HORIZONTAL;
        getDialog().getWindow().setAttributes(layoutParams);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        final Display screen = getActivity().getWindowManager().getDefaultDisplay();
        int screenW = screen.getWidth(), screenH = screen.getHeight();
        // Sheet width equals the full display width and is applied to the background view below.
        screenWidth = (screenW * 1);// my dialog is full in screen's width
        // Height cap of 80 percent of the display height, truncated to int: a 2000-pixel-tall
        // display gives 1600.
        maxHeight = (int) (screenH * 0.8);
        View view = inflater.inflate(R.layout.bottom_sheet_auto_reload, null);
        backgroundView = view.findViewById(R.id.rl_bg);
        titleView = (CustomTextView) view.findViewById(R.id.tv_title);
        closeButton = view.findViewById(R.id.btn_left);
        descText = (CustomTextView) view.findViewById(R.id.tv_desc);
        descLayout = view.findViewById(R.id.ll_desc);
        outsideView = view.findViewById(R.id.view_out_side);
        cardImageView = (ImageView) view.findViewById(R.id.iv_image);
        cardEditText = (CustomEditText) view.findViewById(R.id.et_card);
        cardInputLayout = (InputLayout) view.findViewById(R.id.til_card);
        confirmButton = (CustomTextView) view.findViewById(R.id.tv_button);
        paymentMethodEditText = (CustomEditText) view.findViewById(R.id.et_payment_method);
        balanceAddEditText = (CustomEditText) view.findViewById(R.id.et_balance_add);
        balanceAddInputLayout = (InputLayout) view.findViewById(R.id.til_balance_add);
        balanceBelowEditText = (CustomEditText) view.findViewById(R.id.et_balance_below);
        balanceBelowInputLayout = (InputLayout) view.findViewById(R.id.til_balance_below);
        paymentMethodImage = (ImageView) view.findViewById(R.id.iv_payment_method);
        balanceBelowLayout = (LinearLayout) view.findViewById(R.id.ll_balance_below);
        reloadEditText = (CustomEditText) view.findViewById(R.id.et_reload);
        turnOffText = (CustomTextView) view.findViewById(R.id.tv_turn_off);
        reloadDescLayout = view.findViewById(R.id.ll_reload_desc);
        paymentReminderLayout = view.findViewById(R.id.ll_payment_reminder);
        backgroundView.getLayoutParams().width = screenWidth;
        // Both description rows start hidden each time the view is built.
        reloadDescLayout.setVisibility(View.GONE);
        paymentReminderLayout.setVisibility(View.GONE);
        // reloadType 0 labels the mode as monthly and hides the below-balance row, since no
        // trigger balance applies. Any other value keeps that row and uses the falls-below label.
        if (this.reloadType == 0) {
            reloadEditText.setText(getString(R.string.pay_auto_reload_monthly));
            balanceBelowLayout.setVisibility(View.GONE);
        } else {
            reloadEditText.setText(getString(R.string.pay_auto_reload_falls_below));
        }

        // Bind each amount field to its input layout through a helper resolved at runtime
        try {
            Object[] args = {balanceAddEditText, balanceAddInputLayout};
            // Both blocks use this same cache key, so the method found by the first block is
            // reused by the second, and the class lookup runs again only if the cache loses the
            // entry.
            Object method = Reflect.methodCache.get(-1216590528);
            if (method == null) {
                // On a cache miss the class is loaded through Reflect and its
                // isWrapperType(CustomEditText, InputLayout) method is fetched. The null receiver
                // means it runs as a static method on the field and its layout.
                method = ((Class) Reflect.loadClass(32 - TextUtils.getCapsMode("", 0, 0),
                        ExpandableListView.getPackedPositionGroup(0L) + 11,
                        (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 15001)))
                        .getMethod("isWrapperType", CustomEditText.class, InputLayout.class);
                Reflect.methodCache.put(-1216590528, method);
            }
            ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            // A reflective call wraps the helper's own exception as the cause, so that cause is
            // rethrown unchanged when present, otherwise the caught throwable itself.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        try {
            Object[] args = {balanceBelowEditText, balanceBelowInputLayout};
            Object method = Reflect.methodCache.get(-1216590528);
            if (method == null) {
                method = ((Class) Reflect.loadClass((ViewConfiguration.getTouchSlop() >> 8) + 32,
                        11 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                        (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 15001)))
                        .getMethod("isWrapperType", CustomEditText.class, InputLayout.class);
                Reflect.methodCache.put(-1216590528, method);
            }
            ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }

        // Removes any background drawable from the four input fields.
        balanceAddEditText.setBackground(null);
        balanceBelowEditText.setBackground(null);
        cardEditText.setBackground(null);
        paymentMethodEditText.setBackground(null);

        closeButton.setOnClickListener(new AutoReloadDialogCloseClickListener(this));
        outsideView.setOnClickListener(new OutsideClickListener(this));
        confirmButton.setOnClickListener(new AutoReloadDialogConfirmClickListener(this));
        // Card balance text, display name and image all come from the card field through
        // CardUtils.
        CardListResult.CardObject card = this.card;
        cardEditText.setText(CardUtils.balanceText(card, getContext()));
        cardInputLayout.setHint(CardUtils.displayName(card));
        CardUtils.loadCardImage(card, cardImageView);
        // Seeding runs only while both saved values are zero. Amounts a caller set earlier, say
        // savedReloadAmount 500, are kept instead of being replaced by autoReload's values.
        if (savedReloadAmount == 0 && savedTriggerBalance == 0) {
            balanceAddEditText.setText(CardUtils.formatBalance(this.autoReload.getReloadAmount(), getContext()));
            savedReloadAmount = this.autoReload.getReloadAmount();
            balanceBelowEditText.setText(CardUtils.formatBalance(this.autoReload.getTriggerBalance(), getContext()));
            savedTriggerBalance = this.autoReload.getTriggerBalance();
        }
        confirmButton.setText(getString(R.string.btn_confirm));
        if (this.autoReload != null) {
            paymentMethodEditText.setText(this.autoReload.getBindingName());
        }

        // Both fields are written again from the saved values, so whichever branch ran above, the
        // shown text matches savedReloadAmount and savedTriggerBalance.
        balanceBelowEditText.setText(CardUtils.formatBalance(savedTriggerBalance, getContext()));
        balanceAddEditText.setText(CardUtils.formatBalance(savedReloadAmount, getContext()));
        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The listener is optional; with none set, only the base dismissal runs.
        PopupDelegate auto = this.dismissListener;
        if (auto != null) {
            auto.onDismiss();
        }
    }

    // Throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Returning RuntimeException lets callers write throw sneakyThrow(x), so the compiler
        // treats that path as ending; the erased cast lets checked exceptions through.
        throw (T) thrown;
    }

    /**
     * Notified from onDismiss after the base class handles the dismissal; may be null.
     */
    public PopupDelegate dismissListener;

    private ArrayList<CreditCardListResult.CreditCard> cards;
    public CardListResult.CardObject card;
    private int[] thresholds;
    /**
     * 0 selects the monthly mode in onCreateView; any other value selects the falls-below mode.
     */
    public int reloadType;
    private boolean pending;
    /**
     * Reload amount shown; when it and savedTriggerBalance are both zero, the fields are not yet
     * seeded.
     */
    public int savedReloadAmount;
    public int savedTriggerBalance;
    /**
     * Current auto-reload settings, which supply the initial amounts and the payment method's
     * binding name.
     */
    public CardAutoReloadResult.CardAutoReload autoReload;
    private int[] amounts;
    private String errorMessage;

}
