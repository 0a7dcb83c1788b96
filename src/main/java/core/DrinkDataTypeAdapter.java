package core;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.jaldara.revamp.net.result.DrinksResult;

import java.io.IOException;

/**
 * Field names are written and read by numeric index through nameWriter and namer, and the two use
 * different index sets.
 */
public final class DrinkDataTypeAdapter extends com.google.gson.TypeAdapter implements OptimizedTypeAdapter {
    private com.google.gson.Gson gson;
    private FieldNameReader namer;
    private FieldNameWriter nameWriter;

    public DrinkDataTypeAdapter(com.google.gson.Gson gson, FieldNameReader namer, FieldNameWriter nameWriter) {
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
        FieldNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        if ((Object) data != data.description) {
            nameWriter.writeFieldName(jsonWriter, 214);
            jsonWriter.value(data.description);
        }
        if ((Object) data != data.drinks) {
            nameWriter.writeFieldName(jsonWriter, 164);
            // A new type token is built on each write. The runtime type of drinks selects the
            // adapter.
            DrinkListTypeToken typeToken = new DrinkListTypeToken();
            RuntimeTypeAdapters.adapterFor(gson, typeToken, data.drinks).write(jsonWriter, data.drinks);
        }
        if ((Object) data != data.id) {
            nameWriter.writeFieldName(jsonWriter, 372);
            jsonWriter.value(data.id);
        }
        if ((Object) data != data.name) {
            nameWriter.writeFieldName(jsonWriter, 526);
            jsonWriter.value(data.name);
        }
        // order is a primitive int, so it is always written, including 0.
        nameWriter.writeFieldName(jsonWriter, 473);
        jsonWriter.value(Integer.valueOf(data.order));
        if ((Object) data != data.summary) {
            nameWriter.writeFieldName(jsonWriter, 443);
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
        FieldNameReader namer = this.namer;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The field index is read before peeking, so peek sees the field's value.
            int fieldIndex = namer.readFieldIndex(jsonReader);
            if (jsonReader.peek() != JsonToken.NULL) {
                switch (fieldIndex) {
                    case 11:
                        // String fields also accept a JSON boolean and store its text, so true
                        // becomes "true".
                        drinkData.name = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    case 34:
                        drinkData.summary = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    case 196:
                        try {
                            // A number that is not a valid int is rethrown as JsonSyntaxException.
                            drinkData.order = jsonReader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new com.google.gson.JsonSyntaxException(e);
                        }
                    case 345:
                        // Reading always uses the declared list type, unlike write.
                        drinkData.drinks = (java.util.ArrayList) gson.getAdapter(new DrinkListTypeToken()).read(jsonReader);
                        continue;
                    case 545:
                        drinkData.description = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    case 438:
                        drinkData.id = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    default:
                        jsonReader.skipValue();
                        continue;
                }
            } else {
                // An explicit null clears a known field. order keeps its default because an int
                // cannot be null.
                switch (fieldIndex) {
                    case 11:
                        drinkData.name = null;
                        break;
                    case 34:
                        drinkData.summary = null;
                        break;
                    case 196:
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
                        // Unknown fields skip their null and continue, so nextNull below is never
                        // reached for them.
                        jsonReader.skipValue();
                        continue;
                }
                // Consumes the null for every known field, order included.
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return drinkData;
    }
}
