package o;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.revamp.net.result.CardListResult;

import java.util.ArrayList;

/**
 * Rows of the card list dialog, one card each with its name and balance. The selected row is bold.
 * A tapped row reports its card and position to listener.
 */
public final class CardListAdapter extends RecyclerView.Adapter<CardListAdapter.ItemHolder> {
    private final Context context;
    public ArrayList<CardListResult.CardObject> cards = new ArrayList<>();
    public int selectedIndex = -1;
    public CardSelectionListener listener;

    public CardListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(context);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        textView.setPadding(padding, padding, padding, padding);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ItemHolder(textView);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        CardListResult.CardObject card = cards.get(position);
        holder.textView.setText(CardUtils.displayName(card) + CardUtils.balanceText(card, context));
        holder.textView.setTypeface(position == selectedIndex ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onCardSelected(card, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    static final class ItemHolder extends RecyclerView.ViewHolder {
        final TextView textView;

        ItemHolder(TextView textView) {
            super(textView);
            this.textView = textView;
        }
    }
}
