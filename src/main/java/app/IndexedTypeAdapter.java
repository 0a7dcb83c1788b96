/*
 * IndexedTypeAdapter is a Gson adapter that turns a Record into a JSON object and back. Field
 * names go through NameWriter and NameReader, which work with integer indices instead of strings.
 * When writing, the linked record comes first under index 218, unless the link points back to the
 * record itself. The remaining fields follow through Record.writeFields. When reading, index 502
 * fills the link, and every other index goes to Record.readField.
 */
package app;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.guardsquare.dexguard.dzo;

import java.io.IOException;
import o.NameReader;
import o.NameWriter;
import o.GeneratedTypeAdapter;
import o.AdapterResolver;

public final class IndexedTypeAdapter extends com.google.gson.TypeAdapter implements GeneratedTypeAdapter {
    /**
     * Supplies adapters for nested values in both directions.
     */
    private com.google.gson.Gson gson;
    /**
     * Maps each incoming JSON name to an integer field index.
     */
    private NameReader fieldSet;
    private NameWriter options;

    public IndexedTypeAdapter(com.google.gson.Gson gson, NameReader fieldSet,
            NameWriter options) {
        this.gson = gson;
        this.fieldSet = fieldSet;
        this.options = options;
    }

    @Override
    public final void write(com.google.gson.stream.JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        Record item = (Record) value;
        com.google.gson.Gson gson = this.gson;
        NameWriter options = this.options;
        writer.beginObject();
        // The link is skipped only when it is the same reference as the record. A null link passes
        // this test, so the name is written and the resolved adapter receives null.
        if (item != item.linked) {
            options.writeName(writer, 218);
            Class<LinkedRecord> type = LinkedRecord.class;
            LinkedRecord linked = item.linked;
            AdapterResolver.resolve(gson, type, linked).write(writer, linked);
        }
        item.writeFields(gson, writer, (dzo) options);
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A JSON null becomes a null Record after the token is consumed.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        Record item = new Record();
        com.google.gson.Gson gson = this.gson;
        NameReader fieldSet = this.fieldSet;
        reader.beginObject();
        while (reader.hasNext()) {
            int fieldIndex = fieldSet.readName(reader);
            // Checked before any value is read, so the token after the name is still current.
            int hasValue = reader.peek() != JsonToken.NULL ? 1 : 0;
            // Every index except 502 is handed to the record, which decides what to do with it.
            if (fieldIndex != 502) {
                item.readField(gson, reader, fieldIndex);
                continue;
            }
            if (hasValue != 0) {
                item.linked = (LinkedRecord) gson.getAdapter(LinkedRecord.class)
                        .read(reader);
                continue;
            }
            // An explicit null clears the link, and nextNull consumes the token so the loop can
            // move on to the next name.
            item.linked = null;
            reader.nextNull();
        }
        reader.endObject();
        return item;
    }
}
