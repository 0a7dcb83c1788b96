/*
 * Captures the generic type ArrayList of PromotionDetailResult.PromotionGoal as a Gson type token.
 */
package o;

import com.google.gson.reflect.TypeToken;
import com.jaldara.revamp.net.result.PromotionDetailResult;

public final class PromotionGoalListType extends TypeToken<java.util.ArrayList<PromotionDetailResult.PromotionGoal>> {
}
