package app;

import com.jaldara.revamp.net.result.StoreInfoResult;

/**
 * One row of the store list: the store, and the title and id of the section it heads, if any.
 */
public final class StoreListItem {
    public StoreInfoResult.StoreInfoObject info;
    public java.lang.String header;
    public long headerId;
}
