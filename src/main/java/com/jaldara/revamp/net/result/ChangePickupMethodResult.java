package com.jaldara.revamp.net.result;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.NameReader;
import o.NameWriter;
import o.AdapterResolver;

/**
 * The data field is private. Besides readJson, setData is the only way to change it from outside.
 */
public class ChangePickupMethodResult extends BaseResult {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Writes the data field before the base fields. Keep this order if callers compare or replay
     * the output.
     */
    public final void writeJson(Gson gson, JsonWriter writer, NameWriter nameWriter) throws IOException {
        writer.beginObject();
        // A result is never its own data, so the field is always written
        if ((Object) this != this.data) {
            // 431 is the index of the field name in the name table
            nameWriter.writeName(writer, 431);
            Class<Data> type = Data.class;
            Data data = this.data;
            AdapterResolver.resolve(gson, type, data).write(writer, data);
        }
        writeFields(writer, nameWriter);
        writer.endObject();
    }

    /**
     * Duplicate data keys resolve to the last one. An explicit null clears data, and an absent key
     * leaves it unchanged.
     */
    public final void readJson(Gson gson, JsonReader reader, NameReader nameReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int fieldIndex = nameReader.readName(reader);
            boolean hasValue = reader.peek() != JsonToken.NULL;
            // Any field other than the data field is handled by the base class
            if (fieldIndex != 492) {
                readField(reader, fieldIndex);
                continue;
            }
            if (hasValue) {
                data = gson.getAdapter(Data.class).read(reader);
                continue;
            }
            data = null;
            // Consumes the null so the next iteration starts at a name.
            reader.nextNull();
        }
        reader.endObject();
    }

    /**
     * A static nested class, so instances need no enclosing result.
     */
    public static class Data {

        // Data has no fields, so every value in the object is skipped
        public static void readJson(JsonReader reader, NameReader nameReader) throws IOException {
            reader.beginObject();
            while (reader.hasNext()) {
                // The name must be consumed first, so that skipValue then drops only its value.
                nameReader.readName(reader);
                reader.skipValue();
            }
            reader.endObject();
        }
    }
}
