/*
 * RecyclerView adapter for store search. Position 0 is always a header and each later position is
 * a store. While query is empty, the rows come from allStores and the header shows the
 * recent-stores text. Otherwise the rows come from filteredStores, with query highlighted in each
 * name, and clicks go to onSuggestionClick instead of onRecentStoreClick. The StoreSearchFilter is
 * given filteredStores and this adapter, and query is public, so code outside the adapter sets
 * what the list shows.
 */
package o;

import app.StoreSearchFilter;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;

import com.jaldara.ph.R;
import com.jaldara.revamp.view.CustomTextView;

import java.util.List;

public final class StoreSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * The same list object is passed to the filter, so whatever the filter puts in it is what
     * suggestion rows display.
     */
    public List<com.jaldara.revamp.net.result.StoreInfoResult.StoreInfoObject> filteredStores;
    private List<com.jaldara.revamp.net.result.StoreInfoResult.StoreInfoObject> allStores;
    private java.lang.String highlightColor;
    private Context context;
    public StoreSearchFilter filter;
    public OnStoreSearchListener listener;
    /**
     * Read on every bind and count, so changing it switches between the recent and suggestion
     * lists.
     */
    public java.lang.String query;


    public StoreSearchAdapter(Context pContext, List<com.jaldara.revamp.net.result.StoreInfoResult.StoreInfoObject> pAllStores, List<com.jaldara.revamp.net.result.StoreInfoResult.StoreInfoObject> pFilteredStores, OnStoreSearchListener pListener) {
        context = pContext;
        allStores = pAllStores;
        filteredStores = pFilteredStores;
        listener = pListener;
        query = "";
        filter = new StoreSearchFilter(filteredStores, this);
        java.lang.String hex = java.lang.Integer.toHexString(ContextCompat.getColor(context, R.color.txtColorDarkGrey));
        // drops the first hex digit of the ARGB value before use as an HTML font colour
        try {
            hex = hex.substring(1, hex.length());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The resulting string is placed into the font tag that highlights matches in
        // onBindViewHolder.
        highlightColor = "#" + (hex);
        setHasStableIds(false);
    }

    // position 0 is the header, every other position is a store
    @Override
    public final int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only view type 1 gets a store row, and any other type gets the header layout.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_store_search, parent, false);
            return new ItemViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_store_search_header, parent, false);
            return new HeaderViewHolder(view);
        }
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final StoreSearchAdapter adapter = StoreSearchAdapter.this;
        // Recycling is turned off for every bound holder, so each holder is used for a single row.
        holder.setIsRecyclable(false);
        if (holder instanceof HeaderViewHolder) {
            // A second holder is built over the same itemView instead of casting, so the view
            // lookups run again on every bind.
            HeaderViewHolder headerViewHolder = adapter.new HeaderViewHolder(holder.itemView);
            if (query.isEmpty()) {
                headerViewHolder.headerText.setText(context.getString(R.string.store_search_recent));
            } else {
                headerViewHolder.headerText.setText(context.getString(R.string.store_search_suggestions));
            }
        } else {
            ItemViewHolder itemViewHolder = adapter.new ItemViewHolder(holder.itemView);
            if (query.isEmpty()) {
                // position - 1 skips the header row, so position 1 shows the first store.
                final com.jaldara.revamp.net.result.StoreInfoResult.StoreInfoObject store = allStores.get(position - 1);
                itemViewHolder.statusView.setVisibility(View.GONE);
                itemViewHolder.nameView.setText(store.getName());
                itemViewHolder.addressView.setText(store.getAddress());
                // The listener is read when the click happens, so a listener changed later is
                // still reached, and a null one makes the click do nothing.
                itemViewHolder.contentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        if (adapter.listener != null)
                            adapter.listener.onRecentStoreClick(store);
                    }
                });
            } else {
                final com.jaldara.revamp.net.result.StoreInfoResult.StoreInfoObject store = filteredStores.get(position - 1);
                itemViewHolder.statusView.setVisibility(View.GONE);
                itemViewHolder.addressView.setText(store.getAddress());
                itemViewHolder.contentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        if (adapter.listener != null)
                            adapter.listener.onSuggestionClick(store);
                    }
                });

                // The name colour is set only on this path, before the highlighted text is
                // applied.
                itemViewHolder.nameView.setTextColor(ContextCompat.getColor(context, R.color.black87));
                // String.replace swaps every exact, case-sensitive match. For example, the name
                // "Main Street" with query "Main" becomes "<font color='…'>Main</font> Street",
                // which Html.fromHtml then renders as styled text.
                java.lang.String text = store.getName().replace(query, "<font color='" + highlightColor + "'>" + query + "</font>");
                itemViewHolder.nameView.setText(Html.fromHtml(text));
            }
        }
    }

    @Override
    public final int getItemCount() {
        // One extra row for the header, so an empty list still gives a count of 1, and the header
        // shows alone.
        return (query.isEmpty()) ? allStores.size() + 1 : filteredStores.size() + 1;
    }

    @Override
    public final Filter getFilter() {
        // Returns the single filter built in the constructor.
        return filter;
    }

    /**
     * Callbacks to the screen that hosts the search. The two click methods receive the store bound
     * to the clicked row.
     */
    public interface OnStoreSearchListener {
        void onSearchVisibilityChanged(boolean isOpen);

        void onRecentStoreClick(com.jaldara.revamp.net.result.StoreInfoResult.StoreInfoObject store);

        void onSuggestionClick(com.jaldara.revamp.net.result.StoreInfoResult.StoreInfoObject store);
    }

    /**
     * Holder for the header row, which holds only the title text view.
     */
    public final class HeaderViewHolder extends RecyclerView.ViewHolder {
        private StoreSearchAdapter adapter;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            this.adapter = StoreSearchAdapter.this;
            this.headerText = itemView.findViewById(R.id.tv_header);
        }

        CustomTextView headerText;
    }

    /**
     * Holder for a store row. It looks up its four views once, from the ids in item_store_search.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        private StoreSearchAdapter adapter;
        CustomTextView addressView;
        CustomTextView nameView;
        LinearLayout contentLayout;
        CustomTextView statusView;


        public ItemViewHolder(View itemView) {
            super(itemView);
            this.adapter = StoreSearchAdapter.this;

            contentLayout = itemView.findViewById(R.id.ll_bg);
            nameView = itemView.findViewById(R.id.tv_name);
            addressView = itemView.findViewById(R.id.tv_address);
            statusView = itemView.findViewById(R.id.tv_status);
        }
    }
}
