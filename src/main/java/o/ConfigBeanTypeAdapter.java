/*
 * Gson adapter that leaves ConfigBean serialization to the bean itself. write passes the Gson
 * instance, the writer and the name writer to ConfigBean.writeTo. read creates an empty ConfigBean
 * and lets readFrom fill it using the name reader. A null object is written as JSON null, and JSON
 * null is read back as null.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ConfigBeanTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {

    private Gson gson;
    private NameReader fieldReader;
    private NameWriter jsonContext;

    public ConfigBeanTypeAdapter(Gson gson, NameReader fieldReader, NameWriter jsonContext) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.jsonContext = jsonContext;
    }

    @Override
    public final void write(JsonWriter writer, Object object) throws IOException {
        if (object == null) {
            writer.nullValue();
        } else {
            ((ConfigBean) object).writeTo(this.gson, writer, this.jsonContext);
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A JSON null is consumed with skipValue so the reader moves past it before null is
        // returned.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        ConfigBean object = new ConfigBean();
        object.readFrom(this.gson, reader, this.fieldReader);
        return object;
    }
}
