/*
 * Captures the generic type ArrayList of RegisterOptionResult.City as a Gson type token.
 */
package o;

import com.google.gson.reflect.TypeToken;
import com.jaldara.revamp.net.result.RegisterOptionResult;

public final class CityListType extends TypeToken<java.util.ArrayList<RegisterOptionResult.City>> {
}
