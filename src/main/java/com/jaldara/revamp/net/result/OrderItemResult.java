/*
 * Holds the decoded response for a single order item and writes and reads it as JSON by numeric
 * field ids. The payload sits in data, an OrderItemDetailResult whose lists hang the nested types
 * off one item: sizes, free and paid customizations, condiments and options, with categories and
 * free-shot notes below the paid ones. toJson writes data under its encoded name and then hands
 * the remaining fields to the inherited writeFields. fromJson walks the object's keys, builds data
 * from its own key and passes every other key to the inherited readField. The nested types hold
 * only fields with getters and setters and no logic of their own.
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

/**
 * BaseResult supplies writeFields and readField for its own fields; this class adds only the data
 * payload and the code that reads and writes it.
 */
public class OrderItemResult extends BaseResult {

    /**
     * Public and also reached through getData and setData. It can be null after fromJson when the
     * response holds a JSON null for it. fromJson assigns it only when its key appears, so without
     * that key it keeps its earlier value.
     */
    public OrderItemDetailResult data;

    /**
     * Non-static inner class, so each instance keeps a reference to an enclosing OrderItemResult,
     * and code outside the class must create one as outer.new Condiment(). The same holds for
     * every nested type here except OrderItemDetailResult.
     */
    public class Condiment {
        public String id;
        public String name;
        public double unitPrice;
        public boolean isDefault;
        /**
         * Starts true, so a new Condiment counts as selected until setSelected(false) is called or
         * the field is written. isDefault starts false.
         */
        public boolean isSelected = true;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isDefault() {
            return isDefault;
        }

        public double getUnitPrice() {
            return unitPrice;
        }

    }

    /**
     * Used by FreeCustomizations, Category and the item's drinkCondiments list. Besides the
     * response fields it carries selection state in isCustomSelected and the two current range
     * values.
     */
    public class Option {
        public String id;
        public boolean isDefault;
        public String dataType;
        /**
         * The range bounds are kept as strings while the current values below are ints, so
         * comparing them needs a parse first.
         */
        public String dataRagneFrom;
        public String dataRagneTo;
        public int currentDataRnage;
        /**
         * Starts at -1 while currentDataRnage starts at 0, so a new Option reports -1 from
         * getCurrentDataRnageFree until the setter or the field changes it.
         */
        public int currentDataRnageFree = -1;
        public double unitPrice;
        public String itemCode;
        public boolean displayPrice;
        public String name;

        public boolean isCustomSelected = false;
        public String categoryId;
        public boolean isDisplayOnly;
        public boolean hasDefault;
        public String unitName;
        /**
         * Each entry pairs a sizeType with an int value. getDefaultList returns this list itself,
         * not a copy, so a caller's edits change this Option.
         */
        public ArrayList<DefaultList> defaultList;

        public String getCategoryId() {
            return categoryId;
        }


        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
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

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public ArrayList<DefaultList> getDefaultList() {
            return defaultList;
        }

        public String getId() {
            return id;
        }

        public int getCurrentDataRnage() {
            return currentDataRnage;
        }

        public void setCurrentDataRnage(int currentDataRnage) {
            this.currentDataRnage = currentDataRnage;
        }

        public int getCurrentDataRnageFree() {
            return currentDataRnageFree;
        }

        public void setCurrentDataRnageFree(int currentDataRnageFree) {
            this.currentDataRnageFree = currentDataRnageFree;
        }

        public boolean isCustomSelected() {
            return isCustomSelected;
        }

        public void setCustomSelected(boolean customSelected) {
            isCustomSelected = customSelected;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isDefault() {
            return isDefault;
        }

        public void setDefault(boolean aDefault) {
            isDefault = aDefault;
        }

        public String getDataType() {
            return dataType;
        }

        public void setDataType(String dataType) {
            this.dataType = dataType;
        }

        public String getDataRagneFrom() {
            return dataRagneFrom;
        }

        public void setDataRagneFrom(String dataRagneFrom) {
            this.dataRagneFrom = dataRagneFrom;
        }

        public String getDataRagneTo() {
            return dataRagneTo;
        }

        public void setDataRagneTo(String dataRagneTo) {
            this.dataRagneTo = dataRagneTo;
        }

        public String getItemCode() {
            return itemCode;
        }

        public void setItemCode(String itemCode) {
            this.itemCode = itemCode;
        }

        public boolean isDisplayPrice() {
            return displayPrice;
        }

        public void setDisplayPrice(boolean displayPrice) {
            this.displayPrice = displayPrice;
        }

        public double getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(double unitPrice) {
            this.unitPrice = unitPrice;
        }
    }

