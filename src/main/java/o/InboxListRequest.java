package o;

/**
 * Request body for a page of inbox messages.
 */
public class InboxListRequest {
    public java.lang.String startId;
    public int pageSize;
}
