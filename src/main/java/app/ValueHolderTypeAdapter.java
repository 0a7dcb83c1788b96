/*
 * Gson TypeAdapter for ValueHolder, which has three fields: a text key, an arbitrary value and an
 * ApiCallback listener. Field names are given as integer ids through NameWriter on output and
 * NameReader on input, and nested values go to adapters from the shared Gson. A null holder is
 * written as JSON null, and JSON null reads back as null.
 */
package app;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import o.NameReader;
import o.NameWriter;
import o.GeneratedTypeAdapter;
import o.AdapterResolver;
import o.ApiCallback;
import o.ValueHolder;

public final class ValueHolderTypeAdapter extends com.google.gson.TypeAdapter implements GeneratedTypeAdapter {
    private com.google.gson.Gson gson;
    private NameReader fieldReader;
    private NameWriter fieldWriter;

    public ValueHolderTypeAdapter(com.google.gson.Gson gson, NameReader fieldReader, NameWriter fieldWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(com.google.gson.stream.JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        // The cast is unchecked, so any non-ValueHolder argument throws ClassCastException.
        ValueHolder holder = (ValueHolder) value;
        com.google.gson.Gson gson = this.gson;
        NameWriter resource = fieldWriter;

        writer.beginObject();
        // The integers passed to writeFieldName pick the output names. read matches its own ids
        // from NameReader.
        if ((Object) holder != holder.key) {
            resource.writeName(writer, 540);
            writer.value(holder.key);
        }

        if (holder != holder.value) {
            resource.writeName(writer, 241);
            Object currentValue = holder.value;
            // Each nested field is written with the adapter that AdapterResolver returns for its
            // declared class and current value.
            AdapterResolver.resolve(gson, Object.class, currentValue).write(writer, currentValue);
        }

        if ((Object) holder != holder.listener) {
            resource.writeName(writer, 402);
            ApiCallback detail = holder.listener;
            AdapterResolver.resolve(gson, ApiCallback.class, detail).write(writer, detail);
        }

        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A top-level null is consumed with skipValue so the reader is left past it.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }

        ValueHolder holder = new ValueHolder();
        com.google.gson.Gson gson = this.gson;
        NameReader changed = fieldReader;
        reader.beginObject();
        while (reader.hasNext()) {
            // readName maps the next property name to an id; 24, 269 and 394 are key, value and
            // listener.
            int fieldState = changed.readName(reader);
            boolean present = reader.peek() != JsonToken.NULL;

            // A present value is read and the loop continues. A null one falls out of the switch
            // to nextNull, which consumes the token and leaves the field null.
            switch (fieldState) {
                case 24:
                    if (present) {
                        // A boolean token is accepted for key and stored as text, so true becomes
                        // "true".
                        holder.key = reader.peek() == JsonToken.BOOLEAN ?
                                Boolean.toString(reader.nextBoolean()) : reader.nextString();
                        continue;
                    }
                    holder.key = null;
                    break;
                case 269:
                    if (present) {
                        // The value is read with Gson's Object adapter, so a JSON object comes
                        // back as a map, an array as a list and a number as a Double.
                        Object parsed = gson.getAdapter(Object.class).read(reader);
                        holder.value = parsed;
                        continue;
                    }
                    holder.value = null;
                    break;
                case 394:
                    if (present) {
                        ApiCallback detail = (ApiCallback) gson.getAdapter(ApiCallback.class).read(reader);
                        holder.listener = detail;
                        continue;
                    }
                    holder.listener = null;
                    break;
                default:
                    // Unknown ids have their value skipped, so extra properties do not break
                    // parsing.
                    reader.skipValue();
                    continue;
            }
            reader.nextNull();
        }
        reader.endObject();
        // Properties missing from the input leave those fields at whatever new ValueHolder set.
        return holder;
    }
}
