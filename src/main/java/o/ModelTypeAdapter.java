/*
 * A Gson TypeAdapter that hands serialization to ModelObject itself. write casts the value to
 * ModelObject and calls toJson with the stored Gson and wrapper type. read builds a fresh
 * ModelObject and fills it through fromJson with the stored field options. JSON null maps to Java
 * null in both directions.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ModelTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldOptions options;
    private NameWriter wrapperType;

    public ModelTypeAdapter(Gson gson, FieldOptions options, NameWriter wrapperType) {
        this.gson = gson;
        this.options = options;
        this.wrapperType = wrapperType;
    }

    @Override
    final public void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            ((ModelObject) value).toJson(this.gson, out, this.wrapperType);
        }
    }

    @Override
    final public Object read(JsonReader in) throws java.io.IOException {
        if (in.peek() == JsonToken.NULL) {
            // The null token is consumed so that the reader moves past it before null is returned.
            in.skipValue();
            return null;
        }
        ModelObject dataMapObj = new ModelObject();
        dataMapObj.fromJson(gson, in, this.options);
        return dataMapObj;
    }
}
