/*
 * Converts OrderHistoryResult.RedeemedItem to and from a JSON object carrying only its name field.
 * Field names pass through the injected NameWriter on output and NameReader on input, which deal
 * in numeric codes rather than strings. A null item maps to JSON null in both directions.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.jaldara.revamp.net.result.OrderHistoryResult;

import java.io.IOException;

public final class RedeemedItemTypeAdapter extends com.google.gson.TypeAdapter implements GeneratedTypeAdapter {
    private com.google.gson.Gson helper;
    private NameWriter nameWriter;
    private NameReader nameReader;

    public RedeemedItemTypeAdapter(com.google.gson.Gson gson, NameReader nameReader, NameWriter nameWriter) {
        this.helper = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(com.google.gson.stream.JsonWriter jsonWriter, Object redeemedItem) throws IOException {
        // A null item is written as JSON null rather than as an empty object.
        if (redeemedItem == null) {
            jsonWriter.nullValue();
            return;
        }
        OrderHistoryResult.RedeemedItem value = (OrderHistoryResult.RedeemedItem) redeemedItem;
        NameWriter converter = this.nameWriter;
        jsonWriter.beginObject();
        if (!((Object) value == value.name)) {
            converter.writeName(jsonWriter, 526);
            jsonWriter.value(value.name);
        }
        jsonWriter.endObject();
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader jsonReader) throws IOException {
        // skipValue consumes the null token so the reader stays positioned correctly before
        // returning null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        OrderHistoryResult.RedeemedItem redeemedItem = new OrderHistoryResult.RedeemedItem();
        NameReader typeAdapterFactory = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldIndex = typeAdapterFactory.readName(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // index 11 identifies the name field; everything else is skipped
            if (fieldIndex != 11) {
                // skipValue consumes a whole nested object or array, so an unknown structured
                // field cannot leave the reader out of step.
                jsonReader.skipValue();
            } else if (hasValue) {
                // A boolean value is kept as text, so true becomes "true"; a number read through
                // nextString also comes back as its text.
                redeemedItem.name = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
            } else {
                // An explicit JSON null clears name, and nextNull consumes the token so the loop
                // can move on.
                redeemedItem.name = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return redeemedItem;
    }
}
