/*
 * Shows a full-screen bottom-sheet dialog where the user sets up auto reload for one card. The
 * reload mode, the two amounts and the paying credit card are chosen through separate click
 * listeners, which write back into this sheet's package-private fields. onCreateView builds the
 * views and applies defaults. onResume fetches the user's credit cards, and CreditCardsCallback
 * hands the first fully verified one to updateCardSelection. NickNameClickListener then either
 * submits the auto-reload request or starts adding a card. onDismiss notifies an optional
 * PopupDelegate.
 */
package o;

import com.google.android.material.textfield.TextInputLayout;
import common.BaseActivity;

import common.AppConfig;

import com.jaldara.revamp.GlobalClass;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import android.content.DialogInterface;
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
import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.net.result.CardListResult;
import com.jaldara.revamp.net.result.CreditCardListResult;
import com.jaldara.revamp.view.CustomEditText;
import com.jaldara.revamp.view.CustomTextView;

import java.util.ArrayList;


public final class AutoReloadBottomSheet extends DialogFragment {
    private java.lang.String tag = getClass().getSimpleName();
    private int screenWidth;
    /**
     * Set to 80% of the display height in onCreateView; for example, a 2000-pixel-high display
     * gives 1600.
     */
    private int maxHeight;
    /**
     * Must be assigned before the sheet is shown: onCreateView reads it without a null check, and
     * NickNameClickListener reads its currency and card number.
     */
    public CardListResult.CardObject cardObject;
    /**
     * Optional; when set, it is told after each dismissal of the dialog.
     */
    public PopupDelegate dismissCallback;
    /**
     * Each analytics screen is logged at most once per sheet instance, even though
     * updateCardSelection runs on every card-list fetch.
     */
    private boolean cardScreenLogged = false;
    private boolean summaryScreenLogged = false;
    /**
     * Written by ThresholdClickListener from the balance-add picker and sent as the request's
     * reloadAmount.
     */
    int selectedThreshold;
    /**
     * Written by AmountPickerClickListener from the balance-below picker and sent as the request's
     * thresholdAmount.
     */
    int selectedAmount;
    ArrayList<CreditCardListResult.CreditCard> allCards = new ArrayList<>();
    /**
     * Rebuilt from allCards by CreditCardsCallback; its first element becomes the selected card.
     */
    ArrayList<CreditCardListResult.CreditCard> fullyVerifiedCards = new ArrayList<>();
    /**
     * Null means no-card state: the button then starts the add-card flow instead of submitting the
     * request.
     */
    CreditCardListResult.CreditCard selectedCard = null;
    java.lang.String nickName = null;
    int cardIndex;
    private CustomTextView buttonText;
    CustomEditText reloadEditText;
    TextInputLayout reloadInputLayout;
    CustomEditText balanceAddEditText;
    TextInputLayout balanceAddInputLayout;
    CustomEditText balanceBelowEditText;
    TextInputLayout balanceBelowInputLayout;
    private CustomEditText paymentMethodEditText;
    private CustomEditText cardEditText;
    private TextInputLayout cardInputLayout;
    private ImageView cardImage;
    private ImageView paymentMethodIcon;
    private View closeButton;
    private View backgroundView;
    LinearLayout balanceBelowLayout;
    NickNameDialog nickNameDialog;
    WebDialog paymentWebDialog;
    private View outsideView;
    /**
     * Sent as the request's monthly flag; it is true only after the monthly row is chosen in the
     * reload-mode picker.
     */
    boolean isMonthly;
    private CustomTextView titleText;
    private CustomTextView descText;
    private View descContainer;

    /**
     * Option list shared by both amount pickers; a picked row's tag is used as an index into this
     * array.
     */
    int[] thresholdValues;
    /**
     * Preselected row of the balance-below picker, updated on each pick.
     */
    int amountPickerIndex;
    /**
     * Preselected row of the balance-add picker; ReloadModeClickListener does not use it.
     */
    int reloadModeIndex;

    private boolean reloadEnabled;
    private boolean pendingLoad;
    /**
     * 0 means monthly, any other value means falls below; the default 1 matches the falls-below
     * text set in onCreateView.
     */
    int reloadMode;

