package o;

/**
 * Holder that InboxDetailsCallback hands to its listener: one inbox message.
 */
public class InboxDetailsResponse extends ApiResult {
    public com.jaldara.revamp.net.result.InboxDetailsResult result;
}
