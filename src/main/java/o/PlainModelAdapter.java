/*
 * Gson type adapter for PlainModel that leaves all field handling to the model itself. Writing
 * wraps the model's own body output in a JSON object and passes it the shared Gson and name
 * writer. Reading creates an empty model; for each name, the name reader maps it to an integer id
 * and the model consumes that field. A JSON null becomes null in both directions.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.guardsquare.dexguard.dzo;

import java.io.IOException;

public final class PlainModelAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private NameReader fieldNamer;
    private NameWriter dzoContext;

    public PlainModelAdapter(Gson gson, NameReader fieldNamer, NameWriter dzoContext) {
        this.gson = gson;
        this.fieldNamer = fieldNamer;
        this.dzoContext = dzoContext;
    }

    public final void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            PlainModel model = (PlainModel) value;
            Gson gson = this.gson;
            NameWriter context = this.dzoContext;
            writer.beginObject();
            model.toJsonBody$null(gson, writer, (dzo) context);
            writer.endObject();
        }
    }

    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            // The null token must be consumed so the reader is positioned at the next value.
            reader.skipValue();
            return null;
        } else {
            PlainModel model = new PlainModel();
            Gson gson = this.gson;
            NameReader fieldNamer = this.fieldNamer;
            reader.beginObject();

            while (reader.hasNext()) {
                int fieldId = fieldNamer.readName(reader);
                switch (fieldId) {
                    default:
                        model.fromJsonField$null(gson, reader, fieldId);
                }
            }

            reader.endObject();
            return model;
        }
    }
}