    /**
     * One size choice for the item, kept in OrderItemDetailResult.sizeList. isCustomSelected
     * starts false and changes only through its setter or the public field.
     */
    public class Size {
        public boolean isDefault;
        public String itemCode;
        public String sizeType;
        public boolean isCustomSelected = false;
        public String sizeName;
        public double unitPrice;
        public boolean displayPrice;

        public void setSizeName(String sizeName) {
            this.sizeName = sizeName;
        }

        public String getSizeName() {
            return sizeName;
        }

        public boolean isCustomSelected() {
            return isCustomSelected;
        }

        public void setCustomSelected(boolean customSelected) {
            isCustomSelected = customSelected;
        }

        public String getItemCode() {
            return itemCode;
        }

        public void setItemCode(String itemCode) {
            this.itemCode = itemCode;
        }

        public String getSizeType() {
            return sizeType;
        }

        public void setSizeType(String sizeType) {
            this.sizeType = sizeType;
        }

        public boolean isDefault() {
            return isDefault;
        }

        public void setDefault(boolean aDefault) {
            isDefault = aDefault;
        }

        public boolean isDisplayPrice() {
            return displayPrice;
        }

        public void setDisplayPrice(boolean displayPrice) {
            this.displayPrice = displayPrice;
        }

        public double getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(double unitPrice) {
            this.unitPrice = unitPrice;
        }
    }

    /**
     * Groups Category entries, each with its own Option list. It can carry a FreeShot at this
     * level while each Category can carry another.
     */
    public class PaidCustomizations {
        public String id;
        public String name;
        public FreeShot freeShot;


        public ArrayList<Category> categories;

        public FreeShot getFreeShot() {
            return freeShot;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setFreeShot(FreeShot freeShot) {
            this.freeShot = freeShot;
        }

        public ArrayList<Category> getCategories() {
            return categories;
        }

        /**
         * Stores the given list by reference, so later changes the caller makes to it show up
         * here.
         */
        public void setCategories(ArrayList<Category> categories) {
            this.categories = categories;
        }
    }

    /**
     * Unlike PaidCustomizations, holds its Option list directly with no Category level, plus a
     * free-text remark.
     */
    public class FreeCustomizations {
        public String id;
        public String itemCode;
        public String name;
        public ArrayList<Option> options;
        public String remark;

        public String getRemark() {
            return remark;
        }

        public String getId() {
            return id;
        }

        public String getItemCode() {
            return itemCode;
        }

