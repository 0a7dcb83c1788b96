/*
 * Converts OrderItemResult.DefaultList to and from a JSON object with two fields, sizeType and
 * value. Field names go through the NameWriter, which writes a name chosen by an integer index,
 * and the NameReader, which returns an integer index for each name read; the read loop branches on
 * that index. A JSON null maps to a null object in both directions, and unrecognized fields are
 * skipped.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.OrderItemResult;

import java.io.IOException;

public final class DefaultListAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private NameReader nameReader;
    private NameWriter nameWriter;

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null object becomes a JSON null, matching read, which returns null for a JSON null
        // token.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        OrderItemResult.DefaultList defaultList = (OrderItemResult.DefaultList) obj;
        NameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        if ((Object) defaultList != defaultList.sizeType) {
            nameWriter.writeName(jsonWriter, 123);
            jsonWriter.value(defaultList.sizeType);
        }
        // value is a primitive int, so it is always written, boxed for JsonWriter.value.
        nameWriter.writeName(jsonWriter, 424);
        jsonWriter.value(java.lang.Integer.valueOf(defaultList.value));
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            // The null token is consumed so the reader is positioned past this value for the
            // caller.
            jsonReader.skipValue();
            return null;
        }
        // DefaultList is an inner class, so a new outer OrderItemResult is created just to
        // construct it.
        OrderItemResult.DefaultList defaultList = new OrderItemResult().new DefaultList();
        NameReader nameReader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldIndex = nameReader.readName(jsonReader);
            // Computed before branching so every known field can route a JSON null to the shared
            // nextNull at the loop end.
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            if (fieldIndex != 84) {
                if (fieldIndex != 205) {
                    // Unrecognized indexes skip their whole value, nested objects or arrays
                    // included, so extra fields in the payload are tolerated.
                    jsonReader.skipValue();
                    continue;
                } else if (notNull) {
                    JsonToken token = jsonReader.peek();
                    // A boolean token is stored as its string form, so true becomes "true"; other
                    // tokens go through nextString, which also returns numbers as text.
                    java.lang.String sizeType = token != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    defaultList.sizeType = sizeType;
                    continue;
                } else {
                    // A JSON null clears sizeType, then falls through to consume the null token.
                    defaultList.sizeType = null;
                }
            } else if (notNull) {
                try {
                    // nextInt throws NumberFormatException for values that are not whole ints,
                    // such as 2.5 or 3000000000; it is rethrown as JsonSyntaxException so Gson
                    // reports a syntax error.
                    defaultList.value = jsonReader.nextInt();
                    continue;
                } catch (NumberFormatException e) {
                    throw new JsonSyntaxException(e);
                }
            }
            // Reached only for a JSON null on a known field; for value the int keeps whatever it
            // held before.
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return defaultList;
    }

    public DefaultListAdapter(Gson gson, NameReader nameReader, NameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }
}
