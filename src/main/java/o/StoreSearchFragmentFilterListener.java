/*
 * Handles a filter change from the dialog: it refreshes the label and rebuilds displayedStores,
 * then points the adapter and its filter at that list and reapplies the typed keyword.
 */
package o;

import app.StoreSearchFilter;

import java.util.List;

final class StoreSearchFragmentFilterListener implements FilterListener {
    private StoreSearchFragment fragment;
    StoreSearchFragmentFilterListener(StoreSearchFragment storeSearchFragment) {
        this.fragment=storeSearchFragment;
    }

    @Override
    public void onFilterChanged() {
        this.fragment.updateFilterLabel();
        this.fragment.filterStores();
        if (this.fragment.adapter != null) {
            StoreSearchAdapter adapter = this.fragment.adapter;
            // Both the adapter and its filter get the new list, so keyword filtering searches the
            // freshly filtered stores.
            List list = adapter.filteredStores = this.fragment.displayedStores;
            StoreSearchFilter storeFilter = adapter.filter;
            if (storeFilter != null) {
                storeFilter.storeList = list;
            }
        }
        if (!(this.fragment.keywordEditText == null || this.fragment.adapter == null)) {
            // Runs the keyword filter again so the typed text still applies after the filter
            // change.
            this.fragment.adapter.getFilter().filter(this.fragment.keywordEditText.getText().toString());
        }
    }

    @Override
    public void onDismissed() {
    }
}
