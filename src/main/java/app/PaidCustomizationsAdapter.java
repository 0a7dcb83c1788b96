/*
 * Gson type adapter for PaidCustomizations that maps four fields (categories, freeShot, id, name)
 * to and from JSON. Field names go through NameWriter and NameReader as integer indices rather
 * than literal strings. The list and nested object are handed to other adapters, while the two
 * string fields are read and written inline. Reading tolerates nulls, booleans in string fields
 * and unknown names.
 */
package app;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.jaldara.revamp.net.result.OrderItemResult;

import java.io.IOException;
import o.NameReader;
import o.NameWriter;
import o.GeneratedTypeAdapter;
import o.AdapterResolver;
import o.OrderItemCategoryListType;

public final class PaidCustomizationsAdapter extends com.google.gson.TypeAdapter implements GeneratedTypeAdapter {
    /**
     * Used to find adapters for the nested categories list and the freeShot object.
     */
    private com.google.gson.Gson gson;
    /**
     * Turns each incoming field name into an index that read switches on.
     */
    private NameReader nameReader;
    private NameWriter nameWriter;

    public PaidCustomizationsAdapter(com.google.gson.Gson gson, NameReader nameReader, NameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(com.google.gson.stream.JsonWriter jsonWriter, Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        OrderItemResult.PaidCustomizations customizations = (OrderItemResult.PaidCustomizations) value;
        com.google.gson.Gson gson = this.gson;
        NameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        // The guard compares the object with its own field, whose types differ, so it always
        // passes and all four fields are written, nulls included.
        if ((Object) customizations != customizations.categories) {
            // Names are written from indices through nameWriter, so these write-side indices must
            // stay in step with its table.
            nameWriter.writeName(jsonWriter, 244);
            java.util.ArrayList<OrderItemResult.Category> categories = customizations.categories;
            // AdapterResolver gets both the declared list type and the actual value to choose the
            // adapter.
            AdapterResolver.resolve(gson, new OrderItemCategoryListType(), categories).write(jsonWriter, categories);
        }
        if ((Object) customizations != customizations.freeShot) {
            nameWriter.writeName(jsonWriter, 296);
            OrderItemResult.FreeShot freeShot = customizations.freeShot;
            AdapterResolver.resolve(gson, OrderItemResult.FreeShot.class, freeShot).write(jsonWriter, freeShot);
        }
        if ((Object) customizations != customizations.id) {
            nameWriter.writeName(jsonWriter, 372);
            jsonWriter.value(customizations.id);
        }
        if ((Object) customizations != customizations.name) {
            nameWriter.writeName(jsonWriter, 526);
            jsonWriter.value(customizations.name);
        }
        jsonWriter.endObject();
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed and yields a null object, matching write, which emits null for a
        // null value.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // PaidCustomizations is an inner class, so a separate OrderItemResult is created only to
        // serve as its outer instance.
        OrderItemResult.PaidCustomizations paidCustomizations = new OrderItemResult().new PaidCustomizations();
        com.google.gson.Gson gson = this.gson;
        NameReader nameReader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Read-side indices differ from the write side: 11 is name, 37 categories, 279
            // freeShot and 438 id.
            int fieldIndex = nameReader.readName(jsonReader);
            // Checked once before branching, so each known field either reads a value or clears
            // the field and falls through to nextNull.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (fieldIndex != 11) {
                if (fieldIndex != 37) {
                    if (fieldIndex != 279) {
                        if (fieldIndex != 438) {
                            // Any other index has its value skipped whole, nested objects
                            // included, so unknown fields don't break parsing.
                            jsonReader.skipValue();
                            continue;
                        }
                        if (hasValue) {
                            // A boolean becomes "true" or "false", and nextString also accepts
                            // numbers, so an id of 42 is stored as "42".
                            paidCustomizations.id = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                            continue;
                        }
                        paidCustomizations.id = null;
                    } else {
                        if (hasValue) {
                            paidCustomizations.freeShot = gson.getAdapter(OrderItemResult.FreeShot.class).read(jsonReader);
                            continue;
                        }
                        paidCustomizations.freeShot = null;
                    }
                } else {
                    if (hasValue) {
                        paidCustomizations.categories = (java.util.ArrayList) gson.getAdapter(new OrderItemCategoryListType()).read(jsonReader);
                        continue;
                    }
                    paidCustomizations.categories = null;
                }
            } else {
                if (hasValue) {
                    paidCustomizations.name = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    continue;
                }
                paidCustomizations.name = null;
            }
            // Reached only after a null branch has cleared its field; it consumes the JSON null so
            // the loop can move to the next name.
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return paidCustomizations;
    }
}
