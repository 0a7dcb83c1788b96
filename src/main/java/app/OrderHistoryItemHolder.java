/*
 * Mutable holder for one order-history item, with its label, call token, key and value lists and a
 * count. Both lists start as null and the label starts as an empty string.
 */
package app;

import com.jaldara.revamp.net.result.OrderHistoryResult;

public final class OrderHistoryItemHolder {
    public java.util.ArrayList<java.lang.String> keys;
    public java.lang.String label;
    public java.lang.String callToken;
    public OrderHistoryResult.Item item;
    public java.util.ArrayList<java.lang.String> values = null;
    public int count;

    public OrderHistoryItemHolder() {
        keys = null;
        label = "";
        count = 0;
    }
}
