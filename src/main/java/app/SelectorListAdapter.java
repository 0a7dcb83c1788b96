/*
 * Builds a padded TextView in code for each row, binds the string at that position and shows the
 * row at selectedPosition in bold. One shared clickListener serves every row; the position stored
 * as the view's tag tells rows apart. Callers set items, selectedPosition and clickListener
 * directly, before or between binds.
 */
package app;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Rows of the list selector dialog, one text each. The selected row is bold. A tapped row's view
 * carries its position as its tag when clickListener runs.
 */
public class SelectorListAdapter extends RecyclerView.Adapter<SelectorListAdapter.ItemHolder> {
    private final Context context;
    public ArrayList<String> items = new ArrayList<>();
    /**
     * -1 matches no position, so no row is bold until a selection is set.
     */
    public int selectedPosition = -1;
    public View.OnClickListener clickListener;

    public SelectorListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(context);
        // Converts 16 dp to pixels with the screen density, for example 32 px at density 2.0.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        textView.setPadding(padding, padding, padding, padding);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ItemHolder(textView);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        holder.textView.setText(items.get(position));
        holder.textView.setTypeface(position == selectedPosition ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        // The tag is reset on every bind because a recycled view can show a different position.
        holder.textView.setTag(position);
        holder.textView.setOnClickListener(clickListener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class ItemHolder extends RecyclerView.ViewHolder {
        public final TextView textView;

        ItemHolder(TextView textView) {
            super(textView);
            this.textView = textView;
        }
    }
}