    public AutoReloadBottomSheet() {
        super();
        this.isMonthly = false;
        this.reloadEnabled = true;
        this.pendingLoad = false;
        this.thresholdValues = new int[] {300, 500, 1000};
        this.selectedThreshold = 0;
        this.selectedAmount = 0;
        this.amountPickerIndex = 0;
        this.reloadModeIndex = 0;
        this.reloadMode = 1;
        this.cardIndex = 0;
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // A transparent window background with a dimmed, full-size window leaves the inflated
        // layout to draw the sheet itself, anchored to the bottom.
        this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        final WindowManager.LayoutParams attributes = this.getDialog().getWindow().getAttributes();
        attributes.dimAmount = 0.7f;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.BOTTOM | Gravity.FILL_HORIZONTAL;
        this.getDialog().getWindow().setAttributes(attributes);
        this.getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        this.getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Touching outside the window cancels it; outsideView also has its own close listener for
        // taps inside the full-size window.
        this.getDialog().setCanceledOnTouchOutside(true);
        this.getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        final Display defaultDisplay = this.getActivity().getWindowManager().getDefaultDisplay();
        final int width = defaultDisplay.getWidth();
        final int height = defaultDisplay.getHeight();
        this.screenWidth = width;
        this.maxHeight = (int)(height * 0.8);
        final View inflate = layoutInflater.inflate(R.layout.bottom_sheet_auto_reload, null);
        this.backgroundView = inflate.findViewById(R.id.rl_bg);
        this.titleText = (CustomTextView)inflate.findViewById(R.id.tv_title);
        this.closeButton = inflate.findViewById(R.id.btn_left);
        this.descText = (CustomTextView)inflate.findViewById(R.id.tv_desc);
        this.descContainer = inflate.findViewById(R.id.ll_desc);
        this.outsideView = inflate.findViewById(R.id.view_out_side);
        this.cardImage = (ImageView)inflate.findViewById(R.id.iv_image);
        this.cardEditText = (CustomEditText)inflate.findViewById(R.id.et_card);
        this.cardInputLayout = (TextInputLayout)inflate.findViewById(R.id.til_card);
        this.buttonText = (CustomTextView)inflate.findViewById(R.id.tv_button);
        this.reloadEditText = (CustomEditText)inflate.findViewById(R.id.et_reload);
        this.reloadInputLayout = (TextInputLayout)inflate.findViewById(R.id.til_reload);
        this.paymentMethodEditText = (CustomEditText)inflate.findViewById(R.id.et_payment_method);
        this.balanceAddEditText = (CustomEditText)inflate.findViewById(R.id.et_balance_add);
        this.balanceAddInputLayout = (TextInputLayout)inflate.findViewById(R.id.til_balance_add);
        this.balanceBelowLayout = (LinearLayout)inflate.findViewById(R.id.ll_balance_below);
        this.balanceBelowEditText = (CustomEditText)inflate.findViewById(R.id.et_balance_below);
        this.balanceBelowInputLayout = (TextInputLayout)inflate.findViewById(R.id.til_balance_below);
        this.paymentMethodIcon = (ImageView)inflate.findViewById(R.id.iv_payment_method);
        // The sheet background is stretched to the full display width read just above.
        this.backgroundView.getLayoutParams().width = this.screenWidth;
        this.paymentMethodEditText.setBackground(null);
        this.cardEditText.setBackground(null);
        // Each picker field opens its own dialog; the listeners keep this sheet and modify its
        // fields directly, so the views must be bound before these lines.
        this.reloadEditText.setOnClickListener(new ReloadModeClickListener(this));
        this.balanceBelowEditText.setOnClickListener(new AmountPickerClickListener(this));
        this.balanceAddEditText.setOnClickListener(new ThresholdClickListener(this));
        this.paymentMethodEditText.setOnClickListener(new AutoReloadBottomSheetCardPickerClickListener(this));
        this.closeButton.setOnClickListener(new AutoReloadBottomSheetCancelClickListener(this));
        this.outsideView.setOnClickListener(new AutoReloadBottomSheetCloseClickListener(this));
        this.buttonText.setOnClickListener(new NickNameClickListener(this));
        final CardListResult.CardObject cardObject = this.cardObject;
        // The top card field shows the balance and name of cardObject; a null cardObject fails
        // here.
        this.cardEditText.setText((java.lang.CharSequence)CardUtils.balanceText(cardObject, this.getContext()));
        this.cardInputLayout.setHint(CardUtils.displayName(cardObject));
        CardUtils.loadCardImage(cardObject, this.cardImage);
        this.cardObject = cardObject;
        this.reloadEditText.setText((java.lang.CharSequence)this.getString(R.string.pay_auto_reload_falls_below));
        // Both values are still 0 only before the first pick, so defaults apply once: both amount
        // fields show 300 and both selections become 300.
        if (this.selectedThreshold == 0 && this.selectedAmount == 0) {
            this.balanceAddEditText.setText((java.lang.CharSequence)CardUtils.formatBalance(this.thresholdValues[0], this.getContext()).replace("---", ""));
            this.balanceBelowEditText.setText((java.lang.CharSequence)CardUtils.formatBalance(this.selectedThreshold = this.thresholdValues[0], this.getContext()).replace("---", ""));
            this.selectedAmount = this.thresholdValues[0];
        }
        this.buttonText.setText((java.lang.CharSequence)this.getString(R.string.btn_continue));
        // Starts in the no-card state; the card fetch started in onResume replaces it once
        // verified cards arrive.
        this.updateCardSelection(null);
        return inflate;
    }

