/*
 * Gson TypeAdapter for FloatValue. It does no field mapping of its own: it passes the Gson
 * instance and the shared name reader and writer to FloatValue's writeFields and readFields.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

public final class FloatValueTypeAdapter extends com.google.gson.TypeAdapter implements GeneratedTypeAdapter {
    private com.google.gson.Gson gson;
    private NameReader nameIndex;
    private NameWriter nameWriter;

    public FloatValueTypeAdapter(com.google.gson.Gson gson, NameReader nameIndex,
                                 NameWriter nameWriter) {
        this.gson = gson;
        this.nameIndex = nameIndex;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(com.google.gson.stream.JsonWriter writer, Object value) throws IOException {
        // A null value is written as JSON null, and writeFields is not called.
        if (value == null) {
            writer.nullValue();
        } else {
            FloatValue floatValue = (FloatValue) value;
            floatValue.writeFields(this.gson, writer, this.nameWriter);
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            // A JSON null is consumed and yields null, with no FloatValue created.
            reader.skipValue();
            return null;
        } else {
            // A fresh instance is filled field by field from the current object.
            FloatValue floatValue = new FloatValue();
            floatValue.readFields(this.gson, reader, this.nameIndex);
            return floatValue;
        }
    }
}
