/*
 * Reads a drinks response into a list of groups, each group carrying its own list of Drink
 * entries, and writes the same structure back out. read sends each entry name through a
 * NameReader. Index 492 is read as the whole list, through the adapter for a TextViewBufferType
 * token, and all other indexes go to readField in BaseResult. write puts the list under name index
 * 431, then the base entries, inside one object. DrinkData is also the element type of the
 * drinkCats list in DrinksCategoryResult.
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

import o.TextViewBufferType;
import o.NameReader;
import o.NameWriter;
import o.AdapterResolver;

public class DrinksResult extends BaseResult {

    /**
     * Public and without a setter; read replaces the list as a whole, and a JSON null leaves it
     * null.
     */
    public ArrayList<DrinkData> data;

    public ArrayList<DrinkData> getData() {
        return data;
    }

    public DrinksResult() {
    }

    public final void write(Gson gson, JsonWriter out, NameWriter fieldWriter) throws IOException {
        out.beginObject();
        // A reference comparison with this result, so a null list still reaches the adapter.
        if ((Object) this != this.data) {
            fieldWriter.writeName(out, 431);
            // A new TextViewBufferType is created on each write and passed to AdapterResolver
            // along with the list, standing for the same list type that read uses.
            AdapterResolver.resolve(
            		gson, 
            		new TextViewBufferType(), 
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
                    // An instance rather than a Class is passed, so Gson.getAdapter treats
                    // TextViewBufferType as a TypeToken, and its adapter returns the ArrayList
                    // assigned to data.
                    this.data = gson.getAdapter(new TextViewBufferType())
                    		.read(reader);
                    continue;
                } else {
                    // nextNull is still needed after clearing data, so the reader moves past the
                    // null before the next readName.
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
     * One drink group with its order, texts and drinks. As a static nested class it needs no
     * enclosing DrinksResult. It has getters only, so changes go through its public fields.
     */
    public static class DrinkData {
        public int order;
        public String description;
        public String summary;
        public String id;
        public String name;
        /**
         * Null when never filled. getDrinks returns this same list, so changes made through it
         * alter this group.
         */
        public ArrayList<Drink> drinks;

        public DrinkData() {
        }

        public int getOrder() {
            return order;
        }

        public String getDescription() {
            return description;
        }

        public ArrayList<Drink> getDrinks() {
            return drinks;
        }

        public String getName() {
            return name;
        }

        public String getSummary() {
            return summary;
        }

        public String getId() {
            return id;
        }
    }

    /**
     * A single drink that can be used wherever a Menu is expected and that implements
     * Serializable. As a non-static inner class, creating one with new needs an enclosing
     * DrinksResult instance.
     */
    public class Drink extends Menu implements Serializable {

		/**
		 * A fixed stream identifier for Java serialization; changing it makes Drink objects
		 * written before the change unreadable.
		 */
		private static final long serialVersionUID = -7060210544600464481L;
		public String id;
        public int order;
        public boolean isFeatured;
        public String name;
        public String shortName;
        public String description;
        public String thumbnail;
        public String image;
        public String nutrition;
        public String summary;
        public String attributes;

        /**
         * The getters return these arrays themselves, so writing to their elements changes this
         * Drink.
         */
        public String[] tempOptions;
        public String[] sizeOptions;
        public String presets;
		public boolean isHK;
        
        /**
         * Unlike the drink's own fields, these four have setters as well as getters. catId is an
         * int, while DrinkData.id is a String, so copying a group id in here needs a conversion.
         */
        public String catName;
        public String catSummary;
        public String catDescription;
        public int catId;

        /**
         * Empty constructor; every field keeps its Java default until assigned.
         */
        public Drink() {
        }

        public boolean isHK() {
            return isHK;
        }

        public void setHK(boolean isHK) {
            this.isHK = isHK;
        }

        public String getAttributes() {
            return attributes;
        }

        public String getDescription() {
            return description;
        }

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public boolean isFeatured() {
            return isFeatured;
        }

        public String getName() {
            return name;
        }

        public String getNutrition() {
            return nutrition;
        }

        public int getOrder() {
            return order;
        }

        public String getPresets() {
            return presets;
        }

        public String getShortName() {
            return shortName;
        }

        public String getSummary() {
            return summary;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public String[] getSizeOptions() {
            return sizeOptions;
        }

        public String[] getTempOptions() {
            return tempOptions;
        }

        public int getCatId() {
            return catId;
        }

        public void setCatId(int catId) {
            this.catId = catId;
        }

        public String getCatDescription() {
            return catDescription;
        }

        public void setCatDescription(String catDescription) {
            this.catDescription = catDescription;
        }

        public String getCatName() {
            return catName;
        }

        public void setCatName(String catName) {
            this.catName = catName;
        }

        public String getCatSummary() {
            return catSummary;
        }

        public void setCatSummary(String catSummary) {
            this.catSummary = catSummary;
        }


    }

}
