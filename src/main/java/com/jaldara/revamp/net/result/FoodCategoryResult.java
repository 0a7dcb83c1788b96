/*
 * Holds a list of food categories read from a JSON object and writes it back, handling its own
 * data entry and passing all others to BaseResult. read maps each name to an index through a
 * NameReader and fills data from index 492, using the Gson adapter for the FoodCategoryListType
 * token. write emits data under index 431, then the base entries. Each category holds a list of
 * FoodResult.FoodData.
 */
package com.jaldara.revamp.net.result;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

import jsonsupport.FoodCategoryListType;
import o.NameReader;
import o.NameWriter;
import o.AdapterResolver;

public class FoodCategoryResult extends BaseResult {

    /**
     * Null until read meets the data entry or setData is called; a JSON null for that entry resets
     * it to null.
     */
    private ArrayList<FoodCategory> data;

    public ArrayList<FoodCategory> getData() {
        return data;
    }

    public void setData(ArrayList<FoodCategory> data) {
        this.data = data;
    }

    public FoodCategoryResult() {
    }

    public final void write(Gson gson, JsonWriter out, NameWriter fieldWriter) throws IOException {
        out.beginObject();
        // A reference comparison with this result, so the entry is written even when data is null.
        if ((Object) this != this.data) {
            fieldWriter.writeName(out, 431);
            // A new FoodCategoryListType is built on each call and handed to AdapterResolver with
            // the list, whose adapter writes the array at the current position.
            AdapterResolver.resolve(
            		gson, 
            		new FoodCategoryListType(),
            		this.data).write(out, this.data);
        }
        writeFields(out, fieldWriter);
        out.endObject();
    }

    public final void read(Gson gson, JsonReader reader, NameReader fieldReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int fieldIndex = fieldReader.readName(reader);
            int hasValue = (reader.peek() != JsonToken.NULL) ? 1 : 0;
            // 492 is the data field; every other field is handled by the base class
            switch (fieldIndex) {
            case 492: {
                if (hasValue != 0) {
                    // An instance rather than a Class is passed to Gson.getAdapter, so
                    // FoodCategoryListType serves as a TypeToken, and the adapter returns the
                    // ArrayList stored in data.
                    this.data = gson.getAdapter(new FoodCategoryListType())
                    		.read(reader);
                    continue;
                } else {
                    // nextNull consumes the null so the next pass meets a name.
                    this.data = null;
                    reader.nextNull();
                    continue;
                }
            }
            default: {
                readField(reader, fieldIndex);
                continue;
            }
            }
        }
        reader.endObject();
    }

    /**
     * A static nested class, so it can be created with new without an enclosing
     * FoodCategoryResult.
     */
    public static class FoodCategory {
        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String thumbnail;
        public String id;
        public String name;
        public int order;
        /**
         * The food groups of this category, typed with FoodData from FoodResult.
         */
        public ArrayList<FoodResult.FoodData> foodCats;

        public FoodCategory() {
        }

        public ArrayList<FoodResult.FoodData> getFoodCats() {
            return foodCats;
        }

        public void setFoodCats(ArrayList<FoodResult.FoodData> foodCats) {
            this.foodCats = foodCats;
        }

    }

}
