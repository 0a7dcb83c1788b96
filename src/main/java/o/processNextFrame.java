/*
 * Converts setTickMarkTintMode to and from a JSON object whose member names are numeric key ids.
 * On write, the nested setLayoutManager field goes out first under id 98, and the model then
 * writes its own fields through toJsonBody$null. On read, each key id is read in turn and either
 * fills the nested field or is handed to fromJsonField$null.
 */
package o;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.guardsquare.dexguard.dzo;

import java.io.IOException;

/**
 * Gson adapter for setTickMarkTintMode. Field names map to numeric key ids: NameReader does
 * this on read and NameWriter on write.
 */
public final class processNextFrame extends TypeAdapter implements GeneratedTypeAdapter {
    private com.google.gson.Gson cancel;
    private NameReader getDrawableState;
    private NameWriter dispatchDisplayHint;

    public processNextFrame(com.google.gson.Gson gson, NameReader keyReader, NameWriter keyWriter) {
        this.cancel = gson;
        this.getDrawableState = keyReader;
        this.dispatchDisplayHint = keyWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null model is written as a JSON null, not as an empty object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        setTickMarkTintMode model = (setTickMarkTintMode) obj;
        com.google.gson.Gson gson = this.cancel;
        NameWriter keyWriter = this.dispatchDisplayHint;
        jsonWriter.beginObject();
        if (model != model.cancel) {
            keyWriter.writeName(jsonWriter, 98);
            Class cls = setLayoutManager.class;
            setLayoutManager setlayoutmanager = model.cancel;
            AdapterResolver.resolve(gson, cls, setlayoutmanager).write(jsonWriter, setlayoutmanager);
        }
        model.toJsonBody$null(gson, jsonWriter, (dzo) keyWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null input is consumed and yields null, so callers never receive an empty model
        // for it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Fields whose key ids are absent from the input keep the values the new model starts
        // with.
        setTickMarkTintMode model = new setTickMarkTintMode();
        com.google.gson.Gson gson = this.cancel;
        NameReader keyReader = this.getDrawableState;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int drawableState = keyReader.readName(jsonReader);
            // The peek is taken right after the name is read, so it looks at that member's value
            // token.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // 393 is the key id of the nested setLayoutManager field; all other keys go to the model itself
            if (drawableState != 393) {
                model.fromJsonField$null(gson, jsonReader, drawableState);
            } else if (hasValue) {
                model.cancel = (setLayoutManager) gson.getAdapter(setLayoutManager.class).read(jsonReader);
            } else {
                // An explicit JSON null clears the nested field, and nextNull must still consume
                // the token so the reader can move on to the next name.
                model.cancel = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return model;
    }
}
