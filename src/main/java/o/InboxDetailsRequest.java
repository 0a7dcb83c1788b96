package o;

/**
 * Request body for one inbox message, marked read.
 */
public class InboxDetailsRequest {
    public java.lang.String msgId;
    public java.lang.String readFlag;
}
