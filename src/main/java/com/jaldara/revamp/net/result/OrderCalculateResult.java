/*
 * Holds the server's priced order and moves it to and from JSON with Gson's streaming API, naming
 * fields by integer id through NameWriter and NameReader. write emits data and then the inherited
 * fields. read fills data from the one id it knows and sends every other name to the inherited
 * readField. The nested types describe the order: its total, its lines with size and detail
 * entries, a discount, locked rewards and invalid items.
 */
package com.jaldara.revamp.net.result;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

import o.AdapterResolver;
import o.NameWriter;
import o.NameReader;

/**
 * The priced order that the order service calculates before payment.
 */
public class OrderCalculateResult extends BaseResult {

    public OrderCalculateObject data;

    public OrderCalculateObject getData() {
        return data;
    }

    public final void write(Gson gson, JsonWriter jsonWriter, NameWriter nameWriter)
            throws IOException {
        jsonWriter.beginObject();
        if ((Object) this != this.data) {
            nameWriter.writeName(jsonWriter, 431);
            AdapterResolver.resolve(gson, OrderCalculateObject.class, this.data).write(jsonWriter, this.data);
        }
        writeFields(jsonWriter, nameWriter);
        jsonWriter.endObject();
    }

    public final void read(Gson gson, JsonReader jsonReader, NameReader nameReader)
            throws IOException {
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int nextName = nameReader.readName(jsonReader);
            // Taken before the value is read. A JSON null sets data to null and is consumed with
            // nextNull, so the loop can go on to the next name.
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            if (nextName != 492) {
                readField(jsonReader, nextName);
            } else if (notNull) {
                data = gson.getAdapter(OrderCalculateObject.class).read(jsonReader);
            } else {
                data = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
    }

    public static class OrderCalculateObject {
        public String txnId;
        /**
         * totalAmount is a double here, while the amounts of lines, sizes and details are floats.
         */
        public double totalAmount;
        public String message;
        public boolean displayPopup;
        public Discount discount;
        public ArrayList<OrderCalculateItem> menuitemList;
        public ArrayList<OrderRewardItem> lockedRewards;
        /**
         * Reuses the InvalidMenuItem type from OrderProgressResult.
         */
        public ArrayList<OrderProgressResult.InvalidMenuItem> invalidList;

        public String getTxnId() {
            return txnId;
        }

        public double getTotalAmount() {
            return totalAmount;
        }
    }

    public static class OrderCalculateItem {
        public String id;
        public String type;
        public String name;
        public String thumbnail;
        public String status;
        public String availableStock;
        public float unitAmount;
        public float amount;
        public float totalAmount;
        public boolean isMixSelectedCondiment;
        public OrderCalculateSizeObject sizeList;
        /**
         * sizeList holds a single size object, not a list. details holds the per-line extras, each
         * flagged as a drink condiment or a reward.
         */
        public ArrayList<OrderCalculateDetailsObject> details;
    }

    public static class OrderCalculateDetailsObject {
        public String name;
        public float amount;
        public boolean isDrinkCondiment;
        public boolean isReward;
    }

    public static class OrderCalculateSizeObject {
        public String name;
        public float amount;
    }

    /**
     * Declares no fields, so a read instance carries no values of its own; the same holds for
     * OrderRewardItem.
     */
    public static class Discount {
    }

    public static class OrderRewardItem {
    }
}
