/*
 * Gson adapter that maps JSON null to a null reference both ways and hands every other value to
 * Payload's own methods. Writing passes the Gson instance and the NameWriter to writeJson. Reading
 * builds an empty Payload and lets readJson fill it, using the NameReader.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class PayloadTypeAdapter extends com.google.gson.TypeAdapter implements GeneratedTypeAdapter
{
    private Gson gson;
    private NameReader elementAdapter;
    private NameWriter factory;
    
    public PayloadTypeAdapter(final Gson gson, final NameReader elementAdapter, final NameWriter factory) {
        this.gson = gson;
        this.elementAdapter = elementAdapter;
        this.factory = factory;
    }
    
    @Override
    public final void write(final JsonWriter jsonWriter, final Object next) throws IOException {
        // Any non-null value that is not a Payload fails with a ClassCastException at the cast.
        if (next == null) {
            jsonWriter.nullValue();
            return;
        }
        ((Payload)next).writeJson(this.gson, jsonWriter, this.factory);
    }
    
    @Override
    public final Object read(final JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            // The null token must be consumed so the reader moves past it before returning.
            jsonReader.skipValue();
            return null;
        }
        final Payload payload = new Payload();
        payload.readJson(this.gson, jsonReader, this.elementAdapter);
        return payload;
    }
}
