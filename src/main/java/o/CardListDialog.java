/*
 * Full-screen dialog listing cards to pick from. onCreateView sets up the window (transparent
 * background, 0.7 dim, match-parent size, no title, cancel on outside touch), inflates the layout,
 * stretches the card background to the display width and fills a CardListAdapter with the
 * activated cards only. selectedIndex becomes the adapter's bold row, and taps go to a
 * CardSelectListener built on this dialog.
 */
package o;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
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

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.AbstractCollection;

/**
 * Dialog listing activated cards. cards and selectedIndex must be set before the
 * view is created, since they are read only then.
 */
public final class CardListDialog extends DialogFragment {
    public CardSelectionListener listener;
    private java.lang.String tag = getClass().getSimpleName();
    public java.util.ArrayList<com.jaldara.revamp.net.result.CardListResult.CardObject> cards = new java.util.ArrayList<>();
    private RecyclerView recyclerView;
    /**
     * Display width in pixels, read in onCreateView and used only to size the card background.
     */
    private int displayWidth;
    public int selectedIndex;
    private View cardBackground;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The background is fully transparent, so only the inflated layout is visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams attributes = getDialog().getWindow().getAttributes();
        // The 0.7 dim takes effect because FLAG_DIM_BEHIND is added below.
        attributes.dimAmount = 0.7f;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.CENTER;
        getDialog().getWindow().setAttributes(attributes);
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // An outside tap cancels the dialog, which also dismisses it.
        getDialog().setCanceledOnTouchOutside(true);
        // requestFeature must run before the dialog's content view is set, which for a
        // DialogFragment happens after onCreateView returns.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        Display defaultDisplay = getActivity().getWindowManager().getDefaultDisplay();
        this.displayWidth = defaultDisplay.getWidth();
        defaultDisplay.getHeight();
        // Inflated with a null parent, so the root's XML layout params are not applied; the
        // window's match-parent size governs instead.
        View view = layoutInflater.inflate(com.jaldara.ph.R.layout.dialog_card_list, null);
        this.cardBackground = view.findViewById(com.jaldara.ph.R.id.cv_bg);
        this.recyclerView = (RecyclerView) view.findViewById(com.jaldara.ph.R.id.rv_list);
        // The card background is stretched to the display width in pixels.
        this.cardBackground.getLayoutParams().width = this.displayWidth;
        // Tells RecyclerView that adapter changes will not change its own size, so it need not
        // relayout itself on each change.
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
        AbstractCollection abstractCollection = this.cards;
        // If cards was set to null, no adapter is attached and the list stays empty.
        if (abstractCollection != null) {
            abstractCollection.size();
            boolean debug = common.AppConfig.debug;
            // only activated cards are offered for selection
            java.util.ArrayList<com.jaldara.revamp.net.result.CardListResult.CardObject> activeCards = new java.util.ArrayList<>();
            for (int i = 0; i < this.cards.size(); i++) {
                // Inactive cards are dropped; the remaining cards keep their order.
                if (this.cards.get(i).isActivate()) {
                    activeCards.add(this.cards.get(i));
                }
            }
            CardListAdapter adapter = new CardListAdapter(getContext());
            // The adapter gets this filtered copy, so later changes to cards do not reach the
            // list.
            adapter.cards = activeCards;
            // selectedIndex is used as a position in the filtered list; e.g. with cards [inactive,
            // A, B], highlighting B needs selectedIndex 1, not 2.
            adapter.selectedPosition = this.selectedIndex;
            // A card selection is reported through CardSelectListener, which also closes this
            // dialog.
            adapter.listener = new CardSelectListener(this);
            this.recyclerView.setAdapter(adapter);
        }
        return view;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Only defers to DialogFragment, keeping its normal dismissal handling.
        super.onDismiss(dialogInterface);
    }
}
