/*
 * Holds a member's e-receipt history as a list of transactions and moves it to and from JSON with
 * Gson's streaming API. Names are written and read as integer ids through NameWriter and
 * NameReader. writeTo emits the list and then the inherited fields. readFrom loops over every
 * name, builds the list from the one id it knows and passes the rest to the inherited readField.
 * Each entry may carry a HistoryDetail, with its store and a tree of OrderItem lines, and a
 * PaymentItem.
 */
package com.jaldara.revamp.net.result;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

import o.TypeAdaptersEnumTypeAdapter1;
import o.AdapterResolver;
import o.NameWriter;
import o.NameReader;

/**
 * The e-receipt history of the member: one entry per transaction.
 */
public class EReceiptListResult extends BaseResult {

    /**
     * Stays null until readFrom meets the data id with a non-null value, and is set back to null
     * when that value is a JSON null.
     */
    public ArrayList<EReceiptListItem> data;

    public ArrayList<EReceiptListItem> getData() {
        return data;
    }

    public final void writeTo(Gson gson, JsonWriter jsonWriter, NameWriter nameWriter)
            throws IOException {
        jsonWriter.beginObject();
        if ((Object) this != this.data) {
            nameWriter.writeName(jsonWriter, 431);
            // The adapter is looked up from a new TypeAdaptersEnumTypeAdapter1 instance rather
            // than from a Class, and readFrom builds the same kind of instance, so writing and
            // reading go through the same adapter lookup.
            AdapterResolver.resolve(gson, new TypeAdaptersEnumTypeAdapter1(), this.data).write(jsonWriter, this.data);
        }
        writeFields(jsonWriter, nameWriter);
        jsonWriter.endObject();
    }

    public final void readFrom(Gson gson, JsonReader jsonReader, NameReader nameReader)
            throws IOException {
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int nextName = nameReader.readName(jsonReader);
            // Checked before the value is consumed. A JSON null takes the last branch, which must
            // call nextNull to step past it.
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            if (nextName != 492) {
                readField(jsonReader, nextName);
            } else if (notNull) {
                data = gson.getAdapter(new TypeAdaptersEnumTypeAdapter1()).read(jsonReader);
            } else {
                data = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
    }

    /**
     * One transaction. The target card fields sit beside the entry's own card fields. detail and
     * payment are object references with no default, so callers should expect null from their
     * getters.
     */
    public static class EReceiptListItem {
        public int txnType;
        public String txnTypeName;
        public String txnDateRaw;
        public float amount;
        public float starEarned;
        public float bonusStar;
        public String cardNickname;
        public String cardNumber;
        public String targetcardNickname;
        public String targetcardNumber;
        public String redeemed;
        public String thumbnail;
        public HistoryDetail detail;
        public PaymentItem payment;

        public int getTxnType() {
            return txnType;
        }

        public String getTxnTypeName() {
            return txnTypeName;
        }

        public String getTxnDateRaw() {
            return txnDateRaw;
        }

        public float getAmount() {
            return amount;
        }

        public float getStarEarned() {
            return starEarned;
        }

        public float getBonusStar() {
            return bonusStar;
        }

        public String getCardNickname() {
            return cardNickname;
        }

        public String getCardNumber() {
            return cardNumber;
        }

        public String getTargetcardNickname() {
            return targetcardNickname;
        }

        public String getTargetcardNumber() {
            return targetcardNumber;
        }

        public String getRedeemed() {
            return redeemed;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public HistoryDetail getDetail() {
            return detail;
        }

        public PaymentItem getPayment() {
            return payment;
        }
    }

    /**
     * The order breakdown of one transaction: store, line items and totals, with taxtotal and
     * earnedForStar held apart from totalAmount.
     */
    public static class HistoryDetail {
        public String orderNumber;
        public String dateTime;
        public StoreItem store;
        public ArrayList<OrderItem> items;
        public int totalQty;
        public float totalAmount;
        public float taxtotal;
        public float earnedForStar;

        public String getOrderNumber() {
            return orderNumber;
        }

        public String getDateTime() {
            return dateTime;
        }

        public StoreItem getStore() {
            return store;
        }

        public ArrayList<OrderItem> getItems() {
            return items;
        }

        public int getTotalQty() {
            return totalQty;
        }

        public float getTotalAmount() {
            return totalAmount;
        }

        public float getTaxtotal() {
            return taxtotal;
        }

        public float getEarnedForStar() {
            return earnedForStar;
        }
    }

    /**
     * items nests further entries of this same type, so a line can hold sub-lines to any depth,
     * and code that walks a line must recurse. discountedName and discountedAmount sit beside the
     * line's own amount.
     */
    public static class OrderItem {
        public String itemName;
        public int qty;
        public float unitPrice;
        public float amount;
        public String discountedName;
        public float discountedAmount;
        public ArrayList<OrderItem> items;

        public String getItemName() {
            return itemName;
        }

        public int getQty() {
            return qty;
        }

        public float getUnitPrice() {
            return unitPrice;
        }

        public float getAmount() {
            return amount;
        }

        public String getDiscountedName() {
            return discountedName;
        }

        public float getDiscountedAmount() {
            return discountedAmount;
        }

        public ArrayList<OrderItem> getItems() {
            return items;
        }
    }

    /**
     * A name and an amount for a transaction's payment.
     */
    public static class PaymentItem {
        public String name;
        public float amount;

        public String getName() {
            return name;
        }

        public float getAmount() {
            return amount;
        }
    }

    /**
     * id is a String here, while EReceiptDetailResult.StoreItem keeps an int id, so the two store
     * types are not interchangeable. Only name has a getter.
     */
    public static class StoreItem {
        public String id;
        public String name;
        public String address;

        public String getName() {
            return name;
        }
    }
}
