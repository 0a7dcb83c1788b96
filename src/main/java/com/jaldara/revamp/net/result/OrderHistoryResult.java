/*
 * Models an order history response and converts it to and from JSON with hand-written streaming
 * methods. writeJson writes the data entry and then lets the base result add its own fields.
 * readJson walks the object key by key: it fills data itself and hands every other key to the
 * inherited readField. The payload is an OrderHistory whose HistoryDetail entries nest items,
 * sizes, customizations, condiments, rewards, payments and a store. All of these nested classes
 * are plain holders with public fields.
 */
package com.jaldara.revamp.net.result;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import o.NameReader;
import o.NameWriter;
import o.AdapterResolver;

/**
 * Response whose payload lives in data. The inherited writeFields and readField cover the
 * remaining keys, so both JSON methods share only the data field with the base class.
 */
public class OrderHistoryResult extends BaseResult {
    /**
     * A new instance holds null here, and stays null if the data key never appears. readJson
     * assigns it on each data key, so when the key is repeated the last value wins.
     */
    public OrderHistory data;

    public OrderHistory getData() {
        return data;
    }

    /**
     * Opens the object itself, so the caller must not have called beginObject already. The data
     * entry comes first, then every inherited field, then the closing brace.
     */
    public final void writeJson(Gson gson, JsonWriter writer, NameWriter names)
            throws IOException {
        writer.beginObject();
        if ((Object) this != this.data) {
            // 431 is the key id of "data"
            names.writeName(writer, 431);
            // The declared type and the current value are both handed to the resolver, and the
            // adapter it returns then writes that same value.
            Class<OrderHistory> type = OrderHistory.class;
            OrderHistory data = this.data;
            AdapterResolver.resolve(gson, type, data).write(writer, data);
        }
        // Base fields are written after data and inside the same object, before endObject closes
        // it.
        writeFields(writer, names);
        writer.endObject();
    }

