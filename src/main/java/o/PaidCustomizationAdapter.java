/*
 * Gson type adapter for paid customization records. write emits an object with a categories list
 * and an id. read rebuilds a record from fields in any order and skips unknown ones. Field names
 * pass through the name writer and reader as numeric ids: 244 and 372 when writing, 37 and 438
 * when reading. The category list goes through a delegate adapter obtained for the list token.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.OrderHistoryResult;

import java.io.IOException;

public final class PaidCustomizationAdapter extends com.google.gson.TypeAdapter<OrderHistoryResult.PaidCustomization> implements GeneratedTypeAdapter {
    private NameReader fieldNames;
    private com.google.gson.Gson gson;
    private NameWriter fieldWriter;

    public PaidCustomizationAdapter(com.google.gson.Gson gson,
                                    NameReader extendedFieldNaming,
                                    NameWriter fieldWriter)
    {
        this.gson = gson;
        this.fieldNames = extendedFieldNaming;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter writer, OrderHistoryResult.PaidCustomization paidCustomization) throws IOException {
        if (paidCustomization == null) {
            writer.nullValue();
            return;
        }
        com.google.gson.Gson gson = this.gson;
        NameWriter fieldWriter = this.fieldWriter;
        writer.beginObject();
        // always true, so each field is written even when it is null
        if ((Object) paidCustomization != paidCustomization.categories) {
            fieldWriter.writeName(writer, 244);
            CategoryListToken token = new CategoryListToken();
            final java.util.ArrayList<OrderHistoryResult.Category> categories = paidCustomization.categories;
            // The delegate is resolved on every write with the list's current value, and a null
            // list is still handed to it.
            AdapterResolver.resolve(gson, token, categories).write(writer, categories);
        }
        if ((Object) paidCustomization != paidCustomization.id) {
            fieldWriter.writeName(writer, 372);
            writer.value(paidCustomization.id);
        }
        writer.endObject();
    }

    @Override
    public final OrderHistoryResult.PaidCustomization read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        OrderHistoryResult.PaidCustomization paidCustomization = new OrderHistoryResult.PaidCustomization();
        com.google.gson.Gson gson = this.gson;
        NameReader fieldNames = this.fieldNames;
        reader.beginObject();
        while (reader.hasNext()) {
            int fieldId = fieldNames.readName(reader);
            // Checked before branching, so a JSON null clears the field and is consumed with
            // nextNull instead of reaching a delegate.
            boolean hasValue = reader.peek() != JsonToken.NULL;
            if (fieldId == 37) {
                if (hasValue) {
                    // Gson supplies the list adapter for a new token on each read, and the result
                    // is cast to the raw list type.
                    paidCustomization.categories = (java.util.ArrayList) gson.getAdapter(new CategoryListToken()).read(reader);
                } else {
                    paidCustomization.categories = null;
                    reader.nextNull();
                }
            } else if (fieldId != 438) {
                reader.skipValue();
            } else if (hasValue) {
                // A boolean id is stored as text, so true becomes "true"; other tokens go through
                // nextString, which also accepts numbers.
                paidCustomization.id = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
            } else {
                paidCustomization.id = null;
                reader.nextNull();
            }
        }
        reader.endObject();
        return paidCustomization;
    }
}
