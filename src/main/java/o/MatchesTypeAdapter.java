/*
 * Converts a Matches to and from a JSON object, treating a top-level JSON null as null in both
 * directions. On write, entry goes out under index 461 and Matches writes its remaining fields
 * itself. On read, index 223 fills entry and every other index is passed back to Matches.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.guardsquare.dexguard.dzo;

import java.io.IOException;

/**
 * Gson adapter for Matches keyed by integer field indexes from NameReader and NameWriter
 * rather than names. Only entry is handled here; every other field is handled by Matches itself.
 */
public final class MatchesTypeAdapter extends com.google.gson.TypeAdapter implements GeneratedTypeAdapter {
    private com.google.gson.Gson gson;
    private NameReader nameReader;
    private NameWriter serializer;

    public MatchesTypeAdapter(com.google.gson.Gson gson, NameReader nameReader, NameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.serializer = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        Matches matches = (Matches) value;
        com.google.gson.Gson gson = this.gson;
        NameWriter nameWriter = this.serializer;
        jsonWriter.beginObject();
        // The name and value are skipped only when entry refers to matches itself; a null entry
        // still reaches the resolved adapter.
        if (matches != matches.entry) {
            nameWriter.writeName(jsonWriter, 461);
            Class<MatchEntry> cls = MatchEntry.class;
            MatchEntry entry = matches.entry;
            AdapterResolver.resolve(gson, cls, entry).write(jsonWriter, entry);
        }
        matches.toJsonBody$null(gson, jsonWriter, (dzo) nameWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        Matches matches = new Matches();
        com.google.gson.Gson gson = this.gson;
        NameReader reader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldIndex = reader.readName(jsonReader);
            // Peeking first lets a JSON null for entry be consumed with nextNull and stored as
            // null instead of being handed to the MatchEntry adapter.
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            switch (fieldIndex) {
                case 223:
                    if (notNull) {
                        matches.entry = (MatchEntry) gson.getAdapter(MatchEntry.class).read(jsonReader);
                        break;
                    }
                    matches.entry = null;
                    jsonReader.nextNull();
                    break;
                default:
                    // Matches must consume the value for this index; otherwise hasNext and
                    // readName would misread the stream.
                    matches.fromJsonField$null(gson, jsonReader, fieldIndex);
                    break;
            }
        }
        jsonReader.endObject();
        return matches;
    }
}
