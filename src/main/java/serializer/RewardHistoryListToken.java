package serializer;

import com.google.gson.reflect.TypeToken;
import com.jaldara.revamp.net.result.RewardHistoryResult;

import java.util.ArrayList;

/**
 * Keeps the element type at runtime, so Gson builds RewardHistory elements rather than maps.
 */
public final class RewardHistoryListToken extends TypeToken<ArrayList<RewardHistoryResult.RewardHistory>> {
}
