package common;

import com.jaldara.revamp.net.result.OrderProgressResult;

/**
 * An order's progress as fetched for a link that names the order, with the server's time.
 */
public class OrderStatusEvent {
    public OrderProgressResult.OrderProgress order;
    public String serverTime;
}
