/*
 * Wraps a reply whose payload is one branch code with a minimum and a maximum pickup value, and
 * converts it to and from JSON field by field. write puts data under name index 431 ahead of the
 * inherited fields. read stores the value found under index 492 and passes every other index to
 * the inherited readField.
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

public class OrderPickUpTimeResult
        extends BaseResult {
    private OrderPickUpTimeItem data;

    public OrderPickUpTimeItem getData() {
        return this.data;
    }

    public void setData(OrderPickUpTimeItem data) {
        this.data = data;
    }

    public final void write(Gson gson, JsonWriter jsonWriter, NameWriter fieldWriter) throws IOException {
        jsonWriter.beginObject();
        if ((Object) this != this.data) {
            fieldWriter.writeName(jsonWriter, 431);
            AdapterResolver.resolve(gson, OrderPickUpTimeItem.class, this.data).write(jsonWriter, this.data);
        }
        writeFields(jsonWriter, fieldWriter);
        jsonWriter.endObject();
    }

    public final void read(Gson gson, JsonReader jsonReader, NameReader fieldIndexer) throws IOException {
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The name's index decides the branch; the value is still unread at this point.
            int i = fieldIndexer.readName(jsonReader);
            boolean bool = jsonReader.peek() != JsonToken.NULL;
            if (i != 492) {
                readField(jsonReader, i);
                continue;
            }
            // A non-null value is parsed with Gson's adapter for the item class; a JSON null
            // clears data and is consumed with nextNull so the loop can go on to the next name.
            if (bool) {
                this.data = gson.getAdapter(OrderPickUpTimeItem.class).read(jsonReader);
            } else {
                this.data = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
    }

    /**
     * Non-static inner class, so each instance keeps a reference to an enclosing
     * OrderPickUpTimeResult, and building one in Java code needs that instance. Every field has a
     * setter as well as public access.
     */
    public class OrderPickUpTimeItem {

        public String branchCode;
        /**
         * Both bounds are ints that stay 0 until set, so an item with neither filled reads as a
         * range from 0 to 0.
         */
        public int pickupMin;
        public int pickupMax;

        public OrderPickUpTimeItem() {
        }

        public String getBranchCode() {
            return this.branchCode;
        }

        public void setBranchCode(String branchCode) {
            this.branchCode = branchCode;
        }

        public int getPickupMin() {
            return this.pickupMin;
        }

        public void setPickupMin(int pickupMin) {
            this.pickupMin = pickupMin;
        }

        public int getPickupMax() {
            return this.pickupMax;
        }

        public void setPickupMax(int pickupMax) {
            this.pickupMax = pickupMax;
        }
    }
}
