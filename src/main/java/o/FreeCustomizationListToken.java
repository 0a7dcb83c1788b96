/*
 * Captures the generic type ArrayList of OrderHistoryResult.FreeCustomization, so Gson can
 * deserialize a JSON array into that list.
 */
package o;

import com.google.gson.reflect.TypeToken;
import com.jaldara.revamp.net.result.OrderHistoryResult;

import java.util.ArrayList;

public final class FreeCustomizationListToken extends TypeToken<ArrayList<OrderHistoryResult.FreeCustomization>> {

}
