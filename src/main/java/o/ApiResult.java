package o;

/**
 * What a Retrofit callback hands to its listener: success, the message to show and the HTTP status.
 * The holders of single operations extend it with their own typed result.
 */
public class ApiResult {
    public boolean success;
    public java.lang.String message;
    public int statusCode;
}
