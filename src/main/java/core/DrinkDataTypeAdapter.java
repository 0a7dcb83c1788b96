/*
 * Gson adapter that converts drink data between JSON and DrinksResult.DrinkData objects, handling
 * field names as numeric indices through a NameWriter when writing and a NameReader when reading.
 * Writing emits one JSON object holding the string fields, the drinks list through an adapter
 * resolved for DrinkListType, and order as a number. Reading starts from a fresh DrinkData and
 * fills fields by the index read for each name, so fields absent from the JSON keep their
 * defaults. The write and read indices for the same field differ, so the two numberings are
 * separate.
 */
package core;

import o.DrinkListType;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.jaldara.revamp.net.result.DrinksResult;

import java.io.IOException;
import o.NameReader;
import o.NameWriter;
import o.GeneratedTypeAdapter;
import o.AdapterResolver;

public final class DrinkDataTypeAdapter extends com.google.gson.TypeAdapter implements GeneratedTypeAdapter {
    private com.google.gson.Gson gson;
    private NameReader namer;
    private NameWriter nameWriter;

    public DrinkDataTypeAdapter(com.google.gson.Gson gson, NameReader namer, NameWriter nameWriter) {
        this.gson = gson;
        this.namer = namer;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(com.google.gson.stream.JsonWriter jsonWriter, Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        DrinksResult.DrinkData data = (DrinksResult.DrinkData) value;
        com.google.gson.Gson gson = this.gson;
        NameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        if ((Object) data != data.description) {
            // The NameWriter emits the property name for the given index just before the value
            // that follows.
            nameWriter.writeName(jsonWriter, 214);
            jsonWriter.value(data.description);
        }
        if ((Object) data != data.drinks) {
            nameWriter.writeName(jsonWriter, 164);
            DrinkListType typeToken = new DrinkListType();
            // The adapter is resolved from both the type token and the actual list, then writes
            // that list.
            AdapterResolver.resolve(gson, typeToken, data.drinks).write(jsonWriter, data.drinks);
        }
        if ((Object) data != data.id) {
            nameWriter.writeName(jsonWriter, 372);
            jsonWriter.value(data.id);
        }
        if ((Object) data != data.name) {
            nameWriter.writeName(jsonWriter, 526);
            jsonWriter.value(data.name);
        }
        // order is written unconditionally, boxed to Integer.
        nameWriter.writeName(jsonWriter, 473);
        jsonWriter.value(Integer.valueOf(data.order));
        if ((Object) data != data.summary) {
            nameWriter.writeName(jsonWriter, 443);
            jsonWriter.value(data.summary);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        DrinksResult.DrinkData drinkData = new DrinksResult.DrinkData();
        com.google.gson.Gson gson = this.gson;
        NameReader namer = this.namer;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The NameReader returns a numeric index for each property name; names it does not map
            // fall to the default branches.
            int fieldIndex = namer.readName(jsonReader);
            if (jsonReader.peek() != JsonToken.NULL) {
                switch (fieldIndex) {
                    case 11:
                        // A JSON boolean is accepted for a string field and stored as "true" or
                        // "false"; numbers arrive as text through nextString.
                        drinkData.name = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    case 34:
                        drinkData.summary = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    case 196:
                        try {
                            // nextInt rejects values such as 1.5 or numbers outside int range with
                            // NumberFormatException, which is rethrown here as
                            // JsonSyntaxException.
                            drinkData.order = jsonReader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new com.google.gson.JsonSyntaxException(e);
                        }
                    case 345:
                        // Reading goes through gson.getAdapter for the same list type that write
                        // resolves.
                        drinkData.drinks = (java.util.ArrayList) gson.getAdapter(new DrinkListType()).read(jsonReader);
                        continue;
                    case 545:
                        drinkData.description = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    case 438:
                        drinkData.id = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    default:
                        // Unrecognized non-null values are skipped whole, including nested objects
                        // or arrays.
                        jsonReader.skipValue();
                        continue;
                }
            } else {
                // For a JSON null, known reference fields are cleared and the null is then
                // consumed by nextNull below.
                switch (fieldIndex) {
                    case 11:
                        drinkData.name = null;
                        break;
                    case 34:
                        drinkData.summary = null;
                        break;
                    case 196:
                        // order is a primitive, so a null leaves its current value unchanged and
                        // only the null token is consumed.
                        break;
                    case 345:
                        drinkData.drinks = null;
                        break;
                    case 545:
                        drinkData.description = null;
                        break;
                    case 438:
                        drinkData.id = null;
                        break;
                    default:
                        // Unknown null values are consumed by skipValue, and continue prevents a
                        // second read by nextNull.
                        jsonReader.skipValue();
                        continue;
                }
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return drinkData;
    }
}
