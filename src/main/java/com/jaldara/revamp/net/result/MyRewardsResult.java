/*
 * Converts a rewards response to and from JSON. The payload is a list of MyRewardsObject entries.
 * writeJson emits the list under name id 431, then the base-class fields, inside one JSON object.
 * readJson walks the object's names, decoding id 492 into data through the adapter for
 * MyRewardsListType and sending every other id to the base class. The list's element type comes
 * from that type object rather than from a Class, so a fresh MyRewardsListType is built on each
 * call to either method.
 */
package com.jaldara.revamp.net.result;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

import common.MyRewardsListType;
import o.NameReader;
import o.NameWriter;
import o.AdapterResolver;

/**
 * Response whose payload is a list of reward entries decoded through MyRewardsListType.
 */
public class MyRewardsResult extends BaseResult {
    /**
     * Public and without a setter. It is null until readJson decodes a non-null list, and a JSON
     * null under id 492 makes it null again.
     */
    public ArrayList<MyRewardsObject> data;

    public ArrayList<MyRewardsObject> getData() {
        return data;
    }

    // Writes this result as a JSON object; field names are emitted by id.
    public final void writeJson(Gson gson, JsonWriter writer, NameWriter nameWriter) throws IOException {
        writer.beginObject();
        // always true, so data is written even when null
        if ((Object) this != this.data) {
            nameWriter.writeName(writer, 431);
            // A new MyRewardsListType is built on every write and handed to the resolver together
            // with the current list.
            AdapterResolver.resolve(gson, new MyRewardsListType(), this.data).write(writer, this.data);
        }
        // The base-class fields follow the list and precede endObject, so they stay in the same
        // object.
        writeFields(writer, nameWriter);
        writer.endObject();
    }

    // Reads this result from a JSON object; other field ids are handled by the base class.
    public final void readJson(Gson gson, JsonReader reader, NameReader nameReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int fieldId = nameReader.readName(reader);
            // The token is peeked before dispatch, not consumed. A value under another id
            // therefore reaches readField untouched.
            boolean hasValue = reader.peek() != JsonToken.NULL;
            if (fieldId != 492) {
                readField(reader, fieldId);
                continue;
            }
            if (hasValue) {
                // Because of erasure this cast cannot be checked at run time. The element type
                // comes only from the adapter built for MyRewardsListType.
                data = gson.getAdapter(new MyRewardsListType()).read(reader);
            } else {
                data = null;
                // Consuming the null is required. Without it the loop's next readName would sit on
                // a value token and JsonReader would throw an IllegalStateException.
                reader.nextNull();
            }
        }
        // endObject succeeds only if the loop consumed every name and value in the object.
        reader.endObject();
    }

    /**
     * A non-static inner class, so each entry is bound to an enclosing MyRewardsResult instance.
     */
    public class MyRewardsObject {

        /**
         * Stored with the reward's other fields but set only through setExpanded or direct
         * assignment in the code shown. Its initial value matches the default for a boolean.
         */
        public boolean isExpanded = false;

        public boolean isExpanded() {
            return isExpanded;
        }

        public void setExpanded(boolean isExpanded) {
            this.isExpanded = isExpanded;
        }

        public String expandedImage;
        public String collapsedImage;
        public String thumbnailGray;
        /**
         * Primitive fields, so showReminder and customId can never be null. When unset they stay
         * false and 0.
         */
        public boolean showReminder;
        public int customId;
        public String description;
        public String benefitId;
        public String campaignId;
        public String customerBenefitID;
        public String image;
        public String earnedDate;
        public String referenceDate;
        public String expiryDate;
        public String redeemedDate;
        public String status;
        public String statusKey;
        public String subtitle;
        public String thumbnail;
        public String title;

        public String getExpandedImage() {
            return expandedImage;
        }

        public void setExpandedImage(String expandedImage) {
            this.expandedImage = expandedImage;
        }

        public String getCollapsedImage() {
            return collapsedImage;
        }

        public void setCollapsedImage(String collapsedImage) {
            this.collapsedImage = collapsedImage;
        }

        public String getThumbnailGray() {
            return thumbnailGray;
        }

        public void setThumbnailGray(String thumbnailGray) {
            this.thumbnailGray = thumbnailGray;
        }

        /**
         * Boolean accessors use the is- prefix and int accessors use get-.
         */
        public boolean isShowReminder() {
            return showReminder;
        }

        public void setShowReminder(boolean showReminder) {
            this.showReminder = showReminder;
        }

        public int getCustomId() {
            return customId;
        }

        public void setCustomId(int customId) {
            this.customId = customId;
        }

        public String getBenefitId() {
            return benefitId;
        }

        public void setBenefitId(String benefitId) {
            this.benefitId = benefitId;
        }

        public String getCampaignId() {
            return campaignId;
        }

        public void setCampaignId(String campaignId) {
            this.campaignId = campaignId;
        }

        public String getCustomerBenefitID() {
            return customerBenefitID;
        }

        public void setCustomerBenefitID(String customerBenefitID) {
            this.customerBenefitID = customerBenefitID;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        /**
         * Dates here are held as raw strings, and no parsing or format check happens in this
         * class.
         */
        public String getEarnedDate() {
            return earnedDate;
        }

        public void setEarnedDate(String earnedDate) {
            this.earnedDate = earnedDate;
        }

        public String getReferenceDate() {
            return referenceDate;
        }

        public void setReferenceDate(String referenceDate) {
            this.referenceDate = referenceDate;
        }

        public String getExpiryDate() {
            return expiryDate;
        }

        public void setExpiryDate(String expiryDate) {
            this.expiryDate = expiryDate;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getRedeemedDate() {
            return redeemedDate;
        }

        public void setRedeemedDate(String redeemedDate) {
            this.redeemedDate = redeemedDate;
        }

        /**
         * status and statusKey are separate strings, each set and returned unchanged.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatusKey() {
            return statusKey;
        }

        public void setStatusKey(String statusKey) {
            this.statusKey = statusKey;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        /**
         * The final accessors only return or store the field, adding no checks.
         */
        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
