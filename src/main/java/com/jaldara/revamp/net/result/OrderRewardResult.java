/*
 * Carries the reward choices for an order: a flag for showing a selection, a list of reward items,
 * and menu items listed as invalid, with the same hand-written JSON read and write as the other
 * result types in this package. The class also declares a native method k and loads a native
 * library in its static initializer. That library therefore has to load before the class can be
 * used at all, parsing included.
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

public class OrderRewardResult
        extends BaseResult {

    private OrderRewardObject data;

    public OrderRewardObject getData() {
        return this.data;
    }

    public final void write(Gson gson, JsonWriter jsonWriter, NameWriter fieldWriter) throws IOException {
        jsonWriter.beginObject();
        // data is an OrderRewardObject, never this result, so the entry is written for every value
        // of data, null included.
        if ((Object) this != this.data) {
            fieldWriter.writeName(jsonWriter, 431);
            AdapterResolver.resolve(gson, OrderRewardObject.class, this.data).write(jsonWriter, this.data);
        }
        writeFields(jsonWriter, fieldWriter);
        jsonWriter.endObject();
    }

    public final void read(Gson gson, JsonReader jsonReader, NameReader fieldIndexer) throws IOException {
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int i = fieldIndexer.readName(jsonReader);
            // Peeked before the branch so a null value can be told apart before anything is
            // consumed.
            boolean bool = jsonReader.peek() != JsonToken.NULL;
            if (i != 492) {
                readField(jsonReader, i);
                continue;
            }
            // A non-null value goes to Gson's adapter for OrderRewardObject; a null clears data,
            // and nextNull consumes the literal so the next name can be read.
            if (bool) {
                this.data = gson.getAdapter(OrderRewardObject.class).read(jsonReader);
            } else {
                this.data = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
    }

    /**
     * Its body comes from the native library loaded in the static block; it takes an int and
     * returns one byte.
     */
    public static native byte k(int index);

    /**
     * Non-static inner class, like OrderRewardObject, so each instance holds a reference to an
     * enclosing OrderRewardResult.
     */
    public class OrderRewardItem {
        public String customerBenefitID;
        public String title;
        public String thumbnail;
        public String expiryDate;
        public boolean isAvailable;
        /**
         * Starts false and is read and changed through isSelect and setSelect; it is kept apart
         * from isAvailable, and nothing here stops an item from being both selected and
         * unavailable.
         */
        public boolean isSelect = false;

        public OrderRewardItem() {
        }

        public String getCustomerBenefitID() {
            return this.customerBenefitID;
        }

        public void setCustomerBenefitID(String customerBenefitID) {
            this.customerBenefitID = customerBenefitID;
        }

        public String getTitle() {
            return this.title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getThumbnail() {
            return this.thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public String getExpiryDate() {
            return this.expiryDate;
        }

        public void setExpiryDate(String expiryDate) {
            this.expiryDate = expiryDate;
        }

        public boolean isAvailable() {
            return this.isAvailable;
        }

        public void setAvailable(boolean available) {
            this.isAvailable = available;
        }

        public boolean isSelect() {
            return this.isSelect;
        }

        public void setSelect(boolean select) {
            this.isSelect = select;
        }
    }

    public class OrderRewardObject {

        public boolean displaySelection;
        public ArrayList<OrderRewardItem> rewards;
        /**
         * Reuses OrderProgressResult.InvalidMenuItem, so changes to that class change what this
         * list holds.
         */
        public ArrayList<OrderProgressResult.InvalidMenuItem> invalidList;

        public OrderRewardObject() {
        }

        public boolean isDisplaySelection() {
            return this.displaySelection;
        }

        public void setDisplaySelection(boolean displaySelection) {
            this.displaySelection = displaySelection;
        }

        public ArrayList<OrderRewardItem> getRewards() {
            return this.rewards;
        }

        public void setRewards(ArrayList<OrderRewardItem> rewards) {
            this.rewards = rewards;
        }

        public ArrayList<OrderProgressResult.InvalidMenuItem> getInvalidList() {
            return this.invalidList;
        }
    }

    static {
        // Runs once, when the class is initialized and before k or any other member can be used;
        // if the library cannot be found, UnsatisfiedLinkError is thrown and the class fails to
        // initialize.
        System.loadLibrary("a5dc9c");
    }
}
