/*
 * Describes a promotion with its texts and images, a count of purchases toward a target, a list of
 * goals and a reward, and moves its data entry through JSON by hand like the other result types.
 * write emits data under name index 431 and then the inherited fields. read takes data from index
 * 492 and sends every other index to the inherited readField. PromotionDetail owns the goals, each
 * a PromotionGoal with its own counts and star images, and one RewardItem.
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

public class PromotionDetailResult
        extends BaseResult {

    /**
     * Public as well as returned by getData, and it has no setter; read replaces it only when an
     * entry with index 492 is seen.
     */
    public PromotionDetail data;

    public PromotionDetail getData() {
        return this.data;
    }

    public final void write(Gson gson, JsonWriter jsonWriter, NameWriter fieldWriter) throws IOException {
        jsonWriter.beginObject();
        // data is typed as PromotionDetail, never this result, so this identity test holds for
        // every value, null included.
        if ((Object) this != this.data) {
            fieldWriter.writeName(jsonWriter, 431);
            AdapterResolver.resolve(gson, PromotionDetail.class, this.data).write(jsonWriter, this.data);
        }
        writeFields(jsonWriter, fieldWriter);
        jsonWriter.endObject();
    }

    public final void read(Gson gson, JsonReader jsonReader, NameReader fieldIndexer) throws IOException {
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int i = fieldIndexer.readName(jsonReader);
            // Peeked before the branch, so the null test sees this entry's value while it is still
            // unread.
            boolean bool = jsonReader.peek() != JsonToken.NULL;
            if (i != 492) {
                readField(jsonReader, i);
                continue;
            }
            // A non-null value is parsed by Gson's adapter for PromotionDetail; a null sets data
            // to null, and nextNull consumes the literal so the next readName finds a name.
            if (bool) {
                this.data = gson.getAdapter(PromotionDetail.class).read(jsonReader);
            } else {
                this.data = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
    }

    /**
     * Non-static inner class, so each instance refers to an enclosing PromotionDetailResult. The
     * count fields are ints that stay 0 when never set, and nothing here relates them: a
     * currentPurchases of 3 with a purchasesNeeded of 10 is kept as given, not checked or capped.
     */
    public class PromotionDetail {
        public String startDate;
        public String endDate;
        public String id;
        public String title;
        public String image;
        public String url;
        public String details;
        public String summary;
        public String thumbnail;
        public String lightOffStarImage;
        public String lightOnStarImage;
        public String textFontColor;
        public String backgroundImage;
        public String cupImageDesc;
        public String cupImage;
        public int currentPurchases;
        public int purchasesNeeded;
        /**
         * An int with no meaning assigned in this class; it is only stored and returned.
         */
        public int displayStyle;
        public int destinationPurchases;
        public String termsConditions;
        /**
         * Each goal has its own currentPurchases and purchasesNeeded beside the totals in this
         * class; nothing here keeps the two levels in step.
         */
        public ArrayList<PromotionGoal> goals;
        public RewardItem reward;
        public String reference;
        public String buttonName;
        public PromotionDetail() {
        }

        public RewardItem getReward() {
            // Reads the field without this., unlike the other getters; the result is the same.
            return reward;
        }

        public String getReference() {
            return this.reference;
        }

        public String getStartDate() {
            return this.startDate;
        }

        public String getEndDate() {
            return this.endDate;
        }

        public ArrayList<PromotionGoal> getGoals() {
            return this.goals;
        }

        public int getDisplayStyle() {
            return this.displayStyle;
        }

        public String getThumbnail() {
            return this.thumbnail;
        }

        public String getImage() {
            return this.image;
        }

        public String getUrl() {
            return this.url;
        }

        public String getDetails() {
            return this.details;
        }

        public String getSummary() {
            return this.summary;
        }

        public String getTitle() {
            return this.title;
        }

        public String getId() {
            return this.id;
        }

        public String getLightOffStarImage() {
            return this.lightOffStarImage;
        }

        public String getLightOnStarImage() {
            return this.lightOnStarImage;
        }

        public String getTextFontColor() {
            return this.textFontColor;
        }

        public String getBackgroundImage() {
            return this.backgroundImage;
        }

        public String getCupImageDesc() {
            return this.cupImageDesc;
        }

        public String getCupImage() {
            return this.cupImage;
        }

        public int getCurrentPurchases() {
            return this.currentPurchases;
        }

        public int getPurchasesNeeded() {
            return this.purchasesNeeded;
        }

        public int getDestinationPurchases() {
            return this.destinationPurchases;
        }

        public String getTermsConditions() {
            return this.termsConditions;
        }

        public String getButtonName() {
            return this.buttonName;
        }

        /**
         * buttonName is the only field of PromotionDetail with a setter; the others change only
         * through their public fields.
         */
        public void setButtonName(String buttonName) {
            this.buttonName = buttonName;
        }
    }

    /**
     * One entry of PromotionDetail.goals, with lit and unlit star images and its own purchase
     * counts; as a non-static inner class it also needs an enclosing PromotionDetailResult.
     */
    public class PromotionGoal {

        public String lightOnStarImage;
        public String lightOffStarImage;
        public int currentPurchases;
        public int purchasesNeeded;

        public PromotionGoal() {
        }

        public String getLightOnStarImage() {
            return this.lightOnStarImage;
        }

        public String getLightOffStarImage() {
            return this.lightOffStarImage;
        }

        public int getCurrentPurchases() {
            return this.currentPurchases;
        }

        public int getPurchasesNeeded() {
            return this.purchasesNeeded;
        }
    }

}
