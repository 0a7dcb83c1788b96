/*
 * Bottom-sheet DialogFragment that shows one payment card with a title, a description and a
 * confirm button, and lets the user switch cards. Callers set the public fields before showing it,
 * because onCreateView reads them only once. onCreateView shows the first active card and starts a
 * balance lookup that CardSelectionCallback later applies. CardListClickListener replaces the card
 * when the user picks another, and ConfirmClickListener reports selectedCard to
 * cardSelectionListener. The two paths share selectionMade, so a balance reply that arrives after
 * the user's pick is ignored.
 */
package o;

import common.AppConfig;
import com.google.android.material.textfield.TextInputLayout;
import com.jaldara.revamp.GlobalClass;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.jaldara.revamp.net.result.CardListResult;
import com.jaldara.revamp.view.CustomEditText;
import com.jaldara.revamp.view.CustomTextView;

import java.util.ArrayList;

public final class CardSelectionDialog extends DialogFragment
{
    /**
     * An empty or null description hides the whole description container; an empty title or
     * buttonText keeps the layout's own text.
     */
    public java.lang.String description;
    public java.lang.String title;
    public java.lang.String buttonText;
    /**
     * Only active cards are used for the first selection, but CardListClickListener hands the
     * whole list to the picker and may replace it.
     */
    public ArrayList<CardListResult.CardObject> cards;
    /**
     * Written only by selectCard; this is the card ConfirmClickListener reports.
     */
    CardListResult.CardObject selectedCard;
    public CardSelectionListener cardSelectionListener;
    private ImageView cardImage;
    private View cancelButton;
    private CustomEditText cardEditText;
    private TextInputLayout cardInputLayout;
    private CustomTextView confirmButton;
    private java.lang.String tag;
    private int viewWidth;
    private int viewMaxHeight;
    private View outsideView;
    private CustomTextView titleView;
    private CustomTextView descriptionView;
    private View backgroundView;

    public CardSelectionDialog()
    {
        // Defaults: empty card list, no user selection yet, picker starting at index 0.
        cards = new ArrayList();
        tag = getClass().getSimpleName();
        enabled = true;
        selectionMade = false;
        selectedIndex = 0;
    }

    private View descriptionContainer;
    private boolean enabled;
    /**
     * Becomes true once the card field is clicked; from then on CardSelectionCallback no longer
     * updates the card.
     */
    boolean selectionMade;
    /**
     * Passed to the picker as the current position and updated to the index the user picks.
     */
    public int selectedIndex;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle)
    {
        // The transparent window background and full-screen size let the inflated layout draw the
        // sheet itself, pinned to the bottom, with the content behind dimmed to 70%.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams attributes = getDialog().getWindow().getAttributes();
        attributes.dimAmount = 0.7F;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.BOTTOM | Gravity.FILL_HORIZONTAL;
        getDialog().getWindow().setAttributes(attributes);
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        int height = display.getHeight();
        viewWidth = width;
        // Example: a 2000-pixel-high display gives viewMaxHeight 1600.
        viewMaxHeight = (int)(0.8D * (double)height);
        View view = inflater.inflate(com.jaldara.ph.R.layout.bottom_sheet_one_card, null);
        backgroundView = view.findViewById(com.jaldara.ph.R.id.rl_bg);
        titleView = (CustomTextView)view.findViewById(com.jaldara.ph.R.id.tv_title);
        cancelButton = view.findViewById(com.jaldara.ph.R.id.btn_left);
        descriptionView = (CustomTextView)view.findViewById(com.jaldara.ph.R.id.tv_desc);
        descriptionContainer = view.findViewById(com.jaldara.ph.R.id.ll_desc);
        outsideView = view.findViewById(com.jaldara.ph.R.id.view_out_side);
        cardImage = (ImageView)view.findViewById(com.jaldara.ph.R.id.iv_image);
        cardEditText = (CustomEditText)view.findViewById(com.jaldara.ph.R.id.et_card);
        cardInputLayout = (TextInputLayout)view.findViewById(com.jaldara.ph.R.id.til_card);
        confirmButton = (CustomTextView)view.findViewById(com.jaldara.ph.R.id.tv_button);
        // The sheet background is stretched to the full display width.
        backgroundView.getLayoutParams().width = viewWidth;
        if (TextUtils.isEmpty(description))
        {
            descriptionContainer.setVisibility(View.GONE);
        } else
        {
            descriptionContainer.setVisibility(View.VISIBLE);
            descriptionView.setText(description);
        }
        if (!TextUtils.isEmpty(title))
        {
            titleView.setText(title);
        }
        if (!TextUtils.isEmpty(buttonText))
        {
            confirmButton.setText(buttonText);
        }
        // The card field opens the picker, the left button and the outside area both dismiss, and
        // the confirm button reports the selection.
        cardEditText.setOnClickListener(new CardListClickListener(this));
        cancelButton.setOnClickListener(new DismissClickListener(this));
        outsideView.setOnClickListener(new CancelClickListener(this));
        confirmButton.setOnClickListener(new ConfirmClickListener(this));
        if (cards != null)
        {
            // Collects cards whose isActivate() is true, keeping their order.
            ArrayList activeCards = new ArrayList();
            for (int k = 0; k < cards.size(); k++)
            {
                if (!cards.get(k).isActivate())
                {
                    continue;
                }
                activeCards.add(cards.get(k));
            }

            // Requires at least one active card: with none, get(0) throws
            // IndexOutOfBoundsException. The first active card is shown with its image.
            selectCard((CardListResult.CardObject)activeCards.get(0), true);
            // Packs the ApiManager instance, the first active card's number and a
            // CardSelectionCallback into args for ApiManager.dispatch; the callback later receives
            // the lookup result.
            Object[] args = new Object[3];
            CardListResult.CardObject firstCard = (CardListResult.CardObject)activeCards.get(0);
            ApiManager mode = (ApiManager)(args[0] = ApiManager.getInstance(getActivity()));
            args[1] = firstCard.getCardNumber();
            args[2] = new CardSelectionCallback(this);
            ApiManager.dispatch(args, -1456138104, 1456138116, System.identityHashCode(mode));
        }
        return view;
    }

    /**
     * Shows the card's balance text in the field and its display name as the hint. loadImage is
     * true for a new card and false for a balance-only refresh. selectedCard is updated last.
     */
    public final void selectCard(CardListResult.CardObject card, boolean loadImage)
    {
        cardEditText.setText(CardUtils.balanceText(card, getContext()));
        cardInputLayout.setHint(CardUtils.displayName(card));
        if (loadImage)
        {
            CardUtils.loadCardImage(card, cardImage);
        }
        selectedCard = card;
    }

    @Override
    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        FragmentActivity activity = getActivity();
        boolean unused = AppConfig.trackDebug;
        // Without an attached activity the current activity is used,
        // and the screen is logged only when one exists.
        if (activity == null)
        {
            activity = GlobalClass.currentActivity;
        }
        if (activity != null)
        {
            // Logs this sheet as the current screen under a fixed name.
            GlobalClass.getInstance().analytics.setCurrentScreen(activity, "Pay_Default Card Bottom Sheet", null);
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface)
    {
        super.onDismiss(dialogInterface);
    }

}
