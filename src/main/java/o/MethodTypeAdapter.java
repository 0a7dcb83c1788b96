/*
 * Gson type adapter for MethodEntry. It writes JSON null for a null value and returns null for a
 * JSON null. Otherwise it delegates to the entry's writeTo or readFrom, passing the shared Gson
 * and the name helpers given at construction.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class MethodTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private NameReader readHelper;
    private NameWriter writeHelper;

    public MethodTypeAdapter(Gson gson, NameReader readHelper, NameWriter writeHelper) {
        this.gson = gson;
        this.readHelper = readHelper;
        this.writeHelper = writeHelper;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        ((MethodEntry) obj).writeTo(gson, jsonWriter, writeHelper);
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // A new entry is created and then filled in place by readFrom.
        MethodEntry methodEntry = new MethodEntry();
        methodEntry.readFrom(gson, jsonReader, readHelper);
        return methodEntry;
    }
}
