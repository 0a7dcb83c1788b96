package o;

import android.content.Context;
import android.graphics.Typeface;

import app.SelectorListAdapter;

import com.jaldara.revamp.net.result.CardListResult;

import java.util.ArrayList;

/**
 * Rows of the card list dialog, as the list selector's rows: one card each with its name and
 * balance, the selected row bold. A tapped row reports its card and position to listener.
 */
public final class CardListAdapter extends SelectorListAdapter {
    public ArrayList<CardListResult.CardObject> cards = new ArrayList<>();
    public CardSelectionListener listener;

    public CardListAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        CardListResult.CardObject card = cards.get(position);
        holder.textView.setText(CardUtils.displayName(card) + CardUtils.balanceText(card, holder.textView.getContext()));
        holder.textView.setTypeface(position == selectedPosition ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        holder.textView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onCardSelected(card, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }
}
