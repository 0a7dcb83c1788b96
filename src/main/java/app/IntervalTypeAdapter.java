/*
 * IntervalTypeAdapter is a Gson adapter for Interval that maps JSON null to null in both
 * directions. Everything else is delegated to the Interval itself: writeTo gets the Gson instance
 * and NameWriter, and readFrom gets the NameReader.
 */
package app;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import o.NameReader;
import o.NameWriter;
import o.GeneratedTypeAdapter;

public final class IntervalTypeAdapter extends com.google.gson.TypeAdapter implements GeneratedTypeAdapter {
    private com.google.gson.Gson gson;
    private NameReader fieldSet;
    private NameWriter options;

    public IntervalTypeAdapter(com.google.gson.Gson gson, NameReader fieldSet,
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
        ((Interval) value).writeTo(gson, writer, options);
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // The null token is consumed so the reader moves past it.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        // A fresh instance is filled in place by readFrom.
        Interval interval = new Interval();
        interval.readFrom(gson, reader, fieldSet);
        return interval;
    }
}
