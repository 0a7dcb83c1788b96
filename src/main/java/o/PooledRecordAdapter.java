/*
 * Gson TypeAdapter for RealConnectionPool that leaves field-level work to the object itself. Nulls
 * map to a JSON null in both directions. Otherwise write calls cancel with the Gson, the writer
 * and the name writer, and read creates a fresh RealConnectionPool and fills it through
 * getDrawableState with the name reader.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import o.RealConnectionPool;

public final class PooledRecordAdapter extends com.google.gson.TypeAdapter implements GeneratedTypeAdapter
{
    private Gson gson;
    private NameReader nameResolver;
    private NameWriter nameWriter;
    
    public PooledRecordAdapter(final Gson gson, final NameReader nameResolver, final NameWriter nameWriter) {
        super();
        this.gson = gson;
        this.nameResolver = nameResolver;
        this.nameWriter = nameWriter;
    }
    
    @Override
    public final void write(final JsonWriter jsonWriter, final Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        ((RealConnectionPool)value).cancel(this.gson, jsonWriter, this.nameWriter);
    }
    
    @Override
    public final Object read(final JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            // Skipping the null token leaves the reader positioned on the next value.
            jsonReader.skipValue();
            return null;
        }
        final RealConnectionPool realConnectionPool = new RealConnectionPool();
        realConnectionPool.getDrawableState(this.gson, jsonReader, this.nameResolver);
        return realConnectionPool;
    }
}
