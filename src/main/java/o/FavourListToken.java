package o;

import com.google.gson.reflect.TypeToken;
import com.jaldara.revamp.net.result.RegisterOptionResult;

import java.util.ArrayList;

/**
 * Keeps the element type at runtime, so Gson builds Favour elements rather than maps.
 */
public final class FavourListToken extends TypeToken<ArrayList<RegisterOptionResult.Favour>> {
}
