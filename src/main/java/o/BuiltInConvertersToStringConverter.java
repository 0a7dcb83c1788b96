/*
 * Gson type adapter that hands both directions to SelfSerializingModel. Write passes the stored
 * Gson and name writer to the model's writeJson. Read creates a fresh model and fills it through
 * readJson with the stored name reader. A JSON null becomes a Java null, and a Java null is
 * written as a JSON null.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class BuiltInConvertersToStringConverter extends TypeAdapter implements GeneratedTypeAdapter {
    private com.google.gson.Gson gson;
    private NameReader nameReader;
    private NameWriter writeHelper;

    public BuiltInConvertersToStringConverter(Gson gson, NameReader nameReader, NameWriter WriteHelper) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.writeHelper = WriteHelper;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        ( (SelfSerializingModel)obj ).writeJson( this.gson, jsonWriter, this.writeHelper);
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // The null token is consumed with skipValue, so the caller's reader is left just past it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        SelfSerializingModel model = new SelfSerializingModel();
        model.readJson(this.gson, jsonReader, this.nameReader);
        return model;
    }
}
