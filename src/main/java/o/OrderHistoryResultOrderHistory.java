package o;

/**
 * Contract for building a JSONObject from a MessagingClientEventEvent through getDrawableState.
 */
interface OrderHistoryResultOrderHistory {
    org.json.JSONObject getDrawableState(MessagingClientEventEvent gtmBody);
}
