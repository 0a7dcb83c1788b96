/*
 * Gson adapter for OrderMenuStatus that writes and reads its branchCode string and items list by
 * hand. Property names are handled as numeric indexes: NameWriter writes the name for an index on
 * output, and NameReader maps an incoming name to an index on input. items goes through a nested
 * adapter tied to OrderMenuStatusItems, and a top-level JSON null maps to a Java null in both
 * directions.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.OrderMenuStatusResult.OrderMenuStatus;

import java.io.IOException;

public final class OrderMenuStatusTypeAdapter extends TypeAdapter implements
        GeneratedTypeAdapter {

    private Gson gson;

    private NameReader fieldIndexer;

    private NameWriter nameWriter;

    public OrderMenuStatusTypeAdapter(Gson gson, NameReader fieldIndexer,
            NameWriter nameWriter) {
        this.gson = gson;
        this.fieldIndexer = fieldIndexer;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value)
            throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        OrderMenuStatus status = (OrderMenuStatus) value;
        Gson guideContext = this.gson;
        final NameWriter nameWriterLocalVariable = this.nameWriter;
        jsonWriter.beginObject();
        // compared with the instance itself, so these fields are always written
        if (status != (Object) status.branchCode) {
            nameWriterLocalVariable.writeName(jsonWriter, 358);
            jsonWriter.value(status.branchCode);
        }
        if (status != (Object) status.items) {
            nameWriterLocalVariable.writeName(jsonWriter, 255);
            // The list is written by the adapter AdapterResolver returns for this Gson, a new
            // OrderMenuStatusItems and the list value.
            AdapterResolver.resolve(guideContext, new OrderMenuStatusItems(), status.items).write(jsonWriter, status.items);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        OrderMenuStatus result = new OrderMenuStatus();
        Gson guideContext = this.gson;
        final NameReader fieldIndexerLocalVariable = this.fieldIndexer;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int nameIndex = fieldIndexerLocalVariable.readName(jsonReader);
            // Whether the value is non-null is taken before the switch, since each case uses it to
            // choose between reading a value and consuming a null.
            boolean peeked = jsonReader.peek() != JsonToken.NULL;
            switch (nameIndex) {
                case 265: {
                    if (peeked) {
                        // A boolean value is kept as its text, e.g. true becomes "true"; any other
                        // token goes through nextString.
                        result.branchCode = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        // continue skips the nextNull at the loop end, which only applies when the
                        // value was null.
                        continue;
                    } else {
                        // For a JSON null the field is cleared and break falls through to
                        // nextNull, which consumes the null token.
                        result.branchCode = null;
                    }
                    break;
                }
                
                case 299: {
                    if (peeked) {
                        // Read with the adapter Gson returns for the OrderMenuStatusItems object
                        // and cast to ArrayList.
                        result.items = (java.util.ArrayList) guideContext.getAdapter(new OrderMenuStatusItems()).read(jsonReader);
                        continue;
                    } else {
                        result.items = null;
                    }
                    break;
                }
                
                // Unknown names have their value skipped whatever its type, null included.
                default: {
                    jsonReader.skipValue();
                    continue;
                }
            }
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return result;
    }
}
