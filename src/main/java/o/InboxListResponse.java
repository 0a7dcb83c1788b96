package o;

/**
 * Holder that InboxCallback hands to its listener: the inbox messages.
 */
public class InboxListResponse extends ApiResult {
    public com.jaldara.revamp.net.result.InboxListResult result;
}
