package o;

/**
 * Holder that OrderMenuCategoryCallback hands to its listener: a store's menu categories.
 */
public class MenuCategoryResult extends ApiResult {
    public com.jaldara.revamp.net.result.OrderMenuCategoryResult result;
}
