package o;

import com.google.gson.reflect.TypeToken;
import com.jaldara.revamp.net.result.OrderHistoryResult;

import java.util.ArrayList;

/**
 * Keeps the element type at runtime, so Gson builds Category elements rather than maps.
 */
public final class CategoryListToken extends TypeToken<ArrayList<OrderHistoryResult.Category>> {
}
