/*
 * Gson adapter between JSON and ScaleModel that only handles null and delegates everything else to
 * the model's readJson and writeJson. The NameReader is used when reading and the NameWriter when
 * writing, each together with the Gson instance. A null object is written as JSON null, and a JSON
 * null is consumed and read back as null.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class GetScaleTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private NameReader nameSelector;
    private NameWriter nameWriter;
    
    public GetScaleTypeAdapter(final Gson gson, final NameReader nameSelector, final NameWriter nameWriter) {
        this.gson = gson;
        this.nameSelector = nameSelector;
        this.nameWriter = nameWriter;
    }
    
    @Override
    public final void write(final JsonWriter jsonWriter, final Object o) throws IOException {
        if (o == null) {
            jsonWriter.nullValue();
        }
        else {
            ((ScaleModel)o).writeJson(this.gson, jsonWriter, this.nameWriter);
        }
    }
    
    @Override
    public final Object read(final JsonReader jsonReader) throws IOException {
        // The null check peeks without consuming, so skipValue is needed to move past the null
        // token.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        final ScaleModel scaleModel = new ScaleModel();
        scaleModel.readJson(this.gson, jsonReader, this.nameSelector);
        return scaleModel;
    }
}
