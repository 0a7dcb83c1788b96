package serialization;

import com.google.gson.reflect.TypeToken;
import com.jaldara.revamp.net.result.GiftHistoryResult;

import java.util.List;

/**
 * Keeps the element type at runtime, so Gson builds GiftHistory elements rather than maps.
 */
public final class GiftHistoryListTypeToken extends TypeToken<List<GiftHistoryResult.GiftHistory>> {
}
