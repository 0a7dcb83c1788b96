package o;

/**
 * Holder that GoogleDirectionCallback hands to its listener: the route and travel time to a store.
 */
public class DirectionsResponse extends ApiResult {
    public com.jaldara.revamp.net.result.GoogleDirectionResult result;
}
