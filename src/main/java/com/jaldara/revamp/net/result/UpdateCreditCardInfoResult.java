/*
 * Has no fields of its own. Both directions delegate entirely to the base type, wrapping
 * writeFields or readField in one JSON object.
 */
package com.jaldara.revamp.net.result;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.NameReader;
import o.NameWriter;

public class UpdateCreditCardInfoResult extends BaseResult {

    public final void writeJson(Gson gson, JsonWriter writer, NameWriter fieldWriter) throws IOException {
        writer.beginObject();
        writeFields(writer, fieldWriter);
        writer.endObject();
    }

    public final void readJson(Gson gson, JsonReader reader, NameReader fieldReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            // Each name is read as an id, and readField consumes its value.
            readField(reader, fieldReader.readName(reader));
        }
        reader.endObject();
    }
}
