package o;

/**
 * Holder that ResponseCallback hands to its listener: the drinks categories.
 */
public class ResultState extends ApiResult {
    public com.jaldara.revamp.net.result.DrinksCategoryResult result;
}
