/*
 * Gson TypeAdapter that hands JsonEntity serialization to the entity's own toJson and fromJson
 * methods. It passes along the Gson instance and the name writer or name reader. Nulls are handled
 * here in both directions, so the entity methods only ever receive real objects.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class JsonEntityTypeAdapter extends com.google.gson.TypeAdapter implements GeneratedTypeAdapter
{
    private com.google.gson.Gson gson;
    private NameReader typeInfo;
    private NameWriter resource;
    
    public JsonEntityTypeAdapter(final com.google.gson.Gson gson, final NameReader typeInfo, final NameWriter resource) {
        this.gson = gson;
        this.typeInfo = typeInfo;
        this.resource = resource;
    }
    
    @Override
    public final void write(final JsonWriter jsonWriter, final Object o) throws IOException {
        // A null entity is written as a JSON null literal instead of calling toJson.
        if (o == null) {
            jsonWriter.nullValue();
        }
        else {
            ((JsonEntity)o).toJson(this.gson, jsonWriter, this.resource);
        }
    }
    
    @Override
    public final Object read(final JsonReader jsonReader) throws IOException {
        // A JSON null is consumed with skipValue so the reader moves past it before null is
        // returned. A new JsonEntity then fills itself from the reader.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        final JsonEntity jsonEntity = new JsonEntity();
        jsonEntity.fromJson(this.gson, jsonReader, this.typeInfo);
        return jsonEntity;
    }
}
