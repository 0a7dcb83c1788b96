/*
 * Carries a dashboard response whose data entry is one HomeFeedCard combining a message, an unread
 * count, reward progress, a rewards list and two feed card lists, beside the BaseResult fields. It
 * streams like the other results: data goes under name id 431 through an adapter for the
 * HomeFeedCard class and is read back on id 492, while other entries go through writeFields and
 * readField. Its HomeFeedCard and RewardInfo are its own types; reward and feed card entries reuse
 * the MyRewardsResult and HomeFeedCardResult types.
 */
package com.jaldara.revamp.net.result;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import o.NameReader;
import o.NameWriter;
import o.AdapterResolver;

public class HomeFeedCardDashBoardResult extends BaseResult {

    /**
     * Private with no setter, so readJson is the only method here that assigns it.
     */
    private HomeFeedCard data;

    public HomeFeedCard getData() {
        return data;
    }

    public final void writeJson(Gson gson, JsonWriter writer, NameWriter resourceWriter) throws IOException {
        writer.beginObject();
        if ((Object) this != this.data) {
            // JsonWriter requires a name before each value inside an object, so the name is
            // written first.
            resourceWriter.writeName(writer, 431);
            Class<HomeFeedCard> type = HomeFeedCard.class;
            HomeFeedCard data = this.data;
            AdapterResolver.resolve(gson, type, data).write(writer, data);
        }
        writeFields(writer, resourceWriter);
        writer.endObject();
    }

    public final void readJson(Gson gson, JsonReader reader, NameReader fieldIdReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int fieldId = fieldIdReader.readName(reader);
            boolean notNull = reader.peek() != JsonToken.NULL;
            // 492 identifies data; every other id is handled by BaseResult
            if (fieldId != 492) {
                readField(reader, fieldId);
                continue;
            }
            if (notNull) {
                data = gson.getAdapter(HomeFeedCard.class).read(reader);
            } else {
                data = null;
                reader.nextNull();
            }
        }
        reader.endObject();
    }

    /**
     * A separate type from HomeFeedCardResult.HomeFeedCard, although both share the message and
     * unread count fields. This one splits its cards into two lists and adds reward data.
     */
    public class HomeFeedCard {
        public int messageType;
        public String message;
        public int unreadMsgCount;
        public RewardInfo rewardInfo;
        public ArrayList<MyRewardsResult.MyRewardsObject> myReward;
        public ArrayList<HomeFeedCardResult.FeedCard> feedCardsLayout1;
        public ArrayList<HomeFeedCardResult.FeedCard> feedCardsLayout2;

        public int getMessageType() {
            return messageType;
        }

        public String getMessage() {
            return message;
        }

        public int getUnreadMsgCount() {
            return unreadMsgCount;
        }

        public RewardInfo getRewardInfo() {
            return rewardInfo;
        }

        public ArrayList<MyRewardsResult.MyRewardsObject> getMyReward() {
            return myReward;
        }

        public ArrayList<HomeFeedCardResult.FeedCard> getFeedCardsLayout1() {
            return feedCardsLayout1;
        }

        public ArrayList<HomeFeedCardResult.FeedCard> getFeedCardsLayout2() {
            return feedCardsLayout2;
        }
    }


    /**
     * Each reward value is kept exactly as received; none is derived from the others here.
     */
    public class RewardInfo {
        public double loyaltyPoints;

        public double loyaltyPointsForNextReward;

        public double remainLoyaltyPointsForNextReward;

        public double rewardEarned;

        public double getLoyaltyPoints() {
            return loyaltyPoints;
        }

        public double getLoyaltyPointsForNextReward() {
            return loyaltyPointsForNextReward;
        }

        public double getRemainLoyaltyPointsForNextReward() {
            return remainLoyaltyPointsForNextReward;
        }

        public double getRewardEarned() {
            return rewardEarned;
        }
    }

}
