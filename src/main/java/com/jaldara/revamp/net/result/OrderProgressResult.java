/*
 * Models the reply about an order's progress: the order number, the pickup window in two forms,
 * display status and time, the store, the chosen pickup method with its outdoor pickup point, and
 * any menu items listed as invalid. The result reads and writes its data entry by hand, writing it
 * under name index 431 and reading it from index 492, and leaves every other field to BaseResult's
 * writeFields and readField. The nested holders form a tree: OrderProgress owns a list of
 * InvalidMenuItem and one PickupMethod, which owns one StorePickupPoint. OrderRewardResult reuses
 * InvalidMenuItem as well.
 */
package com.jaldara.revamp.net.result;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

import internal.SelectedOption;
import o.NameReader;
import o.NameWriter;
import o.AdapterResolver;

public class OrderProgressResult
        extends BaseResult {

    /**
     * Public and also returned by getData, with no setter; read overwrites it only when an entry
     * with index 492 appears.
     */
    public OrderProgress data;

    public OrderProgress getData() {
        return this.data;
    }

    public final void write(Gson gson, JsonWriter jsonWriter, NameWriter fieldWriter) throws IOException {
        jsonWriter.beginObject();
        // data is typed as OrderProgress, never this result, so this test passes for every value,
        // null included, and the name is always written.
        if ((Object) this != this.data) {
            fieldWriter.writeName(jsonWriter, 431);
            AdapterResolver.resolve(gson, OrderProgress.class, this.data).write(jsonWriter, this.data);
        }
        writeFields(jsonWriter, fieldWriter);
        jsonWriter.endObject();
    }

    public final void read(Gson gson, JsonReader jsonReader, NameReader fieldIndexer) throws IOException {
        jsonReader.beginObject();
        // Loops until the closing brace; entries may come in any order, and if index 492 appears
        // twice, data keeps the last value read.
        while (jsonReader.hasNext()) {
            int i = fieldIndexer.readName(jsonReader);
            boolean bool = jsonReader.peek() != JsonToken.NULL;
            // Other indexes go to the inherited readField with their values unread; only index 492
            // is handled here.
            if (i != 492) {
                readField(jsonReader, i);
                continue;
            }
            if (bool) {
                this.data = gson.getAdapter(OrderProgress.class).read(jsonReader);
            } else {
                // The null literal still has to be consumed with nextNull so the next readName
                // lands on a name.
                this.data = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
    }

    /**
     * One entry of the invalidList carried by OrderProgress and by
     * OrderRewardResult.OrderRewardObject, identified by id, type and temperature together with
     * the chosen customizations. status and availableStock are ints and stay 0 when never set.
     */
    public static class InvalidMenuItem {

        public String id;
        public String type;
        public String temperature;
        public int status;
        public int availableStock;
        public ArrayList<SelectedOption> customizations;

        public int getStatus() {
            return this.status;
        }

        public String getId() {
            return this.id;
        }

        public String getType() {
            return this.type;
        }

        public String getTemperature() {
            return this.temperature;
        }

        /**
         * Returns the item's own list, not a copy; it is null if never set.
         */
        public ArrayList<SelectedOption> getCustomizations() {
            return this.customizations;
        }

        public int getAvailableStock() {
            return this.availableStock;
        }
    }

    /**
     * The pickup window comes twice, as pickupMin and pickupMax and as pickupMinSecond and
     * pickupMaxSecond; nothing here converts one pair into the other, so each is used as sent.
     * setIn and setDisplayOrderStatus are its only setters.
     */
    public static class OrderProgress {

        public int pickupMin;
        public int pickupMax;
        public int pickupMinSecond;
        public int pickupMaxSecond;
        public int displayOrderSecond;
        /**
         * The field keeps its capitalized name IsIn, while its accessors are isIn and setIn.
         */
        public boolean IsIn;
        public String orderNo;
        public ArrayList<String> items;
        /**
         * Holds InvalidMenuItem entries; null, not empty, when never set.
         */
        public ArrayList<InvalidMenuItem> invalidList;
        public StoreInfoResult.StoreInfoObject store;
        public String displayOrderStatus;
        public String displayPickupTime;
        public PickupMethod lastestMOPOrderSelectedPickUpMethod;

        public boolean isIn() {
            return this.IsIn;
        }

        public void setIn(boolean in) {
            this.IsIn = in;
        }

        public ArrayList<InvalidMenuItem> getInvalidList() {
            return this.invalidList;
        }

        public int getDisplayOrderSecond() {
            return this.displayOrderSecond;
        }

        public int getPickupMin() {
            return this.pickupMin;
        }

        public int getPickupMax() {
            return this.pickupMax;
        }

        public int getPickupMinSecond() {
            return this.pickupMinSecond;
        }

        public int getPickupMaxSecond() {
            return this.pickupMaxSecond;
        }

        public String getOrderNo() {
            return this.orderNo;
        }

        public ArrayList<String> getItems() {
            return this.items;
        }

        public StoreInfoResult.StoreInfoObject getStore() {
            return this.store;
        }

        public String getDisplayPickupTime() {
            return this.displayPickupTime;
        }

        public PickupMethod getLastestMOPOrderSelectedPickUpMethod() {
            return this.lastestMOPOrderSelectedPickUpMethod;
        }

        public String getDisplayOrderStatus() {
            return this.displayOrderStatus;
        }

        public void setDisplayOrderStatus(String displayOrderStatus) {
            this.displayOrderStatus = displayOrderStatus;
        }
    }

    /**
     * Every field except storePickUpPoint is a String, the statuses and the time included, so no
     * parsing or ordering happens here. The accessor pair for the method id spells MOP in capitals
     * while the field itself starts in lower case.
     */
    public static class PickupMethod {

        public String checkInCurbsideSlot;
        public String orderPickUpStatus;
        public String orderPrepareStatus;
        public String mopOrderSelectedPickUpMethodId;
        public String selectedPickUpMethod;
        public String selectedPickUpMethodTime;
        public StorePickupPoint storePickUpPoint;

        public String getOrderPickUpStatus() {
            return this.orderPickUpStatus;
        }

        public void setOrderPickUpStatus(String orderPickUpStatus) {
            this.orderPickUpStatus = orderPickUpStatus;
        }

        public String getMOPOrderSelectedPickUpMethodId() {
            return this.mopOrderSelectedPickUpMethodId;
        }

        public void setMOPOrderSelectedPickUpMethodId(String mopOrderSelectedPickUpMethodId) {
            this.mopOrderSelectedPickUpMethodId = mopOrderSelectedPickUpMethodId;
        }

        public String getSelectedPickUpMethod() {
            return this.selectedPickUpMethod;
        }

        public void setSelectedPickUpMethod(String selectedPickUpMethod) {
            this.selectedPickUpMethod = selectedPickUpMethod;
        }

        public String getSelectedPickUpMethodTime() {
            return this.selectedPickUpMethodTime;
        }

        public void setSelectedPickUpMethodTime(String selectedPickUpMethodTime) {
            this.selectedPickUpMethodTime = selectedPickUpMethodTime;
        }

        public String getCheckInCurbsideSlot() {
            return this.checkInCurbsideSlot;
        }

        public void setCheckInCurbsideSlot(String checkInCurbsideSlot) {
            this.checkInCurbsideSlot = checkInCurbsideSlot;
        }

        public StorePickupPoint getStorePickUpPoint() {
            return this.storePickUpPoint;
        }

        public void setStorePickUpPoint(StorePickupPoint storePickUpPoint) {
            this.storePickUpPoint = storePickUpPoint;
        }

        public String getOrderPrepareStatus() {
            return this.orderPrepareStatus;
        }

        public void setOrderPrepareStatus(String orderPrepareStatus) {
            this.orderPrepareStatus = orderPrepareStatus;
        }
    }

    /**
     * A named pickup point with an id and a description, read and written through public fields or
     * paired accessors; no check here requires any of the three to be set.
     */
    public static class StorePickupPoint {

        public String storeRevampOutdoorPickUpPointId;
        public String pickupPointName;
        public String pickupPointDescription;

        public String getStoreRevampOutdoorPickUpPointId() {
            return this.storeRevampOutdoorPickUpPointId;
        }

        public void setStoreRevampOutdoorPickUpPointId(String storeRevampOutdoorPickUpPointId) {
            this.storeRevampOutdoorPickUpPointId = storeRevampOutdoorPickUpPointId;
        }

        public String getPickupPointName() {
            return this.pickupPointName;
        }

        public void setPickupPointName(String pickupPointName) {
            this.pickupPointName = pickupPointName;
        }

        public String getPickupPointDescription() {
            return this.pickupPointDescription;
        }

        public void setPickupPointDescription(String pickupPointDescription) {
            this.pickupPointDescription = pickupPointDescription;
        }
    }
}
