/*
 * Displays credit cards in a RecyclerView, one item_profile_card row per entry in the public cards
 * list. Taps on a row's edit control are reported to the OnCardClickListener given at
 * construction. Callers fill or replace cards and notify the adapter themselves, because
 * getItemCount reads the list size directly.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldara.ph.R;
import com.jaldara.revamp.net.result.CreditCardListResult;
import com.jaldara.revamp.view.CustomTextView;

import java.util.ArrayList;

public final class CreditCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private OnCardClickListener listener;
    public ArrayList<CreditCardListResult.CreditCard> cards;

    public CreditCardAdapter(Context paramContext, OnCardClickListener paramOnCardClickListener) {
        this.cards = new ArrayList<>();
        this.context = paramContext;
        this.listener = paramOnCardClickListener;
        setHasStableIds(false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CardViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profile_card, parent,
                false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The position indexes cards directly, so the list must not change between a notify call
        // and the bind that follows it.
        CreditCardListResult.CreditCard cardData = this.cards.get(position);
        // The holder is marked not recyclable, and a fresh CardViewHolder is built over its
        // itemView, so the two view lookups repeat on every bind.
        viewHolder.setIsRecyclable(false);
        CardViewHolder cardViewHolder = new CardViewHolder(viewHolder.itemView);
        // Fully verified cards show only the nickname; any other card gets a space and the
        // profile_credit_card_verified string added, e.g. "Work" becomes "Work " followed by that
        // string.
        if (cardData.isFullyVerify()) {
            cardViewHolder.nameText.setText(cardData.getNickname());
        } else {
            cardViewHolder.nameText.setText(cardData.getNickname() + " " + cardViewHolder
                    .itemView.getContext().getString(R.string.profile_credit_card_verified));
        }
        final CreditCardAdapter adapter = this;
        cardViewHolder.editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener, taps on the edit control are ignored.
                if (adapter.listener != null) {
                    adapter.listener.onCardClick(cardData);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.cards.size();
    }

    public interface OnCardClickListener {
        void onCardClick(CreditCardListResult.CreditCard creditCard);
    }

    public final class CardViewHolder extends RecyclerView.ViewHolder {

        CustomTextView nameText;
        CustomTextView editButton;

        public CardViewHolder(View view) {
            super(view);
            nameText = (CustomTextView) view.findViewById(R.id.tv_name);
            editButton = (CustomTextView) view.findViewById(R.id.tv_edit);
        }

    }

}
