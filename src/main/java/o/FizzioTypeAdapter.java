/*
 * Gson adapter that converts setFizzio objects to and from JSON and leaves the field-level work to
 * setFizzio itself. write turns a null value into JSON null and otherwise calls cancel with the
 * Gson instance, the writer and the NameWriter. read consumes a JSON null and returns null;
 * otherwise it creates an empty setFizzio and fills it through getDrawableState with the
 * NameReader.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class FizzioTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private NameReader factory;
    private NameWriter options;

    public FizzioTypeAdapter(final Gson gson, final NameReader factory, final NameWriter options) {
        this.gson = gson;
        this.factory = factory;
        this.options = options;
    }

    @Override
    public final void write(final JsonWriter jsonWriter, final Object o) throws IOException {
        if (o == null) {
            jsonWriter.nullValue();
            return;
        }
        ((setFizzio)o).cancel(this.gson, jsonWriter, this.options);
    }

    @Override
    public final Object read(final JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        final setFizzio setFizzio = new setFizzio();
        setFizzio.getDrawableState(this.gson, jsonReader, this.factory);
        return setFizzio;
    }
}
