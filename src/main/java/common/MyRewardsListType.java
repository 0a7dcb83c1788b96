/*
 * Gson type token that captures the generic type ArrayList of MyRewardsObject, so deserialisation
 * keeps the element type.
 */
package common;

import com.google.gson.reflect.TypeToken;
import com.jaldara.revamp.net.result.MyRewardsResult;

import java.util.ArrayList;

public final class MyRewardsListType extends TypeToken<ArrayList<MyRewardsResult.MyRewardsObject>> {
}
