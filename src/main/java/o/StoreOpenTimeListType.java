package o;

import com.google.gson.reflect.TypeToken;
import com.jaldara.revamp.net.result.StoreInfoResult;

import java.util.List;

/**
 * Keeps the element type at runtime, so Gson builds StoreOpenTimeObject elements rather than maps.
 */
public final class StoreOpenTimeListType extends TypeToken<List<StoreInfoResult.StoreInfoObject.StoreOpenTimeObject>> {
}
