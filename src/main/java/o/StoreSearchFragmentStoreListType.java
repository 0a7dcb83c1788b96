/*
 * Gson type token that captures ArrayList of StoreInfoObject, so fromJson in StoreSearchFragment
 * builds store objects rather than generic maps.
 */
package o;

import com.google.gson.reflect.TypeToken;
import com.jaldara.revamp.net.result.StoreInfoResult;

import java.util.ArrayList;

final class StoreSearchFragmentStoreListType extends TypeToken<ArrayList<StoreInfoResult.StoreInfoObject>> {
    private StoreSearchFragment fragment;
    StoreSearchFragmentStoreListType(StoreSearchFragment storeSearchFragment) {
        this.fragment = storeSearchFragment;
    }
}
