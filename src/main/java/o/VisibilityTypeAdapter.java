/*
 * Converts getWindowVisibility objects to and from JSON objects with Gson, addressing field names
 * by numeric identifiers, written through the NameWriter and read through the NameReader. It
 * handles the getHighlightColor field itself and leaves every other field to the object's own
 * toJsonBody$null and fromJsonField$null methods. A JSON null maps to a Java null in both
 * directions.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.guardsquare.dexguard.dzo;

import java.io.IOException;

public final class VisibilityTypeAdapter extends com.google.gson.TypeAdapter implements GeneratedTypeAdapter {
    private com.google.gson.Gson gson;
    private NameReader nameResolver;
    private NameWriter dzoContext;

    public VisibilityTypeAdapter(com.google.gson.Gson gson, NameReader nameResolver, NameWriter dzoContext) {
        this.gson = gson;
        this.nameResolver = nameResolver;
        this.dzoContext = dzoContext;
    }

    @Override
    public final void write(com.google.gson.stream.JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        getWindowVisibility visibility = (getWindowVisibility) obj;
        com.google.gson.Gson gson = this.gson;
        NameWriter dzoContext = this.dzoContext;
        jsonWriter.beginObject();
        if (visibility != visibility.isWrapperType) {
            dzoContext.writeName(jsonWriter, 554);
            Class<getHighlightColor> highlightColorClass = getHighlightColor.class;
            getHighlightColor highlightColor = visibility.isWrapperType;
            AdapterResolver.resolve(gson, highlightColorClass, highlightColor).write(jsonWriter, highlightColor);
        }
        // The remaining fields go into the same JSON object before it is closed; the cast requires
        // the NameWriter given to the constructor to be a dzo, otherwise a ClassCastException is
        // thrown.
        visibility.toJsonBody$null(gson, jsonWriter, (dzo) dzoContext);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            // Consumes the null token so that the enclosing reader stays in step with the stream.
            jsonReader.skipValue();
            return null;
        }
        getWindowVisibility visibility = new getWindowVisibility();
        com.google.gson.Gson gson = this.gson;
        NameReader nameResolver = this.nameResolver;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldId = nameResolver.readName(jsonReader);
            // Peeked before reading, so an explicit JSON null is stored as null instead of being
            // passed to the adapter.
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            if (fieldId == 141) {
                if (notNull) {
                    visibility.isWrapperType = (getHighlightColor) gson.getAdapter(getHighlightColor.class).read(jsonReader);
                } else {
                    visibility.isWrapperType = null;
                    // nextNull consumes the null token so that the loop moves on to the next name.
                    jsonReader.nextNull();
                }
            } else {
                // Any other identifier is handed to the object, which must consume that field's
                // value for the loop to stay aligned on names.
                visibility.fromJsonField$null(gson, jsonReader, fieldId);
            }
        }
        jsonReader.endObject();
        return visibility;
    }
}
