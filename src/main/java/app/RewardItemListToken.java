/*
 * Captures the generic type ArrayList of RewardItem so Gson can deserialize typed lists.
 */
package app;

import com.google.gson.reflect.TypeToken;
import com.jaldara.revamp.net.result.RewardItem;

import java.util.ArrayList;

public final class RewardItemListToken extends TypeToken<ArrayList<RewardItem>> { }
