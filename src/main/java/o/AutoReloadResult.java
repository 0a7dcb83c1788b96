package o;

/**
 * Holder that CardAutoReloadCallback hands to its listener: the pay card's auto reload setting.
 */
public class AutoReloadResult extends ApiResult {
    public com.jaldara.revamp.net.result.CardAutoReloadResult result;
}