    /**
     * Expects the reader to sit at the start of an object and consumes that object completely.
     * Each key is turned into an id by names.readName, and that id chooses the route.
     */
    public final void readJson(Gson gson, JsonReader reader, NameReader names) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int fieldIndex = names.readName(reader);
            // Peeking does not consume the token. The result is computed for every key but only
            // used when the key is data.
            int hasValue = reader.peek() != JsonToken.NULL ? 1 : 0;
            // 492 is the key id of "data"; other keys belong to the base result
            if (fieldIndex != 492) {
                // Any non-data key, known or not, goes to the inherited readField, which is left
                // to read that key's value.
                readField(reader, fieldIndex);
                continue;
            }
            if (hasValue != 0) {
                // A non-null value is parsed by the adapter gson returns for OrderHistory, and
                // that adapter reads the whole nested value.
                data = gson.getAdapter(OrderHistory.class).read(reader);
                continue;
            }
            // A JSON null clears data. The null token must still be consumed with nextNull, or the
            // next readName would find a value where it expects a name.
            data = null;
            reader.nextNull();
        }
        // Succeeds only when every value in the object has been consumed by the branches above.
        reader.endObject();
    }

    /**
     * Wraps the list of past orders. getHistories returns the field itself, not a copy, so changes
     * to the returned list change this object; it is null when the key was missing.
     */
    public static class OrderHistory {
        public ArrayList<HistoryDetail> histories;

        public ArrayList<HistoryDetail> getHistories() {
            return histories;
        }
    }

    /**
     * One past order: its total, loyalty stars, tax, ordered items, payment split and store.
     * Numeric types are mixed: amount and totalQuantity are double, gst and the star fields are
     * float, and daysAgo is int. Sums across these fields therefore mix precisions.
     */
    public static class HistoryDetail {
        public double amount;
        public String orderNo;
        public String orderDate;
        public String cardNo;
        public String cardImage;
        public String activationCode;
        public String wifiDesc;
        public String cardName;
        public ArrayList<Item> itemList;
        public float starEarned;
        public float bonusStar;
        public int daysAgo;
        /**
         * Returned as is by isShowWifi. ssid and wifiDesc are separate fields, and nothing here
         * clears them when this flag is false.
         */
        public boolean showWifi;
        public float gst;
        /**
         * Elements are paymentItem, a non-static inner class, so building one with new needs an
         * enclosing OrderHistoryResult instance.
         */
        public ArrayList<paymentItem> paymentList;
        /**
         * Reuses the store type of StoreInfoResult rather than a type of its own.
         */
        public StoreInfoResult.StoreInfoObject store;
        public double totalQuantity;
        public String ssid;
        public String gstNo;
        public String memberName;

        public String getGstNo() {
            return gstNo;
        }

        public float getGst() {
            return gst;
        }

        public String getMemberName() {
            return memberName;
        }

        public ArrayList<paymentItem> getPaymentList() {
            return paymentList;
        }

        /**
         * Stores the given list reference; later changes to that list show through getPaymentList.
         */
        public void setPaymentList(ArrayList<paymentItem> paymentList) {
            this.paymentList = paymentList;
        }

        public int getDaysAgo() {
            return daysAgo;
        }

        public void setDaysAgo(int daysAgo) {
            this.daysAgo = daysAgo;
        }

        public boolean isShowWifi() {
            return showWifi;
        }

        public double getTotalQuantity() {
            return totalQuantity;
        }

        public void setTotalQuantity(double totalQuantity) {
            this.totalQuantity = totalQuantity;
        }

        public String getSsid() {
            return ssid;
        }

        public String getCardName() {
            return this.cardName;
        }

        public String getOrderNo() {
            return this.orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getOrderDate() {
            return this.orderDate;
        }

        public void setOrderDate(String orderDate) {
            this.orderDate = orderDate;
        }

        public String getCardNo() {
            return this.cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public String getCardImage() {
            return this.cardImage;
        }

        public void setCardImage(String cardImage) {
            this.cardImage = cardImage;
        }

        public double getAmount() {
            return this.amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public String getActivationCode() {
            return this.activationCode;
        }

        public void setActivationCode(String activationCode) {
            this.activationCode = activationCode;
        }

        public String getWifiDesc() {
            return this.wifiDesc;
        }

        public void setWifiDesc(String wifiDesc) {
            this.wifiDesc = wifiDesc;
        }

        public float getStarEarned() {
            return this.starEarned;
        }

        public void setStarEarned(float starEarned) {
            this.starEarned = starEarned;
        }

        public float getBonusStar() {
            return this.bonusStar;
        }

        public void setBonusStar(float bonusStar) {
            this.bonusStar = bonusStar;
        }

        public ArrayList<Item> getItemList() {
            return this.itemList;
        }

        public void setItemList(ArrayList<Item> itemList) {
            this.itemList = itemList;
        }

        public StoreInfoResult.StoreInfoObject getStore() {
            return store;
        }

        public void setStore(StoreInfoResult.StoreInfoObject store) {
            this.store = store;
        }
    }

    /**
     * Non-static inner class, unlike most of its siblings. Creating one with new requires an
     * enclosing instance, as in result.new Condiment(). Item uses it for both condiments and
     * paidCondiments.
     */
    public class Condiment {
        public String id;
        public String name;
        public double unitPrice;

        public Condiment() {
        }

        public String getId() {
            return this.id;
        }

        public String getName() {
            return this.name;
        }

        public double getUnitPrice() {
            return this.unitPrice;
        }
    }

    /**
     * One ordered line. Add-ons come in three shapes: condiments and paidCondiments hold
     * Condiment, and drinkCondiments holds Option. Customizations are split into free ones, each
     * with a single Option, and paid ones that group Categories.
     */
    public static class Item {
        /**
         * Elements are RewardItem, an inner class that needs an enclosing OrderHistoryResult to be
         * created with new.
         */
        public ArrayList<RewardItem> rewardList;
        public ArrayList<Size> sizeList;
        public ArrayList<FreeCustomization> freeCustomizations;
        public ArrayList<PaidCustomization> paidCustomizations;
        public ArrayList<Option> drinkCondiments;
        public ArrayList<Condiment> paidCondiments;
        public String id;
        public ArrayList<Condiment> condiments;
        public String type;
        public String name;
        public ArrayList<RedeemedItem> redeemedItems;
        public ArrayList<RedeemedVoucher> redeemedVouchers;
        public String temperature;
        public String thumbnail;
        public double amount;
        /**
         * Kept apart from amount, and discountName is a separate field; nothing here works out one
         * from the other.
         */
        public double discountedAmount;
        public boolean isBottle;
        public boolean isCutlery;
        public String unit;
        /**
         * An int count here, while HistoryDetail.totalQuantity and RewardItem.quantity are double.
         */
        public int quantity;
        public double unitPrice;
        public boolean isHeat;
        /**
         * Stored and returned unchanged. Nothing in this class derives it from the condiment
         * lists.
         */
        public boolean isMixSelectedCondiment;
        /**
         * Set and read only through its accessors; no other code here uses it.
         */
        public int customId;
        public String discountName;

        public boolean isMixSelectedCondiment() {
            return isMixSelectedCondiment;
        }

        public void setMixSelectedCondiment(boolean mixSelectedCondiment) {
            isMixSelectedCondiment = mixSelectedCondiment;
        }

        public ArrayList<Condiment> getPaidCondiments() {
            return paidCondiments;
        }

        public String getDiscountName() {
            return discountName;
        }

        public void setDiscountName(String discountName) {
            this.discountName = discountName;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public double getDiscountedAmount() {
            return discountedAmount;
        }

        public void setDiscountedAmount(double discountedAmount) {
            this.discountedAmount = discountedAmount;
        }

        public ArrayList<RewardItem> getRewardList() {
            return rewardList;
        }

        public void setRewardList(ArrayList<RewardItem> rewardList) {
            this.rewardList = rewardList;
        }

        public ArrayList<RedeemedItem> getRedeemedItems() {
            return redeemedItems;
        }

        public void setRedeemedItems(ArrayList<RedeemedItem> redeemedItems) {
            this.redeemedItems = redeemedItems;
        }

        public ArrayList<RedeemedVoucher> getRedeemedVouchers() {
            return redeemedVouchers;
        }

        public void setRedeemedVouchers(ArrayList<RedeemedVoucher> redeemedVouchers) {
            this.redeemedVouchers = redeemedVouchers;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public int getCustomId() {
            return customId;
        }

        public void setCustomId(int customId) {
            this.customId = customId;
        }

        public double getUnitPrice() {
            return unitPrice;
        }

        public boolean isHeat() {
            return isHeat;
        }

        public ArrayList<Size> getSizeList() {
            return sizeList;
        }

        public int getQuantity() {
            return this.quantity;
        }

        public String getId() {
            return this.id;
        }

        public String getType() {
            return this.type;
        }

        public String getName() {
            return this.name;
        }

        public String getTemperature() {
            return this.temperature;
        }

        public String getThumbnail() {
            return this.thumbnail;
        }

        public boolean isBottle() {
            return isBottle;
        }

        public boolean isCutlery() {
            return isCutlery;
        }

        public String getUnit() {
            return this.unit;
        }

        public ArrayList<FreeCustomization> getFreeCustomizations() {
            return freeCustomizations;
        }

        public ArrayList<PaidCustomization> getPaidCustomizations() {
            return paidCustomizations;
        }

        public ArrayList<Condiment> getCondiments() {
            return condiments;
        }

        public ArrayList<Option> getDrinkCondiments() {
            return drinkCondiments;
        }

        public void setDrinkCondiments(ArrayList<Option> drinkCondiments) {
            this.drinkCondiments = drinkCondiments;
        }
    }

    /**
     * One size choice of an item, with its own unit price next to the name and type.
     */
    public static class Size {
        public String sizeName;
        public String sizeType;
        public double unitPrice;

        public String getSizeType() {
            return sizeType;
        }

        public String getSizeName() {
            return sizeName;
        }

        public double getUnitPrice() {
            return unitPrice;
        }
    }

    /**
     * A selectable option with unit, default, pricing and discount fields. hasDefault and
     * defaultValue are independent, so defaultValue reads 0 whether or not a default exists,
     * unless the payload fills it.
     */
    public static class Option {
        public boolean isDisplayOnly;
        public boolean hasDefault;
        public String unitName;
        public String id;
        public String unit;
        public int defaultValue;
        public String dataType;
        public String name;
        public double unitPrice;
        /**
         * quantity and qty are separate fields. setQty changes only qty, and getQuantity keeps
         * returning quantity, so callers must read the one the payload actually fills.
         */
        public int quantity;
        public int qty;
        public double amount;
        public String discountName;
        public double discountedAmount;

        public String getDiscountName() {
            return discountName;
        }

        public void setDiscountName(String discountName) {
            this.discountName = discountName;
        }

        public double getDiscountedAmount() {
            return discountedAmount;
        }

        public void setDiscountedAmount(double discountedAmount) {
            this.discountedAmount = discountedAmount;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public boolean isDisplayOnly() {
            return isDisplayOnly;
        }

        public boolean isHasDefault() {
            return hasDefault;
        }

        public String getUnitName() {
            return unitName;
        }

        public String getUnit() {
            return unit;
        }

        public int getDefaultValue() {
            return defaultValue;
        }

        public String getDataType() {
            return dataType;
        }

        public String getId() {
            return this.id;
        }

        public String getName() {
            return this.name;
        }

        public double getUnitPrice() {
            return this.unitPrice;
        }

        public int getQuantity() {
            return this.quantity;
        }

        public int getQty() { return this.qty;  }

        public void setQty(int qty) { this.qty = qty; }
    }

    /**
     * A free customization of an item, holding exactly one Option next to its own id and name.
     */
    public static class FreeCustomization {
        public Option option;
        public String id;
        public String name;

        public Option getOption() {
            return this.option;
        }

        public String getId() {
            return this.id;
        }

        public String getName() {
            return this.name;
        }
    }

    /**
     * One category within a paid customization, with a single Option and a fixed-price flag that
     * is returned unchanged.
     */
    public static class Category {
        public Option option;
        public boolean isFixedPrice;
        public String id;
        public String name;

        public String getId() {
            return this.id;
        }

        public String getName() {
            return this.name;
        }

        public Option getOption() {
            return this.option;
        }

        public boolean isFixedPrice() {
            return this.isFixedPrice;
        }
    }

    /**
     * A paid customization, grouping its categories under one id.
     */
    public static class PaidCustomization {
        public ArrayList<Category> categories;
        public String id;

        public String getId() {
            return this.id;
        }

        public ArrayList<Category> getCategories() {
            return this.categories;
        }
    }

    /**
     * Only the name is carried. It is Serializable, unlike the Item that holds it in a list.
     */
    public static class RedeemedItem implements Serializable {
        public String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }

    /**
     * Same shape as RedeemedItem, a Serializable name holder, kept in a separate list on Item.
     */
    public static class RedeemedVoucher implements Serializable {
        public String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Inner class, so it needs an enclosing OrderHistoryResult to be created with new. Money
     * fields are float while quantity is double.
     */
    public class RewardItem {
        public String name;
        public double quantity;
        public float unitPrice;
        public float amount;
        public float discountedAmount;

        public RewardItem() {
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getQuantity() {
            return quantity;
        }

        public void setQuantity(double quantity) {
            this.quantity = quantity;
        }

        public float getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(float unitPrice) {
            this.unitPrice = unitPrice;
        }

        public float getAmount() {
            return amount;
        }

        public void setAmount(float amount) {
            this.amount = amount;
        }

        public float getDiscountedAmount() {
            return discountedAmount;
        }

        public void setDiscountedAmount(float discountedAmount) {
            this.discountedAmount = discountedAmount;
        }
    }

    /**
     * One payment line of an order: a name and a float amount. It is an inner class, so creating
     * one with new needs an enclosing OrderHistoryResult instance.
     */
    public class paymentItem {
        public float amount;
        public String name;

        public paymentItem() {
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public float getAmount() {
            return amount;
        }

        public void setAmount(float amount) {
            this.amount = amount;
        }
    }
}
