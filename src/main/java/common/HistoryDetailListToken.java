/*
 * Gson type token that captures ArrayList of OrderHistoryResult.HistoryDetail, so the list's
 * element type survives deserialization.
 */
package common;

import com.google.gson.reflect.TypeToken;
import com.jaldara.revamp.net.result.OrderHistoryResult;

import java.util.ArrayList;

public final class HistoryDetailListToken extends TypeToken<ArrayList<OrderHistoryResult.HistoryDetail>> {
}
