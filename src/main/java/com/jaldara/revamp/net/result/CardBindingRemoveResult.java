/*
 * Result of removing a card binding that holds only the common return code, message, server time
 * and tag fields; write and read wrap BaseResult's field writer and its per-name field reader in
 * one JSON object.
 */
package com.jaldara.revamp.net.result;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.NameReader;
import o.NameWriter;

public class CardBindingRemoveResult extends BaseResult {

    public final void write(Gson gson, JsonWriter jsonWriter, NameWriter nameWriter)
            throws IOException {
        jsonWriter.beginObject();
        writeFields(jsonWriter, nameWriter);
        jsonWriter.endObject();
    }

    /**
     * Every name goes to BaseResult.readField, which skips the value of any id it does not know.
     */
    public final void read(Gson gson, JsonReader jsonReader, NameReader nameReader)
            throws IOException {
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            readField(jsonReader, nameReader.readName(jsonReader));
        }
        jsonReader.endObject();
    }
}