    /**
     * Switches the sheet between the no-card state (null) and a selected card, updating the
     * payment field, its icon and the button text, and logs the matching analytics screen the
     * first time each state is shown.
     */
    final void updateCardSelection(final CreditCardListResult.CreditCard selectedCard) {
        if (selectedCard == null) {
            if (!this.cardScreenLogged) {
                this.cardScreenLogged = true;
                // If the fragment has no activity, GlobalClass.currentActivity is used instead.
                // When both are null, the screen is not logged, but the flag stays set.
                FragmentActivity activity = this.getActivity();
                final boolean analyticsEnabled = AppConfig.trackDebug;
                if (activity == null) {
                    activity = GlobalClass.currentActivity;
                }
                if (activity != null) {
                    GlobalClass.getInstance().analytics.setCurrentScreen(activity, "Pay_Auto Reload Bottom Sheet (Turn On)", null);
                }
            }
            // Clearing selectedCard is what makes NickNameClickListener take the add-card branch.
            this.selectedCard = null;
            this.paymentMethodEditText.setText((java.lang.CharSequence)this.getString(R.string.pay_auto_reload_connect_credit_card));
            this.paymentMethodIcon.setImageDrawable(this.getResources().getDrawable(R.drawable.pay_fill_3));
            this.buttonText.setText((java.lang.CharSequence)this.getString(R.string.pay_auto_reload_add_credit_card));
            return;
        }
        if (!this.summaryScreenLogged) {
            this.summaryScreenLogged = true;
            FragmentActivity activity = this.getActivity();
            final boolean analyticsEnabled = AppConfig.trackDebug;
            if (activity == null) {
                activity = GlobalClass.currentActivity;
            }
            if (activity != null) {
                GlobalClass.getInstance().analytics.setCurrentScreen(activity, "Pay_Auto Reload Summary", null);
            }
        }
        // Storing the card makes the button submit the request with this card's id; the field
        // shows the card's nickname.
        this.selectedCard = selectedCard;
        this.paymentMethodEditText.setText((java.lang.CharSequence)selectedCard.getNickname());
        this.paymentMethodIcon.setImageDrawable(this.getResources().getDrawable(R.drawable.pay_credit_card));
        this.buttonText.setText((java.lang.CharSequence)this.getString(R.string.btn_continue));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so the card list is fetched again whenever the sheet comes back to
        // the foreground; when offline only an error popup is shown, and the activity must be a
        // MainActivity for the cast.
        if (!NetworkChecker.isConnected(this.getActivity())) {
            final MainActivity mainActivity = (MainActivity)this.getActivity();
            final java.lang.String string = this.getString(R.string.no_network_msg);
            try {
                PopupDialogs.showError(mainActivity, string);
            }
            catch (Exception ex) {
                // Failures while showing the popup are printed and swallowed, so onResume still
                // completes.
                ex.printStackTrace();
            }
        }
        else {
            ((BaseActivity)this.getActivity()).showLoading(this.getActivity());
            ApiManager.getInstance(this.getActivity()).getCreditCardList(new CreditCardsCallback(this));
        }
    }

    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // The superclass runs first, then the optional delegate; with no delegate, dismissal has
        // no further effect.
        if (this.dismissCallback != null) {
            this.dismissCallback.onDismiss();
        }
    }
}
