/*
 * Serializes a result that carries only the inherited fields: writeJson wraps writeFields in a
 * single object, and readJson maps each name to an index and passes it to readField.
 */
package com.jaldara.revamp.net.result;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.NameReader;
import o.NameWriter;

public class CardReportLossResult extends BaseResult {

    public final void writeJson(Gson gson, JsonWriter writer, NameWriter nameWriter) throws IOException {
        writer.beginObject();
        writeFields(writer, nameWriter);
        writer.endObject();
    }

    public final void readJson(Gson gson, JsonReader reader, NameReader nameReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            // The loop advances only through readName and readField, so readField has to consume
            // each value, including any it does not recognise.
            readField(reader, nameReader.readName(reader));
        }
        reader.endObject();
    }
}
