/*
 * Holds a parsed reply that carries a branch code and a list of menu items, each with status,
 * price, temperature and customization lists, and streams it to and from JSON by hand. write opens
 * one JSON object and puts the data entry under name index 431, then the inherited fields through
 * writeFields. read walks the entries of one object, keeps the value found under index 492 as data
 * and hands every other index to the inherited readField. Item and OrderMenuStatus only hold
 * values; the data adapter fills their public fields.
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

public class OrderMenuStatusResult
        extends BaseResult {
    private OrderMenuStatus data;

    public OrderMenuStatus getData() {
        return this.data;
    }

    public void setData(OrderMenuStatus data) {
        this.data = data;
    }

    public final void write(Gson gson, JsonWriter jsonWriter, NameWriter fieldWriter) throws IOException {
        jsonWriter.beginObject();
        // data is typed as OrderMenuStatus and never refers to this result, so this identity test
        // passes for every value of data, null included.
        if ((Object) this != this.data) {
            fieldWriter.writeName(jsonWriter, 431);
            AdapterResolver.resolve(gson, OrderMenuStatus.class, this.data).write(jsonWriter, this.data);
        }
        // Inherited fields come after the data entry and must be written before endObject closes
        // the object.
        writeFields(jsonWriter, fieldWriter);
        jsonWriter.endObject();
    }

    public final void read(Gson gson, JsonReader jsonReader, NameReader fieldIndexer) throws IOException {
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int i = fieldIndexer.readName(jsonReader);
            // Peeked right after the name, before any branch, so the test sees the value token
            // that belongs to this entry.
            boolean bool = jsonReader.peek() != JsonToken.NULL;
            // Any other index, say 5, goes to the inherited readField with its value still unread,
            // so the loop relies on readField consuming that value before the next readName.
            if (i != 492) {
                readField(jsonReader, i);
                continue;
            }
            if (bool) {
                this.data = gson.getAdapter(OrderMenuStatus.class).read(jsonReader);
            } else {
                // Setting data to null alone is not enough: nextNull must consume the null
                // literal, or the next readName would meet a value where JsonReader expects a
                // name.
                this.data = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
    }

    /**
     * One menu entry of the reply. Each getter returns the list held by the item, not a copy, so
     * changes made through a returned list change the item.
     */
    public static class Item {

        public ArrayList<OrderItemResult.Option> drinkCondiments;
        public ArrayList<OrderItemResult.FreeCustomizations> freeCustomizations;
        public ArrayList<OrderItemResult.Condiment> paidCondiments;
        public ArrayList<OrderItemResult.Condiment> condiments;
        public ArrayList<OrderItemResult.PaidCustomizations> paidCustomizations;
        public ArrayList<OrderItemResult.Size> sizeList;
        public String id;
        public String type;
        public String temperature;
        public boolean displayPrice;
        public int status;
        public double unitPrice;

        public ArrayList<OrderItemResult.Option> getDrinkCondiments() {
            return this.drinkCondiments;
        }

        public ArrayList<OrderItemResult.Condiment> getPaidCondiments() {
            return this.paidCondiments;
        }

        public ArrayList<OrderItemResult.FreeCustomizations> getFreeCustomizations() {
            return this.freeCustomizations;
        }

        public ArrayList<OrderItemResult.Condiment> getCondiments() {
            return this.condiments;
        }

        public ArrayList<OrderItemResult.PaidCustomizations> getPaidCustomizations() {
            return this.paidCustomizations;
        }

        public boolean isDisplayPrice() {
            return this.displayPrice;
        }

        public ArrayList<OrderItemResult.Size> getSizeList() {
            return this.sizeList;
        }

        public String getId() {
            return this.id;
        }

        public int getStatus() {
            return this.status;
        }

        public String getType() {
            return this.type;
        }

        public String getTemperature() {
            return this.temperature;
        }

        public double getUnitPrice() {
            return this.unitPrice;
        }

        /**
         * Item's only setter, which lets callers replace the size list after parsing; the other
         * lists can still be assigned through their public fields.
         */
        public void setSizeList(ArrayList<OrderItemResult.Size> sizeList) {
            this.sizeList = sizeList;
        }
    }

    /**
     * Top of the data tree: a branch code and the items that belong to it, with getters only.
     */
    public static class OrderMenuStatus {

        public String branchCode;
        public ArrayList<Item> items;

        public String getBranchCode() {
            return this.branchCode;
        }

        public ArrayList<Item> getItems() {
            return this.items;
        }
    }
}
