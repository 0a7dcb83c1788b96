/*
 * Gson TypeAdapter for JsonModel that hands the model's own serialization back to it. On write, a
 * null value becomes JSON null; otherwise toJson gets gson, the writer and the options NameWriter.
 * On read, a JSON null token is consumed and yields null; otherwise an empty JsonModel is filled
 * by fromJson using gson, the reader and hostAdapter.
 */
package app;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.NameReader;
import o.NameWriter;
import o.GeneratedTypeAdapter;

public final class DelegatingJsonModelAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private NameReader hostAdapter;
    private NameWriter options;

    public DelegatingJsonModelAdapter(Gson gson, NameReader hostAdapter, NameWriter options) {
        this.gson = gson;
        this.hostAdapter = hostAdapter;
        this.options = options;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }

        ((JsonModel) value).toJson(gson, out, options);
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            // Consuming the null token moves the reader past it, so the caller's next read does
            // not see it again.
            in.skipValue();
            return null;
        }

        JsonModel result = new JsonModel();
        result.fromJson(gson, in, hostAdapter);

        return result;
    }
}
