/*
 * A Gson type token that captures ArrayList of HomeFeedCardResult.FeedCard, so the element type is
 * available at runtime.
 */
package o;

import com.jaldara.revamp.net.result.HomeFeedCardResult;

public final class FeedCardListType extends com.google.gson.reflect.TypeToken<java.util.ArrayList<HomeFeedCardResult.FeedCard>> {
}
