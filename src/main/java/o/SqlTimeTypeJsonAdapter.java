/*
 * Gson type adapter for SqlTimeTypeAdapter values. JSON null maps to Java null in both directions.
 * Any other value is handled by the object's own writeTo or readFrom, which gets the stored Gson
 * and the matching read or write context.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class SqlTimeTypeJsonAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private NameReader readContext;
    private NameWriter writeContext;

    public SqlTimeTypeJsonAdapter(Gson gson, NameReader readContext, NameWriter writeContext) {
        this.gson = gson;
        this.readContext = readContext;
        this.writeContext = writeContext;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A non-null value that is not a SqlTimeTypeAdapter fails the cast with
        // ClassCastException.
        if (obj == null) {
            jsonWriter.nullValue();
        } else {
            ((SqlTimeTypeAdapter) obj).writeTo(this.gson, jsonWriter, this.writeContext);
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // skipValue consumes the null token so the reader moves past it; otherwise the next read
        // would see the same null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        SqlTimeTypeAdapter sqlTimeTypeAdapter = new SqlTimeTypeAdapter();
        sqlTimeTypeAdapter.readFrom(this.gson, jsonReader, this.readContext);
        return sqlTimeTypeAdapter;
    }
}
