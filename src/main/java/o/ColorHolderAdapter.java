/*
 * Bridges Gson and ColorHolder, which reads and writes its own fields: the adapter handles only
 * JSON null and otherwise hands the shared Gson, the stream and the name mapper to the holder's
 * readFrom or writeTo.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ColorHolderAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private NameReader fieldReader;
    private NameWriter fieldWriter;

    public ColorHolderAdapter(Gson gson, NameReader fieldReader, NameWriter fieldWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null object becomes the JSON null literal instead of being passed to writeTo.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        ((ColorHolder) obj).writeTo(this.gson, jsonWriter, this.fieldWriter);
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed with skipValue and gives null, so no ColorHolder is created for
        // it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // readFrom fills this fresh holder in place from the current JSON value.
        ColorHolder colorHolder = new ColorHolder();
        colorHolder.readFrom(this.gson, jsonReader, this.fieldReader);
        return colorHolder;
    }
}
