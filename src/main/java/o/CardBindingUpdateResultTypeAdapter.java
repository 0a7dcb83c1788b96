/*
 * Serializes and deserializes CardBindingUpdateResult for Gson by passing the Gson instance and
 * the name reader or writer given at construction to the result's own write and read methods. A
 * null value is written as JSON null, and a JSON null reads back as null.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.CardBindingUpdateResult;

import java.io.IOException;

public final class CardBindingUpdateResultTypeAdapter extends com.google.gson.TypeAdapter implements GeneratedTypeAdapter {

    private com.google.gson.Gson gson;
    private NameReader nameReader;
    private NameWriter fieldWriter;

    public CardBindingUpdateResultTypeAdapter(com.google.gson.Gson gson, NameReader nameReader,
            NameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.fieldWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        ((CardBindingUpdateResult) value).write(this.gson, out, this.fieldWriter);
    }

    @Override
    
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() != JsonToken.NULL) {
            CardBindingUpdateResult instance = new CardBindingUpdateResult();
            instance.read(this.gson, jsonReader, this.nameReader);
            return instance;
        }
        // A JSON null is consumed with skipValue so the reader moves past it before null is
        // returned.
        jsonReader.skipValue();
        return null;
    }
}
