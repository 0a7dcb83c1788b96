/*
 * Captures the generic type ArrayList<RegisterOptionResult.Province> so Gson can deserialize a
 * typed list.
 */
package o;

import com.google.gson.reflect.TypeToken;
import com.jaldara.revamp.net.result.RegisterOptionResult;

import java.util.ArrayList;

public final class DrinkOptionListType extends TypeToken<ArrayList<RegisterOptionResult.Province>> {
}
