/*
 * Holds a promotional pop-up's payload: start and end dates, tiers, ids, title, image, promotion
 * type, details text and a linked feed card detail. write and read move the data entry into and
 * out of a JSON object by hand, writing under name index 431, reading from index 492, and leave
 * all other fields to BaseResult's writeFields and readField.
 */
package com.jaldara.revamp.net.result;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.NameReader;
import o.NameWriter;
import o.AdapterResolver;

public class PopUpBannerResult
        extends BaseResult {

    /**
     * Public and also returned by getData; there is no setter, so outside code assigns the field
     * directly.
     */
    public PopUpBannerData data;

    public PopUpBannerData getData() {
        return this.data;
    }

    public final void write(Gson gson, JsonWriter jsonWriter, NameWriter fieldWriter) throws IOException {
        jsonWriter.beginObject();
        // data is a PopUpBannerData, never this result, so the name and value are written for
        // every value of data, null included.
        if ((Object) this != this.data) {
            fieldWriter.writeName(jsonWriter, 431);
            AdapterResolver.resolve(gson, PopUpBannerData.class, this.data).write(jsonWriter, this.data);
        }
        writeFields(jsonWriter, fieldWriter);
        jsonWriter.endObject();
    }

    public final void read(Gson gson, JsonReader jsonReader, NameReader fieldIndexer) throws IOException {
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int i = fieldIndexer.readName(jsonReader);
            boolean bool = jsonReader.peek() != JsonToken.NULL;
            // Any index but 492 goes to readField with its value unread; index 492 is parsed below
            // or cleared on null.
            if (i != 492) {
                readField(jsonReader, i);
                continue;
            }
            if (bool) {
                this.data = gson.getAdapter(PopUpBannerData.class).read(jsonReader);
            } else {
                this.data = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
    }

    /**
     * Non-static inner class with getters only; the adapter fills the public fields. startDate,
     * endDate and tiers stay raw Strings, and no parsing or comparison of them happens here.
     */
    public class PopUpBannerData {
        public String startDate;
        public String endDate;
        public String tiers;
        public String promotionPopupId;
        public String title;
        public String image;
        public String promotionType;
        public String refID;
        /**
         * details is a String while detail below is a HomeFeedCardResult.FeedCardDetailItem, so
         * the two near-identical names hold different things.
         */
        public String details;
        public HomeFeedCardResult.FeedCardDetailItem detail;

        public PopUpBannerData() {
        }

        public String getStartDate() {
            return this.startDate;
        }

        public String getEndDate() {
            return this.endDate;
        }

        public String getTiers() {
            return this.tiers;
        }

        public String getPromotionPopupId() {
            return this.promotionPopupId;
        }

        public String getTitle() {
            return this.title;
        }

        public String getImage() {
            return this.image;
        }

        public String getPromotionType() {
            return this.promotionType;
        }

        public String getRefID() {
            return this.refID;
        }

        public String getDetails() {
            return this.details;
        }

        public HomeFeedCardResult.FeedCardDetailItem getDetail() {
            return this.detail;
        }
    }
}
