package o;

import com.google.gson.reflect.TypeToken;
import com.jaldara.revamp.net.result.GiftCardListResult;

import java.util.List;

/**
 * Keeps the element type at runtime, so Gson builds GiftCardObject elements rather than maps.
 */
public final class GiftCardListTypeToken extends TypeToken<List<GiftCardListResult.GiftCardCategoryObject.GiftCardObject>> {
}
