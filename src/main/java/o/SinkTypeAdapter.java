/*
 * A Gson TypeAdapter for SinkModel that uses numeric field ids from a NameReader and a NameWriter
 * in place of literal names. write emits the payload under id 132 and then lets the model write
 * its remaining fields. read builds an empty SinkModel, fills payload from id 95 and hands every
 * other id to the model. A JSON null maps to a null model, and a null model is written as JSON
 * null.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.guardsquare.dexguard.dzo;

import java.io.IOException;

public final class SinkTypeAdapter extends TypeAdapter<SinkModel>
        implements GeneratedTypeAdapter {
    private Gson gson;
    private NameReader fieldNamer;
    private NameWriter binder;

    public SinkTypeAdapter(Gson gson, NameReader fieldNamer, NameWriter binder) {
        this.gson = gson;
        this.fieldNamer = fieldNamer;
        this.binder = binder;
    }

    @Override
    public final void write(JsonWriter jsonWriter, SinkModel sinkModel)
            throws IOException {
        if (sinkModel == null) {
            jsonWriter.nullValue();
            return;
        }
        Gson gson = this.gson;
        NameWriter binder = this.binder;
        jsonWriter.beginObject();
        // The payload is skipped only when it is the model itself; a null payload is not filtered
        // here and reaches the resolved adapter.
        if (sinkModel != sinkModel.payload) {
            binder.writeName(jsonWriter, 132);
            SinkPayload payload = sinkModel.payload;
            AdapterResolver.resolve(gson, SinkPayload.class, payload)
                    .write(jsonWriter, payload);
        }
        // The binder is cast to dzo for this call, so the NameWriter given to the constructor must
        // also be a dzo or a ClassCastException is thrown.
        sinkModel.toJsonBody$null(gson, jsonWriter, (dzo) binder);
        jsonWriter.endObject();
    }

    @Override
    public final SinkModel read(JsonReader jsonReader)
            throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            // The null token is consumed so that the reader is positioned past this value for the
            // caller.
            jsonReader.skipValue();
            return null;
        }
        SinkModel sinkModel = new SinkModel();
        Gson gson = this.gson;
        NameReader fieldNamer = this.fieldNamer;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldId = fieldNamer.readName(jsonReader);
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            if (fieldId != 95) {
                sinkModel.fromJsonField$null(gson, jsonReader, fieldId);
            } else if (notNull) {
                sinkModel.payload = gson.getAdapter(SinkPayload.class).read(jsonReader);
            } else {
                sinkModel.payload = null;
                // Consuming the null keeps the reader aligned on the next field name.
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return sinkModel;
    }
}
