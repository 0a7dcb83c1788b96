/*
 * Gson type adapter for CardRemoveResult that hands the field work to the result's own writeJson
 * and readJson methods. It passes along the Gson instance and the name writer or reader given at
 * construction. A JSON null maps to a Java null in both directions, so the result methods only
 * ever see a real object or a real JSON value.
 */
package app;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import o.NameReader;
import o.NameWriter;
import o.GeneratedTypeAdapter;

public final class CardRemoveResultAdapter extends com.google.gson.TypeAdapter implements GeneratedTypeAdapter {
    private com.google.gson.Gson gson;
    private NameReader nameReader;
    private NameWriter nameWriter;

    public CardRemoveResultAdapter(
            com.google.gson.Gson gson,
            NameReader nameReader,
            NameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(
            com.google.gson.stream.JsonWriter writer, Object o) throws IOException {
        if (o == null) {
            writer.nullValue();
            return;
        }
        ((com.jaldara.revamp.net.result.CardRemoveResult) o)
                .writeJson(this.gson, writer, this.nameWriter);
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // The null token is consumed before returning, which leaves the reader on the next value.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        com.jaldara.revamp.net.result.CardRemoveResult result =
                new com.jaldara.revamp.net.result.CardRemoveResult();
        result.readJson(this.gson, reader, this.nameReader);
        return result;
    }
}
