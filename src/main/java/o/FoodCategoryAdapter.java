/*
 * Gson TypeAdapter that turns FoodCategory objects into JSON objects and back, one property at a
 * time, without reflection. Property names are written through the injected NameWriter and
 * recognised on read through the NameReader, both keyed by integer codes rather than strings. The
 * nested foodCats list is handed to adapters taken from the shared Gson instance.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.FoodCategoryResult.FoodCategory;

import java.io.IOException;
import java.util.ArrayList;

public final class FoodCategoryAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    /**
     * Turns each incoming property name into an integer code that read switches on.
     */
    private NameReader fieldNames;
    private NameWriter nameWriter;

    /**
     * Writes JSON null for a null category; otherwise writes one object holding foodCats, id,
     * name, order and thumbnail.
     */
    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        FoodCategory foodCategory = (FoodCategory) obj;
        if (foodCategory == null) {
            jsonWriter.nullValue();
            return;
        }
        Gson gson = this.gson;
        NameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        if ((Object) foodCategory != foodCategory.foodCats) {
            nameWriter.writeName(jsonWriter, 520);
            FoodDataListType listType = new FoodDataListType();
            ArrayList arrayList = foodCategory.foodCats;
            // AdapterResolver picks the list adapter from the declared list type and the runtime
            // list, and that adapter writes the list in place.
            AdapterResolver.resolve(gson, listType, arrayList).write(jsonWriter, arrayList);
        }
        if ((Object) foodCategory != foodCategory.id) {
            nameWriter.writeName(jsonWriter, 372);
            jsonWriter.value(foodCategory.id);
        }
        if ((Object) foodCategory != foodCategory.name) {
            nameWriter.writeName(jsonWriter, 526);
            jsonWriter.value(foodCategory.name);
        }
        nameWriter.writeName(jsonWriter, 473);
        // order is a primitive int, so it has no null case and is written every time, boxed as an
        // Integer.
        jsonWriter.value(java.lang.Integer.valueOf(foodCategory.order));
        if ((Object) foodCategory != foodCategory.thumbnail) {
            nameWriter.writeName(jsonWriter, 405);
            jsonWriter.value(foodCategory.thumbnail);
        }
        jsonWriter.endObject();
    }

    /**
     * Returns null for a JSON null; otherwise starts from a new FoodCategory and sets only the
     * properties present, so absent ones keep their constructed values.
     */
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        FoodCategory foodCategory = new FoodCategory();
        Gson gson = this.gson;
        NameReader fieldNames = this.fieldNames;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            boolean isPeekNotNull;
            // readName consumes the property name, so the peek that follows sees the value;
            // whether it is null picks the branch below.
            int fieldIndex = fieldNames.readName(jsonReader);
            if (jsonReader.peek() != JsonToken.NULL) {
                isPeekNotNull = true;
            } else {
                isPeekNotNull = false;
            }
            switch (fieldIndex) {
                case 11:
                    if (!isPeekNotNull) {
                        foodCategory.name = null;
                        jsonReader.nextNull();
                        break;
                    } else if (jsonReader.peek() != JsonToken.BOOLEAN) {
                        foodCategory.name = jsonReader.nextString();
                        break;
                    } else {
                        foodCategory.name = Boolean.toString(jsonReader.nextBoolean());
                        break;
                    }
                case 196:
                    if (isPeekNotNull) {
                        try {
                            // nextInt accepts whole numbers and numeric strings; 1.5 or "abc"
                            // throws NumberFormatException, rethrown as JsonSyntaxException so
                            // callers see one Gson error type.
                            foodCategory.order = jsonReader.nextInt();
                            break;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    }
                    // A JSON null is consumed but leaves order unchanged, because an int can't
                    // hold null.
                    jsonReader.nextNull();
                    break;
                case 275:
                    if (isPeekNotNull) {
                        // A non-null list is read by the Gson adapter for the generic list type,
                        // which converts each element.
                        foodCategory.foodCats = (ArrayList) gson.getAdapter(new FoodDataListType()).read(jsonReader);
                        break;
                    }
                    foodCategory.foodCats = null;
                    jsonReader.nextNull();
                    break;
                case 438:
                    if (!isPeekNotNull) {
                        foodCategory.id = null;
                        jsonReader.nextNull();
                        break;
                    } else if (jsonReader.peek() != JsonToken.BOOLEAN) {
                        foodCategory.id = jsonReader.nextString();
                        break;
                    } else {
                        foodCategory.id = Boolean.toString(jsonReader.nextBoolean());
                        break;
                    }
                case 511:
                    if (!isPeekNotNull) {
                        foodCategory.thumbnail = null;
                        jsonReader.nextNull();
                        break;
                    } else if (jsonReader.peek() != JsonToken.BOOLEAN) {
                        foodCategory.thumbnail = jsonReader.nextString();
                        break;
                    } else {
                        foodCategory.thumbnail = Boolean.toString(jsonReader.nextBoolean());
                        break;
                    }
                default:
                    // Any property whose code has no case here is skipped whole, nested values
                    // included, so the loop stays on the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return foodCategory;
    }

    public FoodCategoryAdapter(Gson gson, NameReader fieldNames, NameWriter nameWriter) {
        this.gson = gson;
        this.fieldNames = fieldNames;
        this.nameWriter = nameWriter;
    }
}
