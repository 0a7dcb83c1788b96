/*
 * Converts the response to a remove-all-credit-cards call to and from JSON; the payload type holds
 * no fields. toJson writes the payload under id 431 and then the inherited fields. fromJson reads
 * id 492 through Gson's adapter for that type, clears data on a JSON null and passes other ids to
 * readField.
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

public class RemoveAllCreditCardResult extends BaseResult {
	public RemoveAllCreditCard data;

	public RemoveAllCreditCard getData() {
		return data;
	}

	/**
	 * The payload entry is written first and writeFields second, both inside one JSON object.
	 */
	public final void toJson(Gson gson, JsonWriter writer, NameWriter fieldWriter) throws IOException {
		writer.beginObject();
		// never equal, so the data field is always written
		if (this != (Object) this.data) {
			fieldWriter.writeName(writer, 431);
			Class<RemoveAllCreditCard> type = RemoveAllCreditCard.class;
			RemoveAllCreditCard value = this.data;
			AdapterResolver.resolve(gson, type, value).write(writer, value);
		}
		writeFields(writer, fieldWriter);
		writer.endObject();
	}

	public final void fromJson(Gson gson, JsonReader reader, NameReader fieldReader) throws IOException {
		reader.beginObject();
		while (reader.hasNext()) {
			int fieldId = fieldReader.readName(reader);
			boolean present = reader.peek() != JsonToken.NULL;
			if (fieldId != 492) {
				readField(reader, fieldId);
				continue;
			}
			if (present) {
				data = gson.getAdapter(RemoveAllCreditCard.class).read(reader);
				continue;
			}
			data = null;
			reader.nextNull();
		}
		reader.endObject();
	}

	/**
	 * The class has no fields, so its static fromJson only walks through an object to keep the
	 * reader in step.
	 */
	public class RemoveAllCreditCard {
		// the object has no fields of its own, so every value is skipped
		public static void fromJson(JsonReader reader, NameReader fieldReader) throws IOException {
			reader.beginObject();
			while (reader.hasNext()) {
				fieldReader.readName(reader);
				// The peeked token is not used. skipValue consumes whatever value follows the
				// name, including nested objects and arrays.
				reader.peek();
				reader.skipValue();
			}
			reader.endObject();
		}
	}
}
