/*
 * Lets Gson read and write PromotionDetailResult through the result's own read and write methods,
 * passing along the Gson instance and the name reader or writer given to the constructor. A JSON
 * null maps to a Java null in both directions.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.PromotionDetailResult;

import java.io.IOException;

public final class PromotionDetailResultTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private NameWriter nameWriter;
    private NameReader nameReader;

    public PromotionDetailResultTypeAdapter(Gson gson, NameReader nameReader, NameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object obj) throws IOException {
        if (obj == null) {
            writer.nullValue();
        } else {
            ((PromotionDetailResult) obj).write(gson, writer, this.nameWriter);
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // The null token must be consumed with skipValue before null is returned, so the reader
        // moves past it to the next value.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        } else {
            PromotionDetailResult result = new PromotionDetailResult();
            result.read(gson, reader, this.nameReader);
            return result;
        }
    }
}
