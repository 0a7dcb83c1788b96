/*
 * Carries a response whose data entry is a list of gift card categories, each with an id, image,
 * name and its own list of cards, beside the BaseResult fields. Both stream methods follow the
 * pattern of the other results: name id 431 on output, id 492 on input for data, and readField or
 * writeFields for the rest, with the list handled by an adapter tied to GiftCardCategoryTypeToken.
 */
package com.jaldara.revamp.net.result;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

import o.GiftCardCategoryTypeToken;
import o.NameReader;
import o.NameWriter;
import o.AdapterResolver;

@SuppressWarnings("unused")
public class GiftCardListResult extends BaseResult {

	public List<GiftCardListResult.GiftCardCategoryObject> data;

	public List<GiftCardCategoryObject> getData() {
		return data;
	}

	public final void writeJson(Gson gson, JsonWriter writer, NameWriter resourceWriter) throws IOException {
		writer.beginObject();
		if ((Object) this != this.data) {
			resourceWriter.writeName(writer, 431);
			GiftCardCategoryTypeToken typeToken = new GiftCardCategoryTypeToken();
			List<GiftCardCategoryObject> data = this.data;
			// The list is passed to the adapter as it stands, including when it is null.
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
				data = gson.getAdapter(new GiftCardCategoryTypeToken()).read(reader);
			} else {
				data = null;
				reader.nextNull();
			}
		}
		reader.endObject();
	}

	public class GiftCardCategoryObject {

		public String categoryID;

		public String categoryImage;

		public String categoryName;

		public List<GiftCardCategoryObject.GiftCardObject> cards;

		public String getCategoryID() {
			return categoryID;
		}

		public String getCategoryImage() {
			return categoryImage;
		}

		public String getCategoryName() {
			return categoryName;
		}

		public List<GiftCardCategoryObject.GiftCardObject> getCards() {
			return cards;
		}

		public class GiftCardObject {

			public String cardName;

			public String cardImage;

			public String cardID;

			/**
			 * Unlike the card's name, image and id, which have only getters, this value also has a
			 * setter and can be changed after parsing.
			 */
			public String selectedCatId;

			public String getSelectedCatId() {
				return selectedCatId;
			}

			public void setSelectedCatId(String selectedCatId) {
				this.selectedCatId = selectedCatId;
			}

			public String getCardName() {
				return cardName;
			}

			public String getCardID() {
				return cardID;
			}

			public String getCardImage() {
				return cardImage;
			}
		}
	}
}
