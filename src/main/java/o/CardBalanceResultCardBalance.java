/*
 * Gson TypeAdapter that writes setAllowReload objects to JSON objects and reads them back,
 * resolving field names through numeric ids from NameWriter and NameReader. Only the cancel field,
 * of type setFabCradleRoundedCornerRadius, is handled here. Every other field goes through
 * setAllowReload's own toJsonBody$null and fromJsonField$null.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.guardsquare.dexguard.dzo;

import java.io.IOException;

public final class CardBalanceResultCardBalance extends com.google.gson.TypeAdapter implements GeneratedTypeAdapter
{
    private com.google.gson.Gson gson;
    private NameReader nameReader;
    private NameWriter fieldWriter;
    
    public CardBalanceResultCardBalance(final com.google.gson.Gson gson, final NameReader nameReader, final NameWriter fieldWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.fieldWriter = fieldWriter;
    }
    
    @Override
    public final void write(final com.google.gson.stream.JsonWriter jsonWriter, final Object o) throws IOException {
        // A null object is written as JSON null; read mirrors this by consuming the null and
        // returning null.
        if (o == null) {
            jsonWriter.nullValue();
            return;
        }
        final setAllowReload setAllowReload = (setAllowReload)o;
        final com.google.gson.Gson gson = this.gson;
        final NameWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        if (setAllowReload != setAllowReload.cancel) {
            // cancel is written under name id 375 before the other fields, using the adapter that
            // AdapterResolver picks for its declared type and value.
            fieldWriter.writeName(jsonWriter, 375);
            com.google.gson.TypeAdapter typeAdapter = AdapterResolver.resolve(gson, setFabCradleRoundedCornerRadius.class, setAllowReload.cancel);
            typeAdapter.write(jsonWriter, setAllowReload.cancel);
        }
        setAllowReload.toJsonBody$null(gson, jsonWriter, (dzo)fieldWriter);
        jsonWriter.endObject();
    }
    
    @Override
    public final Object read(final JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        setAllowReload setAllowReload = new setAllowReload();
        com.google.gson.Gson gson = this.gson;
        NameReader nameReader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            final int drawableState = nameReader.readName(jsonReader);
            // Nullness is taken before any branch consumes the value.
            final boolean b = jsonReader.peek() != JsonToken.NULL;
            switch (drawableState) {
                default: {
                    setAllowReload.fromJsonField$null(gson, jsonReader, drawableState);
                    break;
                }
                // An explicit JSON null is consumed with nextNull and sets cancel to null.
                case 413: {
                    if (b) {
                        com.google.gson.TypeAdapter typeAdapter = gson.getAdapter(setFabCradleRoundedCornerRadius.class);
                        setAllowReload.cancel = (setFabCradleRoundedCornerRadius)typeAdapter.read(jsonReader);
                        break;
                    }
                    setAllowReload.cancel = null;
                    jsonReader.nextNull();
                    break;
                }
            }
        }
        jsonReader.endObject();
        return setAllowReload;
    }
}
