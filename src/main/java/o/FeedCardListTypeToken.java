/*
 * Captures the generic type ArrayList of HomeFeedCardResult.FeedCard so Gson can deserialize a
 * typed list.
 */
package o;

import com.google.gson.reflect.TypeToken;
import com.jaldara.revamp.net.result.HomeFeedCardResult;

import java.util.ArrayList;

public final class FeedCardListTypeToken extends TypeToken<ArrayList<HomeFeedCardResult.FeedCard>> {
}
