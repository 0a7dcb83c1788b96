/*
 * Holds the response for the full order menu and reads and writes it as JSON through the same
 * field-id path as the other results. data is an OrderMenu with drink and food lists. Each Drink
 * or Food extends Menu and carries a category id, an order and a list of Item entries. toJson
 * writes data under its encoded name and then the inherited fields; fromJson builds data from its
 * own key and hands the rest to readField.
 */
package com.jaldara.revamp.net.result;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.item.Menu;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import o.NameReader;
import o.NameWriter;
import o.AdapterResolver;

public class OrderMenuResult extends BaseResult {

    /**
     * Public and read through getData. This class has no setter for it, so only fromJson or direct
     * field writes change it.
     */
    public OrderMenu data;


    /**
     * Non-static inner class that implements Serializable. Each instance holds an
     * enclosing OrderMenuResult.
     */
    public class Item implements Serializable {

        public String id;

        public String name;

        public String thumbnail;

        public int order;

        public int status;

        public String type;

        public int region;

        public boolean isHK;

        public String temperature;

        public int getRegion() {
            return region;
        }

        public boolean isHK() {
            return isHK;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public int getOrder() {
            return order;
        }

        public int getStatus() {
            return status;
        }

        public String getType() {
            return type;
        }

        public String getTemperature() {
            return temperature;
        }

    }
    public static class OrderMenu {

        public ArrayList<Drink> drinks;
        public ArrayList<Food> foods;

        public ArrayList<Drink> getDrinks() {
            return drinks;
        }

        public ArrayList<Food> getFoods() {
            return foods;
        }


    }

    /**
     * Because Drink is non-static, Java serialization of a Drink includes its hidden reference to
     * the enclosing OrderMenuResult, so that object is serialized with it.
     */
    public class Drink extends Menu  implements Serializable {
        /**
         * Food declares the same value. Each class checks only its own id, so keep this one
         * unchanged while the class stays compatible with already serialized instances.
         */
        private static final long serialVersionUID = -7060210544600464481L;
        public String id;

        public String catId;

        public int order;

        public String name;

        /**
         * getItems returns this list itself, so a caller's edits change this Drink.
         */
        public ArrayList<Item> Items;

        public String getCatId() {
            return catId;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }


        public int getOrder() {
            return order;
        }



        public ArrayList<Item> getItems() {
            return Items;
        }


    }

    /**
     * Mirrors Drink field for field, but unlike Drink it also has setCatId.
     */
    public class Food extends Menu implements Serializable {

        private static final long serialVersionUID = -7060210544600464481L;
        public String id;

        public int order;

        public String name;

        public String catId;


        public ArrayList<Item> Items;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getOrder() {
            return order;
        }

        public ArrayList<Item> getItems() {
            return Items;
        }




        public String getCatId() {
            return catId;
        }

        public void setCatId(String catId) {
            this.catId = catId;
        }
    }
    public OrderMenu getData() {
        return data;
    }

    public final void toJson(Gson gson, JsonWriter writer, NameWriter nameWriter) throws IOException {
        writer.beginObject();
        // data can never be this object, so the data name is written on every call, whether data
        // is null or not.
        if ((Object) this != data) {
            // 431 is the encoded name written for the data field
            nameWriter.writeName(writer, 431);
            Class<OrderMenu> type = OrderMenu.class;
            OrderMenu value = data;
            AdapterResolver.resolve(gson, type, value).write(writer, value);
        }
        writeFields(writer, nameWriter);
        writer.endObject();
    }

    /**
     * Reads one object. A repeated data key keeps the last value, an absent one leaves data as it
     * was, and a JSON null is consumed by nextNull and stored as null.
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
                data = gson.getAdapter(OrderMenu.class).read(reader);
                continue;
            }
            data = null;
            reader.nextNull();
        }
        reader.endObject();
    }
}
