/*
 * Gson adapter for getAutofillHints objects, with field names mapped to int ids by the injected
 * NameReader and NameWriter. It handles the ArrayList field, of type OrderItemResult, itself. All
 * other fields are left to the object's toJsonBody$null and fromJsonField$null methods.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.guardsquare.dexguard.dzo;

import java.io.IOException;

public final class LocalDate extends com.google.gson.TypeAdapter implements GeneratedTypeAdapter {
    private com.google.gson.Gson gson;
    private NameReader nameResolver;
    private NameWriter dispatcher;

    public LocalDate(com.google.gson.Gson gson, NameReader ontextchanged, NameWriter setstatusbarscrimresource) {
        this.gson = gson;
        this.nameResolver = ontextchanged;
        this.dispatcher = setstatusbarscrimresource;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(com.google.gson.stream.JsonWriter jsonWriter, Object obj) throws IOException {
        // A null object writes a bare JSON null and opens no object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        getAutofillHints getautofillhints = (getAutofillHints) obj;
        com.google.gson.Gson gson = this.gson;
        NameWriter setstatusbarscrimresource = this.dispatcher;
        jsonWriter.beginObject();
        // The field goes out under id 538 unless it is the same reference as the object. A null
        // field passes too, and is handed to the adapter AdapterResolver returns for it.
        if (getautofillhints != getautofillhints.ArrayList) {
            setstatusbarscrimresource.writeName(jsonWriter, 538);
            AdapterResolver.resolve(gson, OrderItemResult.class, getautofillhints.ArrayList).write(jsonWriter, getautofillhints.ArrayList);
        }
        // Remaining fields are written by the object itself, using the same Gson and the writer
        // cast to the expected type.
        getautofillhints.toJsonBody$null(gson, jsonWriter, (dzo) setstatusbarscrimresource);
        jsonWriter.endObject();
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        getAutofillHints getautofillhints = new getAutofillHints();
        com.google.gson.Gson gson = this.gson;
        NameReader ontextchanged = this.nameResolver;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int drawableState = ontextchanged.readName(jsonReader);
            // Peeking must follow readName, because only then does the reader sit on the value for
            // this name.
            boolean z = jsonReader.peek() != JsonToken.NULL;
            // Id 353 is read into ArrayList; all other ids are delegated and must consume their
            // own value.
            if (drawableState != 353) {
                getautofillhints.fromJsonField$null(gson, jsonReader, drawableState);
            } else if (z) {
                getautofillhints.ArrayList = (OrderItemResult) gson.getAdapter(OrderItemResult.class).read(jsonReader);
            } else {
                getautofillhints.ArrayList = null;
                // An explicit nextNull keeps the reader positioned at the next name.
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return getautofillhints;
    }
}
