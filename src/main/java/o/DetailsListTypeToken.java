package o;

import com.google.gson.reflect.TypeToken;
import com.jaldara.revamp.net.result.OrderCalculateResult;

import java.util.ArrayList;

/**
 * Keeps the element type at runtime, so Gson builds OrderCalculateDetailsObject elements rather
 * than maps.
 */
public final class DetailsListTypeToken extends TypeToken<ArrayList<OrderCalculateResult.OrderCalculateDetailsObject>> {
}
