package internal;

import com.google.gson.reflect.TypeToken;
import com.jaldara.revamp.net.result.StoreInfoResult;

import java.util.List;

/**
 * Keeps the element type at runtime, so Gson builds StoreInfoObject elements rather than maps.
 */
public final class StoreInfoListToken extends TypeToken<List<StoreInfoResult.StoreInfoObject>> {
}
