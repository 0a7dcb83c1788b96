/*
 * Gson adapter that writes and reads findHealthyConnection objects as JSON objects, mapping field
 * names to int ids through the injected NameWriter and NameReader. The object's ArrayList field is
 * handled here. Every other field is passed to the object's own toJsonBody$null and
 * fromJsonField$null methods, with the same Gson instance.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.guardsquare.dexguard.dzo;

import java.io.IOException;

public final class LinkedBlockingDeque extends com.google.gson.TypeAdapter implements GeneratedTypeAdapter {
    private com.google.gson.Gson gson;
    private NameReader nameResolver;
    private NameWriter dispatcher;

    public LinkedBlockingDeque(com.google.gson.Gson gson, NameReader ontextchanged, NameWriter setstatusbarscrimresource) {
        this.gson = gson;
        this.nameResolver = ontextchanged;
        this.dispatcher = setstatusbarscrimresource;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(com.google.gson.stream.JsonWriter jsonWriter, Object obj) throws IOException {
        // A null object becomes JSON null, with no enclosing object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        findHealthyConnection findhealthyconnection = (findHealthyConnection) obj;
        com.google.gson.Gson gson = this.gson;
        NameWriter setstatusbarscrimresource = this.dispatcher;
        jsonWriter.beginObject();
        // The field is written under id 445 unless it is the very object being written. A null
        // field still passes this test, so it is written through whatever adapter AdapterResolver
        // picks for it.
        if (findhealthyconnection != findhealthyconnection.ArrayList) {
            setstatusbarscrimresource.writeName(jsonWriter, 445);
            AdapterResolver.resolve(gson, SuppressSignatureCheck.class, findhealthyconnection.ArrayList).write(jsonWriter, findhealthyconnection.ArrayList);
        }
        // The object writes its remaining fields itself; the writer is passed on cast to that
        // method's parameter type.
        findhealthyconnection.toJsonBody$null(gson, jsonWriter, (dzo) setstatusbarscrimresource);
        jsonWriter.endObject();
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        findHealthyConnection findhealthyconnection = new findHealthyConnection();
        com.google.gson.Gson gson = this.gson;
        NameReader ontextchanged = this.nameResolver;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int drawableState = ontextchanged.readName(jsonReader);
            // This peek happens after readName has consumed the name, so it inspects the value
            // that belongs to that name.
            boolean z = jsonReader.peek() != JsonToken.NULL;
            // Id 207 fills ArrayList, and all other ids go to fromJsonField$null, which must
            // consume its value for the loop to stay aligned.
            if (drawableState != 207) {
                findhealthyconnection.fromJsonField$null(gson, jsonReader, drawableState);
            } else if (z) {
                findhealthyconnection.ArrayList = (SuppressSignatureCheck) gson.getAdapter(SuppressSignatureCheck.class).read(jsonReader);
            } else {
                findhealthyconnection.ArrayList = null;
                // A JSON null must still be consumed explicitly, or the next readName would land
                // on the value instead of a name.
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return findhealthyconnection;
    }
}
