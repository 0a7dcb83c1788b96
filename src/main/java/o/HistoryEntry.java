/*
 * Mutable holder for one order history row; enabled starts true.
 */
package o;

import com.jaldara.revamp.net.result.OrderHistoryResult;

public class HistoryEntry {
    public OrderHistoryResult.HistoryDetail detail;
    public java.lang.String text;

    java.lang.String label;

    boolean enabled = true;
}
