/*
 * Result of an account update that carries only the common return code, message, server time and
 * tag fields; write wraps BaseResult's field writer in one JSON object, and read passes each named
 * value to BaseResult's field reader.
 */
package com.jaldara.revamp.net.result;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.NameReader;
import o.NameWriter;

public class AccountUpdateResult extends BaseResult {

    public final void write(Gson gson, JsonWriter jsonWriter, NameWriter nameWriter)
            throws IOException {
        jsonWriter.beginObject();
        writeFields(jsonWriter, nameWriter);
        jsonWriter.endObject();
    }

    public final void read(Gson gson, JsonReader jsonReader, NameReader nameReader)
            throws IOException {
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            readField(jsonReader, nameReader.readName(jsonReader));
        }
        jsonReader.endObject();
    }
}
