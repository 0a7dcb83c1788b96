package o;

import com.jaldara.revamp.net.result.OrderHistoryResult;

import java.util.ArrayList;

/**
 * One row of the order history list: one unit of an ordered item, with its detail and condiment
 * lines. Only an order's first row carries its date.
 */
public final class OrderLine {
    public OrderHistoryResult.Item item;
    public String orderNo;
    public String orderDate;
    public int daysAgo;
    public ArrayList<String> details;
    public ArrayList<String> condiments;
}
