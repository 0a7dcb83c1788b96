/*
 * Gson adapter for NestedValueHolder that handles only the nestedValue property itself and passes
 * every other property to the holder. write emits nestedValue first, then lets toJsonBody append
 * the remaining properties inside the same JSON object. read sends name index 250 to nestedValue
 * and any other index to fromJsonField. A top-level JSON null maps to a null holder in both
 * directions.
 */
package app;

import com.guardsquare.dexguard.dzo;

import java.io.IOException;
import o.NameReader;
import o.NameWriter;
import o.GeneratedTypeAdapter;
import o.AdapterResolver;

public final class NestedValueHolderTypeAdapter extends com.google.gson.TypeAdapter implements GeneratedTypeAdapter {
    private com.google.gson.Gson gson;
    private NameReader fieldNameReader;
    private NameWriter fieldNameWriter;

    public NestedValueHolderTypeAdapter(com.google.gson.Gson gson, NameReader fieldNameReader, NameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(com.google.gson.stream.JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        NestedValueHolder holder = (NestedValueHolder) obj;
        com.google.gson.Gson gson = this.gson;
        NameWriter fieldNameWriter = this.fieldNameWriter;
        jsonWriter.beginObject();
        // reference check against the holder itself, true for any field value
        if ((Object) holder != holder.nestedValue) {
            fieldNameWriter.writeName(jsonWriter, 265);
            NestedValue nestedValue = holder.nestedValue;
            AdapterResolver.resolve(gson, NestedValue.class, nestedValue).write(jsonWriter, nestedValue);
        }
        // The NameWriter must also be a dzo, or this cast throws ClassCastException. toJsonBody
        // writes its properties between this adapter's beginObject and endObject, after
        // nestedValue.
        holder.toJsonBody(gson, jsonWriter, (dzo) fieldNameWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        NestedValueHolder holder = new NestedValueHolder();
        com.google.gson.Gson gson = this.gson;
        NameReader fieldNameReader = this.fieldNameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldIndex = fieldNameReader.readName(jsonReader);
            boolean notNull = jsonReader.peek() != com.google.gson.stream.JsonToken.NULL;
            if (fieldIndex != 250) {
                // fromJsonField receives the index that has already been decoded and has to
                // consume the value itself, because the loop goes straight on to the next name.
                holder.fromJsonField(gson, jsonReader, fieldIndex);
            } else if (notNull) {
                // Index 250 on read pairs with index 265, which write uses for the same field.
                holder.nestedValue = (NestedValue) gson.getAdapter(NestedValue.class).read(jsonReader);
            } else {
                holder.nestedValue = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return holder;
    }
}
