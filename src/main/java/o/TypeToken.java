/*
 * Gson TypeAdapter for SerializedModel objects, which do their own field-level serialization. The
 * adapter handles only JSON null and passes everything else to the model, together with the Gson
 * instance and the name reader or writer it was built with.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class TypeToken extends com.google.gson.TypeAdapter<Object> implements GeneratedTypeAdapter {
    private com.google.gson.Gson gson;
    private NameReader helper;
    private NameWriter resource;

    public TypeToken(com.google.gson.Gson gson, NameReader helper, NameWriter resource) {
        this.gson = gson;
        this.helper = helper;
        this.resource = resource;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        ((SerializedModel) obj).toJson(this.gson, jsonWriter, this.resource);
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            // The null token is consumed so the reader moves past it before null is returned.
            jsonReader.skipValue();
            return null;
        }
        SerializedModel model = new SerializedModel();
        model.fromJson(this.gson, jsonReader, this.helper);
        return model;
    }
}
