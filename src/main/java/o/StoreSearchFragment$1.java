package o;

import com.google.gson.reflect.TypeToken;
import com.jaldara.revamp.net.result.StoreInfoResult;

import java.util.ArrayList;

/**
 * Captures ArrayList<StoreInfoObject> for Gson. The fragment field is never read.
 */
final class StoreSearchFragment$1 extends TypeToken<ArrayList<StoreInfoResult.StoreInfoObject>> {
    private StoreSearchFragment fragment;
    StoreSearchFragment$1(StoreSearchFragment storeSearchFragment) {
        this.fragment = storeSearchFragment;
    }
}
