package app;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

public final class StoreSearchFilter extends Filter {
    private StoreListAdapter promotionDetail;
    private List<com.jaldara.revamp.net.result.StoreInfoResult.StoreInfoObject> allStores;
    private List<com.jaldara.revamp.net.result.StoreInfoResult.StoreInfoObject> filteredStores;

    public StoreSearchFilter(List<com.jaldara.revamp.net.result.StoreInfoResult.StoreInfoObject> storeList, StoreListAdapter promotionDetailView) {
        promotionDetail = promotionDetailView;
        allStores = storeList;
        filteredStores = new ArrayList<>();
    }

    @Override
    public final FilterResults performFiltering(CharSequence charSequence) {
        String query = charSequence.toString().toLowerCase();
        filteredStores.clear();
        FilterResults filterResults = new FilterResults();
        for (com.jaldara.revamp.net.result.StoreInfoResult.StoreInfoObject store : allStores) {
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
        StoreListAdapter adapter = promotionDetail;
        List<com.jaldara.revamp.net.result.StoreInfoResult.StoreInfoObject> results = filteredStores;
        String text = charSequence.toString();
        adapter.stores = results;
        adapter.searchText = text;
        adapter.notifyDataSetChanged();
        if (adapter.resultListener != null) {
            if (!adapter.searchText.isEmpty()) {
                adapter.resultListener.onFilterResult(!results.isEmpty());
                return;
            }
            adapter.resultListener.onFilterResult(true);
        }
    }
}
