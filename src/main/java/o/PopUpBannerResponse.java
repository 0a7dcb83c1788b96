package o;

/**
 * Holder that PopUpBannerCallback hands to its listener: the pop-up banner.
 */
public class PopUpBannerResponse extends ApiResult {
    public com.jaldara.revamp.net.result.PopUpBannerResult result;
}
