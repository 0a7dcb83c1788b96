package o;

/**
 * Holder that ApiResponseHandler hands to its listener: the app's update data.
 */
public class UpdateDataResponse extends ApiResult {
    public com.jaldara.revamp.net.result.UpdateDataResult result;
}
