/*
 * A Gson type adapter for ByteStringData that writes null for a null value and otherwise delegates
 * to the object's writeJson with the Gson instance and NameWriter. Reading consumes a JSON null as
 * null. Any other value creates a fresh ByteStringData and fills it through readJson with the
 * NameReader, so the field mapping lives in ByteStringData rather than here.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class MissingFormatArgumentException extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private NameReader nameSource;
    private NameWriter helper;
    
    public MissingFormatArgumentException(Gson gson, NameReader nameSource, NameWriter helper) {
        this.gson = gson;
        this.nameSource = nameSource;
        this.helper = helper;
    }
    
    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
        } else {
            ((ByteStringData) obj).writeJson(gson, jsonWriter, helper);
        }
    }
    
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        ByteStringData byteStringData = new ByteStringData();
        byteStringData.readJson(gson, jsonReader, nameSource);
        return byteStringData;
    }
}
