/*
 * Captures the generic type ArrayList of AreaCode so Gson can deserialize such lists.
 */
package o;

import com.google.gson.reflect.TypeToken;
import com.jaldara.revamp.net.result.RegisterOptionResult.AreaCode;

import java.util.ArrayList;

public final class AreaCodeListToken extends TypeToken<ArrayList<AreaCode>> {
}
