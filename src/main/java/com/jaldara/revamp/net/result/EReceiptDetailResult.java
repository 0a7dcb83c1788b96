/*
 * Holds one e-receipt detail and moves it to and from JSON with Gson's streaming API. Field names
 * go through NameWriter and NameReader as integer ids, not strings. writeJson emits data and then
 * the inherited fields. readJson fills data from the one id it recognises and hands every other
 * name to the inherited readField. The nested classes are plain field holders that a Gson adapter
 * fills.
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
 * The e-receipt of one order or payment.
 */
public class EReceiptDetailResult extends BaseResult {

    public EReceiptDetail data;

    public EReceiptDetail getData() {
        return data;
    }

    public final void writeJson(Gson gson, JsonWriter jsonWriter, NameWriter nameWriter)
            throws IOException {
        jsonWriter.beginObject();
        if ((Object) this != this.data) {
            nameWriter.writeName(jsonWriter, 431);
            AdapterResolver.resolve(gson, EReceiptDetail.class, this.data).write(jsonWriter, this.data);
        }
        // Inherited fields are written after data, inside the same JSON object, so endObject has
        // to follow writeFields.
        writeFields(jsonWriter, nameWriter);
        jsonWriter.endObject();
    }

    public final void readJson(Gson gson, JsonReader jsonReader, NameReader nameReader)
            throws IOException {
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int nextName = nameReader.readName(jsonReader);
            // Peeked after the name but before the value, so the branches below know whether the
            // value token is a JSON null.
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            if (nextName != 492) {
                readField(jsonReader, nextName);
            } else if (notNull) {
                data = gson.getAdapter(EReceiptDetail.class).read(jsonReader);
            } else {
                // A JSON null still has to be consumed with nextNull, or the next readName would
                // find a value where a name is expected.
                data = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
    }

    public static class EReceiptDetail {
        public String orderNo;
        public String orderDate;
        public String thumbnail;
        public float txnId;
        public String cardName;
        public String cardNo;
        public String cardImage;
        public String currency;
        public float amount;
        public float totalAmount;
        public int totalQty;
        public StoreItem store;
        /**
         * items and payments use the types nested in EReceiptListResult, not the OrderItem and
         * PaymentItem declared further down in this class.
         */
        public ArrayList<EReceiptListResult.OrderItem> items;
        public ArrayList<EReceiptListResult.PaymentItem> payments;
        public ArrayList<RewardItem> rewards;
        public String activationCode;
        public boolean showWifi;
        public String ssid;
        public String wifiDesc;
    }

    public static class OrderItem {
        public String itemName;
        public int qty;
        public float unitPrice;
        public int amount;
        public ArrayList<OrderItem> items;
    }

    public static class PaymentItem {
        public String name;
        public float amount;
    }

    public static class RewardItem {
    }

    public static class StoreItem {
        public int id;
        public String name;
        public String address;
    }
}