        public void setItemCode(String itemCode) {
            this.itemCode = itemCode;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public ArrayList<Option> getOptions() {
            return options;
        }

        public void setOptions(ArrayList<Option> options) {
            this.options = options;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

    }

    /**
     * isFixedPrice has a getter but no setter here, so it changes only by writing the public
     * field. notShowCategory starts false.
     */
    public class Category {
        public String id;
        public String name;
        public String itemCode;
        public ArrayList<Option> options;
        public boolean isFixedPrice;
        public FreeShot freeShot;

        public boolean notShowCategory;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getItemCode() {
            return itemCode;
        }

        public void setItemCode(String itemCode) {
            this.itemCode = itemCode;
        }

        public ArrayList<Option> getOptions() {
            return options;
        }

        public void setOptions(ArrayList<Option> options) {
            this.options = options;
        }

        public boolean isFixedPrice() {
            return isFixedPrice;
        }

        public FreeShot getFreeShot() {
            return freeShot;
        }

        public boolean isNotShowCategory() {
            return notShowCategory;
        }

        public void setNotShowCategory(boolean notShowCategory) {
            this.notShowCategory = notShowCategory;
        }
    }




    /**
     * A sizeType and int value pair held in Option.defaultList; value is 0 when not set.
     */
    public class DefaultList {
        public String sizeType;
        public int value;

        public String getSizeType() {
            return sizeType;
        }

        public int getValue() {
            return value;
        }

    }

    public class FreeShot {
        public String description;

        public String getDescription() {
            return description;
        }
    }

    /**
     * expiryDate is a plain string; nothing here parses or checks it.
     */
    public class FreeUpgrade {
        public String expiryDate;
        public String description;


        public String getDescription() {
            return description;
        }

        public String getExpiryDate() {
            return expiryDate;
        }
    }

    /**
     * Static, so unlike the other nested types it needs no enclosing OrderItemResult, and fromJson
     * builds it through Gson's adapter for its class alone. Its list getters and setters pass the
     * list objects themselves, so a list given to a setter or taken from a getter is shared with
     * this object.
     */
    public static class OrderItemDetailResult {

        public String id;

        public String name;

        public String description;

        public String thumbnail;

        public String image;

        public int status;

        /**
         * Each Size keeps its own isDefault and isCustomSelected flags, and nothing here limits
         * how many entries are default or selected.
         */
        public ArrayList<Size> sizeList;

        public ArrayList<FreeCustomizations> freeCustomizations;

        public ArrayList<PaidCustomizations> paidCustomizations;

        /**
         * Despite the condiment naming, this list holds Option entries, while paidCondiments and
         * condiments hold Condiment entries.
         */
        public ArrayList<Option> drinkCondiments;

        public ArrayList<Condiment> paidCondiments;

        public String itemCode;

        public String unit;

        public boolean isBottle;

        /*Condiments*/
        public ArrayList<Condiment> condiments;

        /*Warm*/
        public boolean isHeatable;
        /**
         * The warm flags are independent of each other: setWarmUp reads neither isHeatable nor
         * isHeatableDefault.
         */
        public boolean isHeatableDefault;
        public String heatCode;


        /*cutlery*/
        public boolean hasCutlery;
        /**
         * hasCutlery, isCutleryDefault and isSetCutlery are likewise separate fields whose setters
         * check none of the others.
         */
        public boolean isCutleryDefault;
        /*Price*/
        public boolean isPackaged;
        public boolean displayPrice;
        /**
         * A double, so sums of prices can carry binary rounding error. displayPrice is a separate
         * flag and never changes this value.
         */
        public double unitPrice;

        public FreeUpgrade freeUpgrade;


        /*开关状态*/
        public boolean isPayEdited = false;
        /**
         * Together with isPayEdited above, these flags all start false and change only through
         * their setters or by writing the public fields. They are kept beside the response data.
         */
        public boolean isSizeEdited = false;
        public boolean isSetCutlery = false;
        public boolean isWarmUp = false;
        public boolean isMixSelectedCondiment = false;

        public void setDrinkCondiments(ArrayList<Option> drinkCondiments) {
            this.drinkCondiments = drinkCondiments;
        }

        public ArrayList<Option> getDrinkCondiments() {
            return drinkCondiments;
        }

        public ArrayList<Condiment> getPaidCondiments() {
            return paidCondiments;
        }

        public boolean isSetCutlery() {
            return isSetCutlery;
        }

        public void setSetCutlery(boolean setCutlery) {
            isSetCutlery = setCutlery;
        }

        public void setPaidCondiments(ArrayList<Condiment> paidCondiments) {
            this.paidCondiments = paidCondiments;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public boolean isPackaged() {
            return isPackaged;
        }

        public void setUnitPrice(double unitPrice) {
            this.unitPrice = unitPrice;
        }

        public void setDisplayPrice(boolean displayPrice) {
            this.displayPrice = displayPrice;
        }

        public void setPaidCustomizations(ArrayList<PaidCustomizations> paidCustomizations) {
            this.paidCustomizations = paidCustomizations;
        }

        public void setFreeCustomizations(ArrayList<FreeCustomizations> freeCustomizations) {
            this.freeCustomizations = freeCustomizations;
        }

        public boolean isWarmUp() {
            return isWarmUp;
        }

        public void setWarmUp(boolean warmUp) {
            isWarmUp = warmUp;
        }

        public void setHeatable(boolean heatable) {
            isHeatable = heatable;
        }

        public boolean isHeatableDefault() {
            return isHeatableDefault;
        }

        public void setHeatableDefault(boolean heatableDefault) {
            isHeatableDefault = heatableDefault;
        }

        public boolean isSizeEdited() {
            return isSizeEdited;
        }

        public void setSizeEdited(boolean sizeEdited) {
            isSizeEdited = sizeEdited;
        }

        public void setSizeList(ArrayList<Size> sizeList) {
            this.sizeList = sizeList;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public boolean isBottle() {
            return isBottle;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public String getImage() {
            return image;
        }

        public int getStatus() {
            return status;
        }

        public ArrayList<Size> getSizeList() {
            return sizeList;
        }

        public ArrayList<FreeCustomizations> getFreeCustomizations() {
            return freeCustomizations;
        }

        public ArrayList<PaidCustomizations> getPaidCustomizations() {
            return paidCustomizations;
        }

        public String getItemCode() {
            return itemCode;
        }

        public boolean isHeatable() {
            return isHeatable;
        }

        public String getHeatCode() {
            return heatCode;
        }

        public boolean isHasCutlery() {
            return hasCutlery;
        }

        public void setHasCutlery(boolean hasCutlery) {
            this.hasCutlery = hasCutlery;
        }

        public boolean isCutleryDefault() {
            return isCutleryDefault;
        }

        public void setCutleryDefault(boolean cutleryDefault) {
            isCutleryDefault = cutleryDefault;
        }

        public boolean isDisplayPrice() {
            return displayPrice;
        }

        public double getUnitPrice() {
            return unitPrice;
        }

        public boolean isPayEdited() {
            return isPayEdited;
        }

        public void setPayEdited(boolean payEdited) {
            isPayEdited = payEdited;
        }

        public ArrayList<Condiment> getCondiments() {
            return condiments;
        }

        public void setCondiments(ArrayList<Condiment> condiments) {
            this.condiments = condiments;
        }

        public FreeUpgrade getFreeUpgrade() {
            return freeUpgrade;
        }

        public void setFreeUpgrade(FreeUpgrade freeUpgrade) {
            this.freeUpgrade = freeUpgrade;
        }

        public boolean isMixSelectedCondiment() {
            return isMixSelectedCondiment;
        }

        public void setMixSelectedCondiment(boolean mixSelectedCondiment) {
            isMixSelectedCondiment = mixSelectedCondiment;
        }
    }

    public OrderItemDetailResult getData() {
        return data;
    }

    /**
     * Replaces the payload by reference, so the next toJson writes whatever object is stored here.
     */
    public void setData(OrderItemDetailResult data) {
        this.data = data;
    }

    /**
     * Writes this result as one JSON object: the data entry first, then the inherited fields
     * through writeFields. writeFields has to run before endObject so that those fields land
     * inside the same object. AdapterResolver.resolve gets the declared OrderItemDetailResult
     * class together with the value, and the adapter it returns writes the value right after the
     * name.
     */
    public final void toJson(Gson gson, JsonWriter writer, NameWriter nameWriter) throws IOException {
        writer.beginObject();
        // data can never refer to this object because the two classes are unrelated. So this
        // branch runs on every call, and the data name is written even when data is null, with
        // that null passed to the resolved adapter.
        if ((Object) this != data) {
            // 431 is the encoded name written for the data field
            nameWriter.writeName(writer, 431);
            Class<OrderItemDetailResult> type = OrderItemDetailResult.class;
            OrderItemDetailResult value = data;
            AdapterResolver.resolve(gson, type, value).write(writer, value);
        }
        writeFields(writer, nameWriter);
        writer.endObject();
    }

    /**
     * Reads one JSON object key by key; the reader must be at its start. nameReader turns each key
     * into an int id. If the data key repeats, each value overwrites the last, so the final one
     * wins. If the key is missing, data keeps what it held before the call.
     */
    public final void fromJson(Gson gson, JsonReader reader, NameReader nameReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int fieldId = nameReader.readName(reader);
            // Peeked after the name is consumed, so it reflects the value token. Only the data
            // branch uses it.
            boolean notNull = reader.peek() != JsonToken.NULL;
            // 492 is the encoded name of the data field; other fields are handled by BaseResult
            if (fieldId != 492) {
                readField(reader, fieldId);
                continue;
            }
            if (notNull) {
                // Gson's adapter for OrderItemDetailResult reads the whole nested value, so the
                // loop resumes at the next key.
                data = gson.getAdapter(OrderItemDetailResult.class).read(reader);
                continue;
            }
            data = null;
            // The null token must still be consumed. Without nextNull the reader would stay on the
            // value, out of step with the next readName call.
            reader.nextNull();
        }
        reader.endObject();
    }
}
