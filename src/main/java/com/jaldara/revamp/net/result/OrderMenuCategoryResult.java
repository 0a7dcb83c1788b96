/*
 * Holds the response for the menu category listing and reads and writes it as JSON the same way
 * the other result types do. The payload is an OrderMenuCategory with separate drink and food
 * group lists. Each group carries an id, name, thumbnail, an int order and a Cats list of
 * OrderMenuResult.Drink or OrderMenuResult.Food entries. toJson writes data under its encoded name
 * before the inherited fields, and fromJson builds data from its key and passes all other keys to
 * readField.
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

public class OrderMenuCategoryResult extends BaseResult {

    /**
     * Private here, unlike the other result types, so outside code reaches it only through getData
     * and setData. It stays null until set or read from a non-null JSON value.
     */
    private OrderMenuCategory data;

    public OrderMenuCategory getData() {
        return data;
    }

    public void setData(OrderMenuCategory data) {
        this.data = data;
    }

    public final void toJson(Gson gson, JsonWriter writer, NameWriter nameWriter) throws IOException {
        writer.beginObject();
        // Always true, since data is never this object, so the data name is written even when data
        // is null.
        if ((Object) this != data) {
            // 431 is the encoded name written for the data field
            nameWriter.writeName(writer, 431);
            Class<OrderMenuCategory> type = OrderMenuCategory.class;
            OrderMenuCategory value = data;
            AdapterResolver.resolve(gson, type, value).write(writer, value);
        }
        writeFields(writer, nameWriter);
        writer.endObject();
    }

    /**
     * Expects the reader at the start of an object. A repeated data key overwrites earlier values,
     * a missing one leaves data unchanged, and a JSON null sets it to null.
     */
    public final void fromJson(Gson gson, JsonReader reader, NameReader nameReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int fieldId = nameReader.readName(reader);
            boolean notNull = reader.peek() != JsonToken.NULL;
            // 492 is the encoded name of the data field; other fields are handled by BaseResult
            if (fieldId != 492) {
                readField(reader, fieldId);
                continue;
            }
            if (notNull) {
                data = gson.getAdapter(OrderMenuCategory.class).read(reader);
                continue;
            }
            data = null;
            // Consumes the null value so the reader moves on to the next name.
            reader.nextNull();
        }
        reader.endObject();
    }

    public static class OrderMenuCategory {
        public ArrayList<OrderMenuCategoryDrink> drinks;
        public ArrayList<OrderMenuCategoryFood> foods;

        public ArrayList<OrderMenuCategoryDrink> getDrinks() {
            return drinks;
        }

        public void setDrinks(ArrayList<OrderMenuCategoryDrink> drinks) {
            this.drinks = drinks;
        }

        public ArrayList<OrderMenuCategoryFood> getFoods() {
            return foods;
        }

        public void setFoods(ArrayList<OrderMenuCategoryFood> foods) {
            this.foods = foods;
        }
    }


    public static class OrderMenuCategoryFood {
        public String groupId;
        public String name;
        public String thumbnail;
        public int order;
        /**
         * Holds OrderMenuResult.Food entries, which are non-static inner classes of
         * OrderMenuResult, so each is tied to an enclosing OrderMenuResult instance.
         */
        public ArrayList<OrderMenuResult.Food> Cats;

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getOrder() {
            return order;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public ArrayList<OrderMenuResult.Food> getCats() {
            return Cats;
        }

        public void setCats(ArrayList<OrderMenuResult.Food> cats) {
            // The parameter is lowercase cats, so the capitalised field needs no this qualifier.
            Cats = cats;
        }

    }


    public static class OrderMenuCategoryDrink {
        public String groupId;
        public String name;
        public String thumbnail;
        public int order;
        /**
         * Same shape as the food group but holds OrderMenuResult.Drink entries. getCats returns
         * this list itself, not a copy.
         */
        public ArrayList<OrderMenuResult.Drink> Cats;

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getOrder() {
            return order;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public ArrayList<OrderMenuResult.Drink> getCats() {
            return Cats;
        }

        public void setCats(ArrayList<OrderMenuResult.Drink> cats) {
            Cats = cats;
        }
    }

}
