/*
 * A full-screen dialog fragment for moving money from one card to another. onCreateView styles the
 * dialog window, inflates the layout and fills the source fields from fromCard. It then preselects
 * the first entry of cards as the destination and attaches the click listeners. Those listeners
 * read and write the sheet's package-visible fields: amountEdit, amountLayout, amount,
 * selectedAmountOption, selectedCardIndex, cards and toCard. fromCard and cards are read only in
 * onCreateView, so changes made after the view is created do not refresh the fields.
 */
package o;

import core.InputLayout;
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

import com.jaldara.ph.R;
import com.jaldara.revamp.view.CustomEditText;
import com.jaldara.revamp.view.CustomTextView;

import java.util.ArrayList;

public final class TransferBottomSheet extends BaseDialogFragment {

    // Initial set up
    private java.lang.String tag = getClass().getSimpleName();
    private int dialogHeight;
    private int screenWidth;


    // UI Components
    private View outsideView;

    private View leftButton;
    private CustomTextView continueButton;

    private ImageView fromCardImage;
    private InputLayout fromCardLayout;
    private CustomEditText fromCardEdit;

    private ImageView toCardImage;
    private InputLayout toCardLayout;
    private CustomEditText toCardEdit;

    /**
     * Package-visible so the amount listeners can read and update them.
     */
    InputLayout amountLayout;
    CustomEditText amountEdit;


    // Card Data
    public ArrayList<com.jaldara.revamp.net.result.CardListResult.CardObject> cards;
    /**
     * Source card; when it is null the source and amount fields stay empty and amount stays 0.
     */
    public com.jaldara.revamp.net.result.CardListResult.CardObject fromCard;
    /**
     * Destination card, assigned only through selectCard.
     */
    com.jaldara.revamp.net.result.CardListResult.CardObject toCard;

    public TransferResultListener transferListener;
    /**
     * Amount to transfer; it starts as fromCard's full balance and the amount option listener
     * replaces it.
     */
    double amount = 0.0;
    /**
     * 0 means the full-balance option, and any other value means a custom amount was entered.
     */
    int selectedAmountOption = 0;
    /**
     * Index in cards of the destination; 0 matches the first card preselected in onCreateView.
     */
    int selectedCardIndex = 0;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT)); //set transparent background
        WindowManager.LayoutParams wmlp = getDialog().getWindow().getAttributes();
        wmlp.dimAmount = 0.7f; // set percentage of background dim
        wmlp.width = ViewGroup.LayoutParams.MATCH_PARENT;//set to full
        wmlp.height = ViewGroup.LayoutParams.MATCH_PARENT;//set to full
        wmlp.gravity = Gravity.BOTTOM | Gravity.FILL_HORIZONTAL;
        getDialog().getWindow().setAttributes(wmlp);
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Because the window fills the screen, the layout's own outside view also gets a dismiss
        // listener below.
        getDialog().setCanceledOnTouchOutside(true); // make it able to cancel outside clicks
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        Display d = getActivity().getWindowManager().getDefaultDisplay();
        int w = d.getWidth();
        int h = d.getHeight();
        screenWidth = w;
        // 80 percent of the display height; for example, 1920 px gives 1536.
        dialogHeight = (int)(0.8 * h);

        View view = inflater.inflate(R.layout.bottom_sheet_transfer, null);

        outsideView = view.findViewById(R.id.view_out_side);
        outsideView.setOnClickListener(new TransferBottomSheetDismissClickListener(TransferBottomSheet.this));

        leftButton = view.findViewById(R.id.btn_left);
        continueButton = (CustomTextView) view.findViewById(R.id.tv_button);

        fromCardImage = (ImageView) view.findViewById(R.id.iv_from_card_image);
        fromCardEdit = (CustomEditText) view.findViewById(R.id.et_from_card);
        fromCardEdit.setBackground(null);
        fromCardLayout = (InputLayout) view.findViewById(R.id.til_from_card);

        toCardImage = (ImageView) view.findViewById(R.id.iv_to_card_image);
        toCardEdit = (CustomEditText) view.findViewById(R.id.et_to_card);
        toCardLayout = (InputLayout) view.findViewById(R.id.til_to_card);

        amountEdit = (CustomEditText) view.findViewById(R.id.et_transfer_amount);
        amountLayout = (InputLayout) view.findViewById(R.id.til_transfer_amount);

        if (fromCard != null) {
            fromCardEdit.setText(CardUtils.balanceText(fromCard, getContext()));
            fromCardLayout.setHint(CardUtils.displayName(fromCard));
            CardUtils.loadCardImage(fromCard, fromCardImage);

            // The amount field starts at the full balance, which matches selectedAmountOption 0.
            amountEdit.setText(CardUtils.balanceText(fromCard, getContext()));

            amount = fromCard.getBalance();
        }

        // A null or empty list leaves toCard null and the destination field blank.
        if (cards != null && cards.size() > 0) {
            selectCard(cards.get(0));
        }

        // Only the destination and amount fields open pickers; the source card has no picker here.
        toCardEdit.setOnClickListener(new CardPickerClickListener(this));
        amountEdit.setOnClickListener(new AmountClickListener(this));
        continueButton.setText(getString(R.string.btn_continue));
        // The continue and close actions go to listeners that hold this sheet.
        continueButton.setOnClickListener(new TransferBottomSheetContinueClickListener(this));
        leftButton.setOnClickListener(new CloseClickListener(this));

        return view;
    }

    /**
     * Writes to the destination views, so it must only run after onCreateView has assigned them;
     * it is called from onCreateView and from the card picker callback.
     */
    public final void selectCard(com.jaldara.revamp.net.result.CardListResult.CardObject card) {
        toCardEdit.setText(CardUtils.balanceText(card, getContext()));
        toCardLayout.setHint(CardUtils.displayName(card));
        CardUtils.loadCardImage(card, toCardImage);
        toCard = card;
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
