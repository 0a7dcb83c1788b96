/*
 * Gson adapter that hands both directions to the model itself. Write passes the Gson instance and
 * name writer to the model's writeTo, and read builds an empty model that readFrom fills from the
 * stream using the name reader. The adapter keeps no state of its own beyond these three
 * collaborators.
 */
package app;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import o.NameReader;
import o.NameWriter;
import o.GeneratedTypeAdapter;

public final class SelfSerializingModelAdapter extends com.google.gson.TypeAdapter implements GeneratedTypeAdapter {
    private com.google.gson.Gson gson;
    private NameReader nameReader;
    private NameWriter nameWriter;

    public SelfSerializingModelAdapter(com.google.gson.Gson gson, NameReader nameReader, NameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(com.google.gson.stream.JsonWriter jsonWriter, Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
        } else {
            ((SelfSerializingModel) value).writeTo(this.gson, jsonWriter, this.nameWriter);
        }
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed and maps to a null reference, mirroring write, which emits null
        // for a null model.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Each non-null read yields a new instance, so reads never share a model.
        SelfSerializingModel model = new SelfSerializingModel();
        model.readFrom(this.gson, jsonReader, this.nameReader);
        return model;
    }
}
