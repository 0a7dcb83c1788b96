/*
 * Gson TypeAdapter for the menu Food type that handles each field in code instead of by
 * reflection. write emits the item list, category id, id, name and order under numeric name ids
 * resolved by the NameWriter, then lets the Food append its extra fields. read maps each JSON name
 * through the NameReader to an integer id and switches on it. Ids it does not handle go back to
 * the Food. A JSON null maps to a Java null in both directions.
 */
package common;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.OrderMenuResult.Food;

import java.io.IOException;
import o.NameReader;
import o.NameWriter;
import o.GeneratedTypeAdapter;
import o.AdapterResolver;
import o.OrderMenuItemListType;

public final class FoodAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    /**
     * The Gson instance supplies the adapter for the nested item list; the name reader and writer
     * translate between JSON names and numeric ids.
     */
    private Gson gson;
    private NameReader nameReader;
    private NameWriter nameWriter;

    public FoodAdapter(final Gson gson, final NameReader nameReader, final NameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(final JsonWriter jsonWriter, final Object o) throws IOException {
        if (o == null) {
            jsonWriter.nullValue();
            return;
        }
        final Food food = (Food)o;
        final Gson gson = this.gson;
        final NameWriter nameWriter = this.nameWriter;
        // Fields are written in a fixed order: items, category id, id, name, order, then whatever
        // writeFields adds.
        jsonWriter.beginObject();
        // identity checks against the object itself always pass, so every field is written, even when null
        if ((Object) food != food.Items) {
            nameWriter.writeName(jsonWriter, 505);
            // The list adapter is looked up with the OrderMenuItemListType token, so the list
            // elements are written by their own adapter.
            AdapterResolver.resolve(gson, new OrderMenuItemListType(), food.Items).write(jsonWriter, food.Items);
        }
        if ((Object) food != food.catId) {
            nameWriter.writeName(jsonWriter, 369);
            jsonWriter.value(food.catId);
        }
        if ((Object) food != food.id) {
            nameWriter.writeName(jsonWriter, 372);
            jsonWriter.value(food.id);
        }
        if ((Object) food != food.name) {
            nameWriter.writeName(jsonWriter, 526);
            jsonWriter.value(food.name);
        }
        nameWriter.writeName(jsonWriter, 473);
        // order is a primitive int, so it has no null case and is always written.
        jsonWriter.value(java.lang.Integer.valueOf(food.order));
        // Extra fields go inside the same object, before endObject closes it.
        food.writeFields(jsonWriter, nameWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(final JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() != JsonToken.NULL) {
            // Food is an inner class, so a throwaway OrderMenuResult serves as its enclosing
            // instance.
            final Food food = new com.jaldara.revamp.net.result.OrderMenuResult().new Food();
            final Gson gson = this.gson;
            final NameReader nameReader = this.nameReader;
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                // Only the name is consumed here; its value is still pending in the reader.
                final int fieldId = nameReader.readName(jsonReader);
                // Peeked once before the switch so each case knows whether to read a value or to
                // consume a null.
                final boolean hasValue = jsonReader.peek() != JsonToken.NULL;
                switch (fieldId) {
                    default: {
                        // Ids not handled below go to the Food itself, which must consume the
                        // value so the loop stays aligned on the next name.
                        food.readField(gson, jsonReader, fieldId);
                        continue;
                    }
                    case 438: {
                        if (hasValue) {
                            java.lang.String id;
                            // String fields also accept booleans, stored as text; for example,
                            // true becomes "true". Numbers come through nextString as their text.
                            if (jsonReader.peek() == JsonToken.BOOLEAN) {
                                id = Boolean.toString(jsonReader.nextBoolean());
                            }
                            else {
                                id = jsonReader.nextString();
                            }
                            food.id = id;
                            continue;
                        }
                        // An explicit JSON null clears the field, and the null token is consumed.
                        food.id = null;
                        jsonReader.nextNull();
                        continue;
                    }
                    case 434: {
                        if (hasValue) {
                            java.lang.String catId;
                            if (jsonReader.peek() == JsonToken.BOOLEAN) {
                                catId = Boolean.toString(jsonReader.nextBoolean());
                            }
                            else {
                                catId = jsonReader.nextString();
                            }
                            food.catId = catId;
                            continue;
                        }
                        food.catId = null;
                        jsonReader.nextNull();
                        continue;
                    }
                    case 288: {
                        if (hasValue) {
                            // The list is read with Gson's adapter for the same type token that
                            // write uses.
                            food.Items = (java.util.ArrayList)gson.getAdapter(new OrderMenuItemListType()).read(jsonReader);
                            continue;
                        }
                        food.Items = null;
                        jsonReader.nextNull();
                        continue;
                    }
                    case 196: {
                        if (hasValue) {
                            try {
                                // nextInt throws NumberFormatException for text, fractions or
                                // values outside int range, such as 3000000000; that exception is
                                // rethrown as JsonSyntaxException.
                                food.order = jsonReader.nextInt();
                            }
                            catch (NumberFormatException ex) {
                                throw new JsonSyntaxException(ex);
                            }
                            continue;
                        }
                        // A null order is consumed and skipped, which leaves the int field
                        // unchanged.
                        jsonReader.nextNull();
                        continue;
                    }
                    case 11: {
                        if (hasValue) {
                            java.lang.String name;
                            if (jsonReader.peek() == JsonToken.BOOLEAN) {
                                name = Boolean.toString(jsonReader.nextBoolean());
                            }
                            else {
                                name = jsonReader.nextString();
                            }
                            food.name = name;
                            continue;
                        }
                        food.name = null;
                        jsonReader.nextNull();
                        continue;
                    }
                }
            }
            // Closes the object once every name/value pair has been consumed.
            jsonReader.endObject();
            return food;
        }
        // A JSON null in place of the object is consumed and yields null.
        jsonReader.skipValue();
        return null;
    }
}
