/*
 * Converts RegisterOptionResult.Source to and from JSON as a Gson TypeAdapter. write emits id,
 * name and nameAlt as strings under keys the NameWriter picks from ids 372, 526 and 400. read maps
 * each incoming key through the NameReader to ids 438, 411 or 11 and fills a new Source, skipping
 * keys it does not know. Only string fields are involved, so neither direction uses the stored
 * Gson instance.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.jaldara.revamp.net.result.RegisterOptionResult;

import java.io.IOException;

public final class OrderHistoryResultItem extends com.google.gson.TypeAdapter implements GeneratedTypeAdapter {
    private com.google.gson.Gson gson;
    private NameReader fieldIds;
    private NameWriter nameWriter;

    public OrderHistoryResultItem(com.google.gson.Gson gson, NameReader fieldIds, NameWriter nameWriter) {
        this.gson = gson;
        this.fieldIds = fieldIds;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(com.google.gson.stream.JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        RegisterOptionResult.Source source = (RegisterOptionResult.Source) value;
        NameWriter nameWriter = this.nameWriter;
        writer.beginObject();
        // The source is never one of its own fields, so every field is written.
        if ((Object) source != source.id) {
            nameWriter.writeName(writer, 372);
            // JsonWriter.value(String) writes a JSON null for a null field, so each key is emitted
            // even when its value is absent.
            writer.value(source.id);
        }
        if ((Object) source != source.name) {
            nameWriter.writeName(writer, 526);
            writer.value(source.name);
        }
        if ((Object) source != source.nameAlt) {
            nameWriter.writeName(writer, 400);
            writer.value(source.nameAlt);
        }
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        RegisterOptionResult.Source source = new RegisterOptionResult.Source();
        NameReader fieldIds = this.fieldIds;
        reader.beginObject();
        while (reader.hasNext()) {
            int drawableState = fieldIds.readName(reader);
            boolean notNull = reader.peek() != JsonToken.NULL;
            switch (drawableState) {
                // All three string fields follow one rule: a boolean token becomes "true" or
                // "false", other values are read with nextString, and a JSON null clears the field
                // and is consumed by the nextNull after the switch.
                case 11:
                    if (notNull) {
                        source.name = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        continue;
                    }
                    source.name = null;
                    break;
                case 411:
                    if (notNull) {
                        source.nameAlt = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        continue;
                    }
                    source.nameAlt = null;
                    break;
                case 438:
                    if (notNull) {
                        source.id = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        continue;
                    }
                    source.id = null;
                    break;
                default:
                    // An unrecognised key loses its value here, and continue skips the nextNull
                    // that only the null cases need.
                    reader.skipValue();
                    continue;
            }
            reader.nextNull();
        }
        reader.endObject();
        return source;
    }

}
