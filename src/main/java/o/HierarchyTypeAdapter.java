package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class HierarchyTypeAdapter extends ApiResult {


    /**
     * Writes only the inherited fields, wrapped in one JSON object.
     */
    public final void writeJson(Gson gson, JsonWriter writer, NameWriter resource) throws IOException {
        writer.beginObject();
        writeBaseFields(gson, writer, resource);
        writer.endObject();
    }

    /**
     * Reads the object's fields, resolving each name to a field id first.
     */
    public final void readJson(Gson gson, JsonReader reader, NameReader changed)
        throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            // Every name becomes a field id and goes to readBaseField; this class declares no fields
            // of its own.
            int r = changed.readName(reader);
            readBaseField(gson, reader, r);
        }
        reader.endObject();
    }
}
