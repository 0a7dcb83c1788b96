/*
 * Converts the response to a reward reminder request to and from JSON; the payload class has no
 * fields of its own. toJson writes the payload under id 431 before the inherited fields. fromJson
 * reads id 492 with Gson's adapter, clears data on a JSON null and passes other ids to readField.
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

public class RewardReminderResult extends BaseResult {
	/**
	 * Has a getter but no setter, so within this class only fromJson assigns it.
	 */
	private RewardReminder data;

	public RewardReminder getData() {
		return data;
	}

	public final void toJson(Gson gson, JsonWriter writer, NameWriter fieldWriter) throws IOException {
		writer.beginObject();
		// never equal, so the data field is always written
		if (this != (Object) this.data) {
			fieldWriter.writeName(writer, 431);
			Class<RewardReminder> type = RewardReminder.class;
			RewardReminder value = this.data;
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
				data = gson.getAdapter(RewardReminder.class).read(reader);
				continue;
			}
			data = null;
			reader.nextNull();
		}
		reader.endObject();
	}

	/**
	 * A non-static inner class whose static fromJson walks through an object only to move the
	 * reader past it.
	 */
	public class RewardReminder {
		// the object has no fields of its own, so every value is skipped
		public static void fromJson(JsonReader reader, NameReader fieldReader) throws IOException {
			reader.beginObject();
			while (reader.hasNext()) {
				fieldReader.readName(reader);
				// The result is unused. skipValue consumes the value after each name, including
				// any nested content.
				reader.peek();
				reader.skipValue();
			}
			reader.endObject();
		}
	}
}
