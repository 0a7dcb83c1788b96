/*
 * Captures the generic type so Gson can deserialize a JSON array into an ArrayList of
 * RegisterOptionResult.Gender.
 */
package o;

import com.google.gson.reflect.TypeToken;
import com.jaldara.revamp.net.result.RegisterOptionResult;

import java.util.ArrayList;

public final class GenderListType extends TypeToken<ArrayList<RegisterOptionResult.Gender>> {
}
