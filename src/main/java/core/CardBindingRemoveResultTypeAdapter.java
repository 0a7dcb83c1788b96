/*
 * Gson type adapter for CardBindingRemoveResult that leaves the field-level work to the result
 * class itself. It passes along the Gson instance and the NameWriter or NameReader it was built
 * with. A JSON null maps to a Java null in both directions.
 */
package core;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import o.NameReader;
import o.NameWriter;
import o.GeneratedTypeAdapter;

public final class CardBindingRemoveResultTypeAdapter extends com.google.gson.TypeAdapter implements GeneratedTypeAdapter {
    private com.google.gson.Gson gson;
    private NameReader namer;
    private NameWriter nameWriter;

    public CardBindingRemoveResultTypeAdapter(com.google.gson.Gson gson, NameReader nameReader, NameWriter nameWriter) {
        this.gson = gson;
        this.namer = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(com.google.gson.stream.JsonWriter jsonWriter, Object value) throws IOException {
        // A null value is written as JSON null without reaching the result class.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        ((com.jaldara.revamp.net.result.CardBindingRemoveResult) value).write(this.gson, jsonWriter, this.nameWriter);
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            // The null token is consumed so the reader moves past it before null is returned.
            jsonReader.skipValue();
            return null;
        }
        com.jaldara.revamp.net.result.CardBindingRemoveResult cardBindingRemoveResult = new com.jaldara.revamp.net.result.CardBindingRemoveResult();
        // The new instance fills itself from the reader, using namer to map property names.
        cardBindingRemoveResult.read(this.gson, jsonReader, this.namer);
        return cardBindingRemoveResult;
    }
}
