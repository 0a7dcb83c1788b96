/*
 * Carries a response whose data entry is a list of FoodData groups, each holding a list of Food
 * items, beside the common fields that BaseResult reads and writes. writeJson and readJson stream
 * the object by hand: names map to integer ids through NameWriter and NameReader, the list goes
 * through a Gson adapter tied to FoodDataListType, and every other entry goes to BaseResult.
 * Output puts data before the base fields, while input accepts entries in any order.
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

import o.FoodDataListType;
import o.NameReader;
import o.NameWriter;
import o.AdapterResolver;

@SuppressWarnings("unused")
public class FoodResult extends BaseResult {

	/**
	 * Assigned only by readJson; a JSON null clears it, and an absent entry leaves the previous
	 * value, so getData can return null.
	 */
	public ArrayList<FoodData> data;

	public ArrayList<FoodData> getData() {
		return data;
	}

	/**
	 * Writes one complete object: the data entry under name id 431, serialized by the adapter
	 * AdapterResolver returns for gson, the token and the list, then the BaseResult fields.
	 * Because beginObject is called here, the writer must be at a value position.
	 */
	public final void writeJson(Gson gson, JsonWriter writer, NameWriter resourceWriter) throws IOException {
		writer.beginObject();
		if ((Object) this != this.data) {
			resourceWriter.writeName(writer, 431);
			FoodDataListType typeToken = new FoodDataListType();
			ArrayList<FoodData> data = this.data;
			AdapterResolver.resolve(gson, typeToken, data).write(writer, data);
		}
		writeFields(writer, resourceWriter);
		writer.endObject();
	}

	@SuppressWarnings("unchecked")
	public final void readJson(Gson gson, JsonReader reader, NameReader fieldIdReader) throws IOException {
		reader.beginObject();
		while (reader.hasNext()) {
			int fieldId = fieldIdReader.readName(reader);
			boolean notNull = reader.peek() != JsonToken.NULL;
			// 492 identifies data; every other id is handled by BaseResult
			if (fieldId != 492) {
				readField(reader, fieldId);
				continue;
			}
			if (notNull) {
				data = gson.getAdapter(new FoodDataListType()).read(reader);
			} else {
				data = null;
				// The null token has to be consumed here because no adapter read happens on this
				// branch; otherwise the next readName would sit on a value instead of a name.
				reader.nextNull();
			}
		}
		reader.endObject();
	}

	/**
	 * One menu item built on Menu; of its own fields, only the four category ones have setters, so
	 * they can be filled or replaced after parsing.
	 */
	public class Food extends Menu implements Serializable {

		private static final long serialVersionUID = -7060210544600464481L;

		public String id;
		public String name;
		public String shortName;
		public String summary;
		public int order;
		public String description;
		public String attributes;
		public boolean isFeatured;
		public String presets;
		public String image;
		public String thumbnail;
		public String nutrition;
		public int catId;

		public String[] sizeOptions, tempOptions;

		public String catDescription;
		public String catSummary;
		public String catName;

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

	/**
	 * A group of Food items with its own id, name, text and order value. Nothing in this file
	 * sorts by that order.
	 */
	public static class FoodData {

		public String id;
		public String name;
        public String description;
        public String summary;
		public ArrayList<Food> food;
		public int order;

		public int getOrder() {
			return order;
		}

		public String getDescription() {
			return description;
		}

		public ArrayList<Food> getFood() {
			return food;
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

}
