/*
 * Gson adapter for ValidateEmailResult that leaves field handling to the result object itself.
 * Writing calls the object's write with the Gson instance and the name writer. Reading builds an
 * empty instance and fills it through its read with the name reader.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.ValidateEmailResult;

import java.io.IOException;

public final class ValidateEmailResultAdapter extends TypeAdapter implements
        GeneratedTypeAdapter {
    private Gson gson;

    private NameReader nameReader;

    private NameWriter nameWriter;

    public ValidateEmailResultAdapter(Gson gson, NameReader nameReader,
                                         NameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object object) throws IOException {
        // A null object is written as a JSON null and never reaches the cast.
        if (object == null) {
            writer.nullValue();
        } else {
            ((ValidateEmailResult) object).write(gson, writer, this.nameWriter);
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

        ValidateEmailResult result = new ValidateEmailResult();
        result.read(gson, reader, this.nameReader);
        return result;
    }
}
