/*
 * Wraps the response to a registration validation check; its payload carries only an email string.
 * toJson writes the payload under field id 431 and then the inherited fields. fromJson fills data
 * from field id 492, clears it on a JSON null and passes every other field id to readField.
 */
package com.jaldara.revamp.net.result;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;
import o.NameReader;
import o.NameWriter;
import o.AdapterResolver;

public class RegisterValidateResult extends BaseResult {
	/**
	 * Stays null until fromJson reads a non-null value for id 492. A JSON null for that id sets it
	 * back to null.
	 */
	public RegisterValidate data;

	public RegisterValidate getData() {
		return data;
	}

	public final void toJson(Gson gson, JsonWriter writer, NameWriter fieldWriter) throws IOException {
		writer.beginObject();
		// never equal, so the data field is always written
		if (this != (Object) this.data) {
			fieldWriter.writeName(writer, 431);
			Class<RegisterValidate> type = RegisterValidate.class;
			RegisterValidate value = this.data;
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
				data = gson.getAdapter(RegisterValidate.class).read(reader);
				continue;
			}
			data = null;
			reader.nextNull();
		}
		reader.endObject();
	}

	/**
	 * The class is not static, so each RegisterValidate instance is tied to an enclosing
	 * RegisterValidateResult.
	 */
	public class RegisterValidate implements Serializable {
		public String email;
	
	}
}
