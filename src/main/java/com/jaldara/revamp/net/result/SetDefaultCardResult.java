/*
 * Converts a set-default-card response that has no payload of its own, so both directions handle
 * only the inherited fields.
 */
package com.jaldara.revamp.net.result;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.NameReader;
import o.NameWriter;

public class SetDefaultCardResult extends BaseResult {

	public final void toJson(Gson gson, JsonWriter writer, NameWriter fieldWriter) throws IOException {
		writer.beginObject();
		writeFields(writer, fieldWriter);
		writer.endObject();
	}

	public final void fromJson(Gson gson, JsonReader reader, NameReader fieldReader) throws IOException {
		reader.beginObject();
		while (reader.hasNext()) {
			// Every name goes to readField whatever its id. readField has to consume the value so
			// the loop can reach the next name.
			readField(reader, fieldReader.readName(reader));
		}
		reader.endObject();
	}
}
