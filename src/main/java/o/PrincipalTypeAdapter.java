/*
 * A Gson adapter for PrincipalModel that leaves field handling to the model. write passes the Gson
 * instance and the NameWriter to the model, and read builds an empty model and fills it through
 * the NameReader. A JSON null maps to a Java null in both directions.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class PrincipalTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private NameReader factory;
    private NameWriter strategy;

    public PrincipalTypeAdapter(Gson gson, NameReader factory, NameWriter strategy) {
        this.gson = gson;
        this.factory = factory;
        this.strategy = strategy;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        // Any non-null value must be a PrincipalModel, or the cast below throws
        // ClassCastException.
        if (value == null) {
            jsonWriter.nullValue();
        } else {
            ((PrincipalModel) value).writeTo(this.gson, jsonWriter, this.strategy);
        }
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() != JsonToken.NULL) {
            PrincipalModel principalModel = new PrincipalModel();
            principalModel.readFrom(this.gson, jsonReader, this.factory);
            return principalModel;
        }
        // The null token still has to be consumed so that the reader moves past it.
        jsonReader.skipValue();
        return null;
    }
}
