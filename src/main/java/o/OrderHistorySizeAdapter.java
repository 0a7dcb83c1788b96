/*
 * Converts OrderHistoryResult.Size to and from JSON for Gson, using integer ids in place of
 * literal property names. write emits the two string fields and unitPrice through NameWriter and
 * resolves the number's adapter through AdapterResolver. read maps each incoming key to an id
 * through NameReader, fills a fresh Size field by field and skips unknown keys. A null Size writes
 * JSON null, and a JSON null reads back as null.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.OrderHistoryResult;

import java.io.IOException;

public final class OrderHistorySizeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private NameWriter nameWriter;
    private NameReader nameReader;

    public OrderHistorySizeAdapter(Gson gson, NameReader nameReader, NameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        OrderHistoryResult.Size size = (OrderHistoryResult.Size) obj;
        Gson gson = this.gson;
        NameWriter helper = this.nameWriter;
        jsonWriter.beginObject();
        // A Size is never one of its own string fields, so these names are always written.
        if ((Object) size != size.sizeName) {
            helper.writeName(jsonWriter, 515);
            jsonWriter.value(size.sizeName);
        }
        if ((Object) size != size.sizeType) {
            helper.writeName(jsonWriter, 123);
            jsonWriter.value(size.sizeType);
        }
        // unitPrice is written on every call, with no guard like the one on the string fields.
        helper.writeName(jsonWriter, 366);
        Class<java.lang.Double> type = double.class;
        java.lang.Double valueOf = size.unitPrice;
        // AdapterResolver picks a Gson adapter from the declared double type and the runtime
        // value, and that adapter writes the number.
        AdapterResolver.resolve(gson, type, valueOf).write(jsonWriter, valueOf);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        OrderHistoryResult.Size size = new OrderHistoryResult.Size();
        Gson gson = this.gson;
        NameReader selector = this.nameReader;
        jsonReader.beginObject();
        // Fields are assigned as keys arrive, so a repeated key overwrites the earlier value.
        while (jsonReader.hasNext()) {
            // NameReader consumes the property name and returns its id; keys it does not map reach
            // the default branch.
            int fieldId = selector.readName(jsonReader);
            // Checked before the switch so each branch can consume a JSON null with nextNull
            // instead of reading a value.
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            switch (fieldId) {
                case 101:
                    if (!notNull) {
                        jsonReader.nextNull();
                        // A null price leaves unitPrice as the new Size instance has it.
                        break;
                    }
                    // The Double adapter reads the number, such as 120.5, which is then unboxed
                    // into the field.
                    size.unitPrice = ((Number) gson.getAdapter(java.lang.Double.class).read(jsonReader)).doubleValue();
                    break;
                case 205:
                    if (notNull) {
                        // Booleans are accepted and turned into text, so true becomes "true"; a
                        // number passes through nextString, which returns its text.
                        size.sizeType = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    }
                    // An explicit JSON null clears the field.
                    size.sizeType = null;
                    jsonReader.nextNull();
                    break;
                case 400:
                    if (notNull) {
                        size.sizeName = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    }
                    size.sizeName = null;
                    jsonReader.nextNull();
                    break;
                default:
                    // An unknown key is skipped with its whole value, nested objects included, so
                    // extra fields do not break parsing.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return size;
    }
}
