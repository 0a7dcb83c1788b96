/*
 * A Gson TypeAdapter for Horizontal that handles the detail field itself and hands every other
 * field to Horizontal's own body methods. Field names go through the injected NameWriter when
 * writing and the NameReader when reading, so names are identified by integer ids rather than
 * strings. A JSON null at the top level maps to a Java null in both directions.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.guardsquare.dexguard.dzo;

import java.io.IOException;

public final class HorizontalTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private NameReader fieldIndexer;
    private NameWriter fieldWriter;

    public HorizontalTypeAdapter(Gson gson, NameReader reader, NameWriter writer) {
        this.gson = gson;
        this.fieldIndexer = reader;
        this.fieldWriter = writer;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // A null value becomes a JSON null, and no object is opened.
        if (value == null) {
            out.nullValue();
            return;
        }
        Horizontal horizontal = (Horizontal) value;
        out.beginObject();
        // The test passes for any detail that is not the object itself, including null, so the
        // detail name is written even when detail is null.
        if (horizontal != horizontal.detail) {
            this.fieldWriter.writeName(out, 54);
            Class<HorizontalDetail> cls = HorizontalDetail.class;
            HorizontalDetail detail = horizontal.detail;
            AdapterResolver.resolve(this.gson, cls, detail).write(out, detail);
        }
        // The remaining fields are written into the same open object, after detail.
        horizontal.toJsonBody$null(this.gson, out, (dzo) this.fieldWriter);
        out.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // The null token is consumed before returning, so the reader sits after this value.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        Horizontal result = new Horizontal();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldId = this.fieldIndexer.readName(jsonReader);
            // Nullness is checked before dispatch so that a JSON null for detail is consumed with
            // nextNull instead of being read by the detail adapter.
            boolean isExpressed = jsonReader.peek() != JsonToken.NULL;
            // 452 is the id of the detail field; every other id is handled by Horizontal itself
            if (fieldId != 452) {
                result.fromJsonField$null(this.gson, jsonReader, fieldId);
            } else if (isExpressed) {
                result.detail = this.gson.getAdapter(HorizontalDetail.class).read(jsonReader);
            } else {
                result.detail = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return result;
    }
}
