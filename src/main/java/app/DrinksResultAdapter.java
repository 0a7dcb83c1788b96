/*
 * Gson type adapter for DrinksResult that handles JSON null itself and leaves the field-level work
 * to the result object. That object receives the shared Gson instance and the name reader or
 * writer given at construction. Writing a null value emits a JSON null, and reading a null token
 * consumes it and returns null. Otherwise read fills a fresh DrinksResult.
 */
package app;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.DrinksResult;

import java.io.IOException;
import o.NameReader;
import o.NameWriter;
import o.GeneratedTypeAdapter;

public final class DrinksResultAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private NameWriter nameWriter;
    private NameReader nameReader;

    public DrinksResultAdapter(Gson gson, NameReader nameReader, NameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }

        // A value that is not a DrinksResult fails here with a ClassCastException.
        DrinksResult result = (DrinksResult) value;
        result.write(gson, out, nameWriter);
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }

        DrinksResult result = new DrinksResult();
        result.read(gson, reader, this.nameReader);
        return result;
    }
}
