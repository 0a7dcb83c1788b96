/*
 * Gson type adapter for SerializableModel. It maps JSON null to Java null in both directions and
 * otherwise hands the stream to the model itself, passing along the Gson instance and the name
 * helper for that direction.
 */
package app;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import o.NameReader;
import o.NameWriter;
import o.GeneratedTypeAdapter;

public final class TargetcardNumberTypeAdapter extends com.google.gson.TypeAdapter implements GeneratedTypeAdapter
{
    private NameWriter writeHelper;
    private NameReader readHelper;
    private com.google.gson.Gson gson;
    
    public TargetcardNumberTypeAdapter(final com.google.gson.Gson gson, final NameReader readHelper, final NameWriter writeHelper) {
        this.gson = gson;
        this.readHelper = readHelper;
        this.writeHelper = writeHelper;
    }
    
    @Override
    public final Object read(final JsonReader jsonReader) throws IOException {
        // The null token must be consumed so the reader moves past it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // A fresh model is created for each value and fills itself from the reader.
        final SerializableModel model = new SerializableModel();
        model.readFrom(this.gson, jsonReader, this.readHelper);
        return model;
    }
    
    @Override
    public final void write(final com.google.gson.stream.JsonWriter jsonWriter, final Object o) throws IOException {
        if (o == null) {
            jsonWriter.nullValue();
            return;
        }
        ((SerializableModel)o).writeTo(this.gson, jsonWriter, this.writeHelper);
    }
}
