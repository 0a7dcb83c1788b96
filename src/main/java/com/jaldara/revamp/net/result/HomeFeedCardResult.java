/*
 * Carries a home feed response whose data entry is one HomeFeedCard: a message, an unread count
 * and a list of FeedCard entries, each of which may hold reward items and a FeedCardDetailItem.
 * writeJson sends data under name id 431 through a Gson adapter for the HomeFeedCard class and
 * then the BaseResult fields. readJson reads data back when the id is 492 and hands every other id
 * to readField. FeedCard is also used by HomeFeedCardDashBoardResult for its two layout lists.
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

public class HomeFeedCardResult extends BaseResult {

    /**
     * Private with no setter; readJson is the only method here that assigns it, and a JSON null
     * there clears it.
     */
    private HomeFeedCard data;

    public HomeFeedCard getData() {
        return data;
    }

    /**
     * Emits one object with data first and the base fields after it. Because beginObject is called
     * here, the writer must be at a value position.
     */
    public final void writeJson(Gson gson, JsonWriter writer, NameWriter resourceWriter) throws IOException {
        writer.beginObject();
        if ((Object) this != this.data) {
            resourceWriter.writeName(writer, 431);
            Class<HomeFeedCard> type = HomeFeedCard.class;
            HomeFeedCard data = this.data;
            AdapterResolver.resolve(gson, type, data).write(writer, data);
        }
        writeFields(writer, resourceWriter);
        writer.endObject();
    }

    /**
     * Loops over names until the object ends, turning each name into an id. Id 492 fills data and
     * any other id goes to readField, so unknown ids are left to BaseResult. If 492 appears twice,
     * the later value replaces the earlier one.
     */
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
                // nextNull consumes the null value that the adapter would otherwise have read.
                reader.nextNull();
            }
        }
        reader.endObject();
    }

    /**
     * Feed header with a single card list. getFeedCards returns null when the list was absent, so
     * callers need to check before iterating.
     */
    public class HomeFeedCard {
        public int messageType;
        public String message;
        public int unreadMsgCount;
        public ArrayList<FeedCard> feedCards;

        public int getMessageType() {
            return messageType;
        }

        public String getMessage() {
            return message;
        }

        public int getUnreadMsgCount() {
            return unreadMsgCount;
        }

        public ArrayList<FeedCard> getFeedCards() {
            return feedCards;
        }
    }

    /**
     * One feed entry covering loyalty progress, purchase counts, promotion text and a button.
     * Which fields are filled depends on the JSON: absent numbers stay at zero, and absent strings
     * and lists stay null.
     */
    public class FeedCard {

        public String description;

        public String goodUntilDate;

        public String promotionID;

        public String loyaltyLevel;

        public String nextLoyaltyLevel;

        /**
         * Points are doubles, while purchase counts and rewardEarned are ints.
         */
        public double loyaltyPoints;

        public double loyaltyPointsForNextLevel;

        public double remainLoyaltyPointsForNextReward;

        public int purchasesNeeded;

        public int currentPurchases;

        public int purchasesPerFreeDrink;

        public int rewardEarned;

        public ArrayList<RewardItem> rewards;

        public String title;

        public String subtitle;

        public String promotionDate;

        public String image;

        public int redirectType;

        public String reference;

        public int cardType;

        public int order;

        public int buttonStyle;

        public String buttonName;

        /**
         * Null when the card has no detail in the JSON; it can be set afterwards through
         * setDetail.
         */
        public FeedCardDetailItem detail;

        public double getRemainLoyaltyPointsForNextReward() {
            return remainLoyaltyPointsForNextReward;
        }

        /**
         * Takes an int although the field is a double, so the value is widened: for example, 12 is
         * stored as 12.0. Fractional amounts cannot be set through this method.
         */
        public void setRemainLoyaltyPointsForNextReward(int remainLoyaltyPointsForNextReward) {
            this.remainLoyaltyPointsForNextReward = remainLoyaltyPointsForNextReward;
        }

        public String getDescription() {
            return description;
        }

        public String getGoodUntilDate() {
            return goodUntilDate;
        }

        public String getPromotionID() {
            return promotionID;
        }

        public String getLoyaltyLevel() {
            return loyaltyLevel;
        }

        public String getNextLoyaltyLevel() {
            return nextLoyaltyLevel;
        }

        public double getLoyaltyPoints() {
            return loyaltyPoints;
        }

        public double getLoyaltyPointsForNextLevel() {
            return loyaltyPointsForNextLevel;
        }

        public int getPurchasesNeeded() {
            return purchasesNeeded;
        }

        public int getCurrentPurchases() {
            return currentPurchases;
        }

        public int getPurchasesPerFreeDrink() {
            return purchasesPerFreeDrink;
        }

        public int getRewardEarned() {
            return rewardEarned;
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getPromotionDate() {
            return promotionDate;
        }

        public String getImage() {
            return image;
        }

        public int getRedirectType() {
            return redirectType;
        }

        public String getReference() {
            return reference;
        }

        public int getCardType() {
            return cardType;
        }

        public int getOrder() {
            return order;
        }

        /**
         * Card type, button style, button name, reference, detail and rewards have setters. The
         * other fields have only getters, although all fields are public.
         */
        public void setCardType(int cardType) {
            this.cardType = cardType;
        }

        public int getButtonStyle() {
            return buttonStyle;
        }

        public void setButtonStyle(int buttonStyle) {
            this.buttonStyle = buttonStyle;
        }

        public String getButtonName() {
            return buttonName;
        }

        public void setButtonName(String buttonName) {
            this.buttonName = buttonName;
        }

        public void setReference(String reference) {
            this.reference = reference;
        }

        public FeedCardDetailItem getDetail() {
            return detail;
        }

        public void setDetail(FeedCardDetailItem detail) {
            this.detail = detail;
        }

        public ArrayList<RewardItem> getRewards() {
            return rewards;
        }

        public void setRewards(ArrayList<RewardItem> rewards) {
            this.rewards = rewards;
        }
    }

    /**
     * Expanded promotion view reached from FeedCard.detail. Every field has both a getter and a
     * setter except termsConditions and isJoined, which have getters only.
     */
    public class FeedCardDetailItem {

        public String promotionID;

        public String title;

        public String summary;

        public String details;

        public String image;

        public int displayStyle;

        /**
         * The start and end dates stay as the strings received; nothing here parses or compares
         * them.
         */
        public String startDate;

        public String endDate;

        public String reference;

        public String buttonName;

        public boolean isJoined;

        public String termsConditions;

        public int redirectType;

        public String getTermsConditions() {
            return termsConditions;
        }

        public boolean isJoined() {
            return isJoined;
        }

        public String getPromotionID() {
            return promotionID;
        }

        public void setPromotionID(String promotionID) {
            this.promotionID = promotionID;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getDetails() {
            return details;
        }

        public void setDetails(String details) {
            this.details = details;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getDisplayStyle() {
            return displayStyle;
        }

        public void setDisplayStyle(int displayStyle) {
            this.displayStyle = displayStyle;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public int getRedirectType() {
            return redirectType;
        }

        public void setRedirectType(int redirectType) {
            this.redirectType = redirectType;
        }

        public String getReference() {
            return reference;
        }

        public void setReference(String reference) {
            this.reference = reference;
        }

        public String getButtonName() {
            return buttonName;
        }

        public void setButtonName(String buttonName) {
            this.buttonName = buttonName;
        }
    }

}
