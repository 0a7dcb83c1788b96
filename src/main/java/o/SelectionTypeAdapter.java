package o;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

public class SelectionTypeAdapter extends ApiResult {
    /**
     * Wraps whatever writeBaseFields emits in a single JSON object.
     */
    public final void writeFields(com.google.gson.Gson gson, com.google.gson.stream.JsonWriter jsonWriter, NameWriter nameWriter) throws IOException {
        jsonWriter.beginObject();
        this.writeBaseFields(gson, jsonWriter, nameWriter);
        jsonWriter.endObject();
    }

    /**
     * Hands each name's index to readBaseField. readBaseField must consume the matching value, or the
     * next name lookup lands on a value.
     */
    public final void readFields(com.google.gson.Gson gson, JsonReader jsonReader, NameReader nameMapper) throws IOException {
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            this.readBaseField(gson, jsonReader, nameMapper.readName(jsonReader));
        }
        jsonReader.endObject();
    }
}
