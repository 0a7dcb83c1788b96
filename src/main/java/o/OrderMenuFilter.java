/*
 * Filters a menu item list by name for OrderSearchFragment's SearchAdapter. performFiltering
 * collects the items whose lowercased, trimmed name contains the lowercased query. publishResults
 * hands that list and the query to the adapter, refreshes it, and tells the adapter's callback
 * whether anything matched. Android's Filter runs the first method on a worker thread and the
 * second on the UI thread.
 */
package o;

import android.widget.Filter;

import com.jaldara.revamp.net.result.OrderMenuResult;

import java.util.ArrayList;
import java.util.Iterator;

public final class OrderMenuFilter extends Filter {

    private OrderSearchFragment.SearchAdapter adapter;
    private ArrayList<OrderMenuResult.Item> items;
    private ArrayList<OrderMenuResult.Item> filtered;

    public OrderMenuFilter(ArrayList<OrderMenuResult.Item> paramArrayList, OrderSearchFragment.SearchAdapter
            paramOrderMenuAdapter) {
        this.adapter = paramOrderMenuAdapter;
        this.items = paramArrayList;
        this.filtered = new ArrayList<>();
    }

    @Override
    public Filter.FilterResults performFiltering(CharSequence paramCharSequence) {
        // The query is lowercased but not trimmed, so "tea" matches the name "Iced Tea " while
        // "tea " does not match "Iced Tea". An empty query matches every item.
        String str = paramCharSequence.toString().toLowerCase();
        // A fresh list is built on each run, so the list already given to the adapter is never
        // changed while the filter is working.
        this.filtered = new ArrayList<>();
        FilterResults localFilterResults = new FilterResults();
        Iterator localIterator = this.items.iterator();
        for (; ; ) {
            if (!localIterator.hasNext()) {
                localFilterResults.values = this.filtered;
                localFilterResults.count = this.filtered.size();
                return localFilterResults;
            }
            OrderMenuResult.Item localItem = (OrderMenuResult.Item) localIterator.next();
            if (localItem.getName().toLowerCase().trim().contains(str))
                this.filtered.add(localItem);
        }
    }

    @Override
    public void publishResults(CharSequence paramCharSequence, FilterResults paramFilterResults) {
        String query = paramCharSequence.toString();
        this.adapter.items = (ArrayList<OrderMenuResult.Item>) paramFilterResults.values;
        this.adapter.keyword = query;
        this.adapter.notifyDataSetChanged();
        OrderSearchFragment.SearchAdapter.Callback filterListener = this.adapter.filterListener;
        if (filterListener != null) {
            // Passes true when at least one item matched and false when the count is 0.
            filterListener.onEmptyStateChanged(paramFilterResults.count > 0);
        }
    }

}
