package app;

import com.google.gson.stream.JsonReader;

import java.io.IOException;
import o.NameReader;
import o.NameWriter;
import o.ApiResult;

public class JsonObjectModel extends ApiResult {
    /**
     * writeBaseFields must stay between beginObject and endObject.
     */
    public final void write(com.google.gson.Gson gson, com.google.gson.stream.JsonWriter jsonWriter, NameWriter encoder) throws IOException {
        jsonWriter.beginObject();
        writeBaseFields(gson, jsonWriter, encoder);
        jsonWriter.endObject();
    }

    public final void read(com.google.gson.Gson gson, JsonReader jsonReader, NameReader decoder) throws IOException {
        jsonReader.beginObject();
        // Each readBaseField call has to consume exactly one value, or the next decode reads the wrong
        // token.
        while (jsonReader.hasNext()) {
            readBaseField(gson, jsonReader, decoder.readName(jsonReader));
        }
        jsonReader.endObject();
    }
}
