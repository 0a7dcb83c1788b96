/*
 * Gives Gson the full ArrayList of StoreInfoObject type for the "List" argument, which a plain
 * class literal would lose to erasure.
 */
package o;

import com.google.gson.reflect.TypeToken;
import com.jaldara.revamp.net.result.StoreInfoResult;

import java.util.ArrayList;

final class StoreSelectFragmentStoreListType extends TypeToken<ArrayList<StoreInfoResult.StoreInfoObject>> {
    private StoreSelectFragment owner;

    StoreSelectFragmentStoreListType(StoreSelectFragment fragment) {
        this.owner = fragment;
    }
}
