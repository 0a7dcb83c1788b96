/*
 * Gson type adapter that handles top-level JSON null itself and hands all field-level writing and
 * reading to the order progress object's own write and read methods. It passes along the shared
 * Gson instance and the numeric name writer and reader.
 */
package app;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.OrderProgressResult;

import java.io.IOException;
import o.NameReader;
import o.NameWriter;
import o.GeneratedTypeAdapter;

public final class OrderProgressTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private NameReader nameReader;
    private NameWriter nameWriter;

    public OrderProgressTypeAdapter(Gson gson, NameReader nameReader, NameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        ((OrderProgressResult) value).write(this.gson, writer, this.nameWriter);
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        // An empty instance is created first and then filled from the reader, which is positioned
        // at the object's start.
        OrderProgressResult orderProgressResult = new OrderProgressResult();
        orderProgressResult.read(this.gson, reader, this.nameReader);
        return orderProgressResult;
    }
}
