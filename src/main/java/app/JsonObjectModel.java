package app;

import com.google.gson.stream.JsonReader;

import java.io.IOException;
import o.onTextChanged;
import o.NameWriter;

public class JsonObjectModel extends JsonModel {
    /**
     * writeFields must stay between beginObject and endObject.
     */
    public final void write(com.google.gson.Gson gson, com.google.gson.stream.JsonWriter jsonWriter, NameWriter encoder) throws IOException {
        jsonWriter.beginObject();
        writeFields(gson, jsonWriter, encoder);
        jsonWriter.endObject();
    }

    public final void read(com.google.gson.Gson gson, JsonReader jsonReader, onTextChanged decoder) throws IOException {
        jsonReader.beginObject();
        // Each readField call has to consume exactly one value, or the next decode reads the wrong
        // token.
        while (jsonReader.hasNext()) {
            readField(gson, jsonReader, decoder.getDrawableState(jsonReader));
        }
        jsonReader.endObject();
    }
}
