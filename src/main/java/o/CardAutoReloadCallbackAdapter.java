/*
 * Gson TypeAdapter for CardAutoReloadCallback that handles the nested CallbackPayload itself and
 * hands every other field to the callback's own generated body methods. Writing maps property
 * names to numeric ids through a NameWriter, and reading maps incoming names back to ids through a
 * NameReader. A JSON null becomes a Java null in both directions.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.guardsquare.dexguard.dzo;

import java.io.IOException;

public final class CardAutoReloadCallbackAdapter extends com.google.gson.TypeAdapter implements GeneratedTypeAdapter {
    private com.google.gson.Gson gson;
    private NameWriter serializer;
    private NameReader fieldIdReader;

    @Override
    public final void write(com.google.gson.stream.JsonWriter jsonWriter, Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        CardAutoReloadCallback cardAutoReloadCallback = (CardAutoReloadCallback) value;
        com.google.gson.Gson gson = this.gson;
        NameWriter serializer = this.serializer;
        jsonWriter.beginObject();
        // The payload is written whenever its reference differs from the callback itself, so a
        // null payload is also passed to the resolved adapter.
        if (cardAutoReloadCallback != cardAutoReloadCallback.payload) {
            serializer.writeName(jsonWriter, 286);
            CallbackPayload payload = cardAutoReloadCallback.payload;
            AdapterResolver.resolve(gson, CallbackPayload.class, payload).write(jsonWriter, payload);
        }
        // The remaining fields are written by the callback's own generated method, which shares
        // the same writer and serializer so names stay consistent.
        cardAutoReloadCallback.toJsonBody$null(gson, jsonWriter, (dzo) serializer);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Reading starts from a callback built with nulls, so any field absent from the JSON keeps
        // that constructor value.
        CardAutoReloadCallback cardAutoReloadCallback = new CardAutoReloadCallback(null, null);
        com.google.gson.Gson gson = this.gson;
        NameReader fieldIdReader = this.fieldIdReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Each property name becomes an int id. Id 23 is the payload; every other id,
            // including ones the callback does not know, goes to fromJsonField$null.
            int fieldId = fieldIdReader.readName(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (fieldId != 23) {
                cardAutoReloadCallback.fromJsonField$null(gson, jsonReader, fieldId);
            } else if (hasValue) {
                cardAutoReloadCallback.payload = (CallbackPayload) gson.getAdapter(CallbackPayload.class).read(jsonReader);
            } else {
                cardAutoReloadCallback.payload = null;
                // An explicit JSON null must still be consumed, or the loop would read the null
                // token as the next name.
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return cardAutoReloadCallback;
    }

    /**
     * The gson instance supplies nested adapters, fieldIdReader is used only by read, and
     * serializer only by write.
     */
    public CardAutoReloadCallbackAdapter(com.google.gson.Gson gson, NameReader fieldIdReader, NameWriter serializer) {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.serializer = serializer;
    }
}
