package o;

import com.google.gson.reflect.TypeToken;
import com.jaldara.revamp.net.result.RegisterOptionResult;

import java.util.ArrayList;

/**
 * Keeps the element type at runtime, so Gson builds Salutation elements rather than maps.
 */
public final class SalutationListToken extends TypeToken<ArrayList<RegisterOptionResult.Salutation>> {
}
