package o;

/**
 * Holder that BaseResultCallback hands to its listener: success or the server's message.
 */
public class ResetPasswordResponse extends ApiResult {
}
