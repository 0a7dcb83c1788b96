package o;

import com.google.gson.reflect.TypeToken;
import com.jaldara.revamp.net.result.StoreInfoResult;

import java.util.ArrayList;

/**
 * Subclassing keeps the generic list type at runtime for Gson.
 */
final class StoreSelectFragment$13 extends TypeToken<ArrayList<StoreInfoResult.StoreInfoObject>> {
    private StoreSelectFragment owner;

    StoreSelectFragment$13(StoreSelectFragment fragment) {
        this.owner = fragment;
    }
}
