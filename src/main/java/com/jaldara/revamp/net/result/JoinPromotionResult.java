package com.jaldara.revamp.net.result;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.NameReader;
import o.NameWriter;

/**
 * Response with no payload of its own; only the base fields are carried.
 */
public class JoinPromotionResult extends BaseResult {

    // Writes this result as a JSON object; only the base fields exist.
    public final void writeJson(Gson gson, JsonWriter writer, NameWriter nameWriter) throws IOException {
        writer.beginObject();
        writeFields(writer, nameWriter);
        writer.endObject();
    }

    // Reads this result from a JSON object; every field id is handled by the base class.
    public final void readJson(Gson gson, JsonReader reader, NameReader nameReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            // Every name goes to the base class. It must consume each value, including a null, for
            // the loop to advance.
            readField(reader, nameReader.readName(reader));
        }
        reader.endObject();
    }
}
