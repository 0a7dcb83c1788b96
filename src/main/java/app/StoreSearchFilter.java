/*
 * Filters a store list by a text query and pushes the matches into one of two list adapters.
 * performFiltering runs off the UI thread under android.widget.Filter and builds a fresh match
 * list. publishResults runs on the UI thread: it stores the matches and the query in whichever
 * adapter the filter was built for, refreshes that adapter and tells its listener whether anything
 * should show. The second constructor chains to the first with no StoreSearchAdapter, which sends
 * publishResults down the storeSelectAdapter branch.
 */
package app;

import android.widget.Filter;

import o.PromotionDetailResultPromotionDetail;
import o.StoreSearchAdapter;

import java.util.ArrayList;
import java.util.List;

public final class StoreSearchFilter extends Filter {
    private StoreSearchAdapter promotionDetail;
    private PromotionDetailResultPromotionDetail storeSelectAdapter;
    public List<com.jaldara.revamp.net.result.StoreInfoResult.StoreInfoObject> storeList;
    private List<com.jaldara.revamp.net.result.StoreInfoResult.StoreInfoObject> filteredStores;

    public StoreSearchFilter(List<com.jaldara.revamp.net.result.StoreInfoResult.StoreInfoObject> storeList, StoreSearchAdapter promotionDetailView) {
        promotionDetail = promotionDetailView;
        this.storeList = storeList;
        filteredStores = new ArrayList<>();
    }

    public StoreSearchFilter(List<com.jaldara.revamp.net.result.StoreInfoResult.StoreInfoObject> storeList, PromotionDetailResultPromotionDetail storeSelectView) {
        this(storeList, (StoreSearchAdapter) null);
        storeSelectAdapter = storeSelectView;
    }

    @Override
    public final FilterResults performFiltering(CharSequence charSequence) {
        // The constraint must not be null. The query is lowercased but not trimmed, and an empty
        // query is contained in every string, so every store matches it.
        String query = charSequence.toString().toLowerCase();
        filteredStores = new ArrayList<>();
        FilterResults filterResults = new FilterResults();
        for (com.jaldara.revamp.net.result.StoreInfoResult.StoreInfoObject store : storeList) {
            // Example: a store named " Main Plaza " becomes "main plaza", so the query "plaza"
            // matches it. A store whose address alone contains the query also matches.
            if (store.getName().toLowerCase().trim().contains(query) || store.getAddress().toLowerCase().contains(query)) {
                filteredStores.add(store);
            }
        }
        filterResults.values = filteredStores;
        filterResults.count = filteredStores.size();
        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence charSequence, FilterResults filterResults) {
        StoreSearchAdapter adapter = promotionDetail;
        List<com.jaldara.revamp.net.result.StoreInfoResult.StoreInfoObject> results = (List<com.jaldara.revamp.net.result.StoreInfoResult.StoreInfoObject>) filterResults.values;
        String text = charSequence.toString();
        // storeSelectAdapter takes precedence: when it is set, the StoreSearchAdapter branch below
        // is skipped.
        if (storeSelectAdapter != null) {
            storeSelectAdapter.storeInfos = results;
            storeSelectAdapter.keyword = text;
            storeSelectAdapter.notifyDataSetChanged();
            if (storeSelectAdapter.listener != null) {
                // The listener receives true when the query is empty or at least one store
                // matched. It receives false only for a non-empty query with no matches.
                storeSelectAdapter.listener.onResultChanged(text.isEmpty() || !results.isEmpty());
            }
            return;
        }
        adapter.filteredStores = results;
        adapter.query = text;
        adapter.notifyDataSetChanged();
        if (adapter.listener != null) {
            // Same rule as the other branch: an empty query always reports true, otherwise true
            // only when something matched.
            if (!adapter.query.isEmpty()) {
                adapter.listener.onSearchVisibilityChanged(!results.isEmpty());
                return;
            }
            adapter.listener.onSearchVisibilityChanged(true);
        }
    }
}
