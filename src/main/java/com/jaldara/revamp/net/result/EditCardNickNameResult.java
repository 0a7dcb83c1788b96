/*
 * Reads and writes a result with no entries beyond those of BaseResult: write opens an object,
 * lets writeFields fill it and closes it, and read hands every entry to readField.
 */
package com.jaldara.revamp.net.result;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.NameReader;
import o.NameWriter;

public class EditCardNickNameResult extends BaseResult {

    public EditCardNickNameResult() {

    }

    public final void write(Gson gson, JsonWriter out, NameWriter fieldWriter) throws IOException {
        out.beginObject();
        writeFields(out, fieldWriter);
        out.endObject();
    }

    public final void read(Gson gson, JsonReader reader, NameReader fieldReader) throws IOException {
        reader.beginObject();
        // This class has no fields of its own; all of them go to the base class
        while (reader.hasNext()) {
            int fieldIndex = fieldReader.readName(reader);
            // The break leaves only the switch, so the loop goes on to the next name; this relies
            // on readField consuming each value so that readName then meets a name.
            switch (fieldIndex) {
            default: {
                readField(reader, fieldIndex);
                break;
            }
            }
        }
        reader.endObject();
    }

}
