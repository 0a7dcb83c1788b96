/*
 * Captures the generic type List of gift card category objects so Gson can deserialize a JSON
 * array into that list.
 */
package o;

import com.google.gson.reflect.TypeToken;
import com.jaldara.revamp.net.result.GiftCardListResult;

import java.util.List;

public final class GiftCardCategoryTypeToken extends TypeToken<List<GiftCardListResult.GiftCardCategoryObject>> {
}
