/*
 * Converts DrinkFoodItem objects to and from JSON with Gson's streaming reader and writer. When
 * reading, NameReader turns each JSON name into a numeric field id. When writing, NameWriter
 * writes the name for each id. Reading walks one object and fills six string fields, ignoring any
 * property whose id it does not know. Writing emits the fields in a fixed order. A JSON null in
 * place of the object reads as null, and a null object writes as JSON null.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class DrinkFoodItemTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    /**
     * Turns each JSON property name into the int id that read tests; ids not matched there have
     * their value skipped.
     */
    private NameReader fieldIdReader;
    /**
     * Writes the property name for a given int id during write.
     */
    private NameWriter fieldWriter;

    public DrinkFoodItemTypeAdapter(Gson gson, NameReader fieldIdReader, NameWriter fieldWriter) {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.fieldWriter = fieldWriter;
    }

    /**
     * Returns a DrinkFoodItem, or null when the next token is JSON null; any other token must
     * start an object, because beginObject throws otherwise.
     */
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        DrinkFoodItem drinkFoodItem;
        if (jsonReader.peek() == JsonToken.NULL) {
            // Consuming the null leaves the reader positioned after this value for the caller.
            jsonReader.skipValue();
            drinkFoodItem = null;
        } else {
            drinkFoodItem = new DrinkFoodItem();
            NameReader idReader = this.fieldIdReader;
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                int fieldId = idReader.readName(jsonReader);
                // Sampled before the value is read, so each branch knows whether it must consume a
                // JSON null instead of a value.
                boolean hasValue = jsonReader.peek() != JsonToken.NULL;
                // Ids 11, 34, 112, 254, 311 and 545 select type, imageUrl, description, price,
                // name and id. A non-null value ends with continue, while a null value sets the
                // field to null and falls through to nextNull below.
                if (fieldId != 11) {
                    if (fieldId != 34) {
                        if (fieldId != 112) {
                            if (fieldId != 254) {
                                if (fieldId != 311) {
                                    if (fieldId == 545) {
                                        if (hasValue) {
                                            // A boolean is kept as the string true or false, and a
                                            // number comes back in string form from nextString; an
                                            // object or array here makes nextString throw. For
                                            // example, id 545 with value true stores the string
                                            // true.
                                            drinkFoodItem.id = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                                            continue;
                                        }
                                        drinkFoodItem.id = null;
                                    } else {
                                        // The value of an unknown name is skipped whole, nested
                                        // objects included, so extra JSON properties do not stop
                                        // reading.
                                        jsonReader.skipValue();
                                        continue;
                                    }
                                } else if (hasValue) {
                                    drinkFoodItem.name = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                                    continue;
                                } else {
                                    drinkFoodItem.name = null;
                                }
                            } else if (hasValue) {
                                drinkFoodItem.price = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                                continue;
                            } else {
                                drinkFoodItem.price = null;
                            }
                        } else if (hasValue) {
                            drinkFoodItem.description = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                            continue;
                        } else {
                            drinkFoodItem.description = null;
                        }
                    } else if (hasValue) {
                        drinkFoodItem.imageUrl = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        drinkFoodItem.imageUrl = null;
                    }
                } else if (hasValue) {
                    drinkFoodItem.type = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    continue;
                } else {
                    drinkFoodItem.type = null;
                }
                // A known field holding JSON null
                jsonReader.nextNull();
            }
            // Closes the object after its last property. For example, a property with id 254 and a
            // null value sets price to null, has its null consumed above, and the loop then ends
            // here.
            jsonReader.endObject();
        }
        return drinkFoodItem;
    }

    /**
     * A null object becomes JSON null; otherwise one JSON object is written with id, name, type,
     * imageUrl, price and description in that order.
     */
    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        NameWriter writer;
        DrinkFoodItem drinkFoodItem = (DrinkFoodItem) obj;
        if (drinkFoodItem == null) {
            jsonWriter.nullValue();
            return;
        }
        NameWriter nameWriter = this.fieldWriter;
        jsonWriter.beginObject();
        // Each property is written as a name from NameWriter followed by its string value; the ids
        // passed here are NameWriter's and differ from the ids NameReader returns when reading.
        if ((Object) drinkFoodItem != drinkFoodItem.id) {
            nameWriter.writeName(jsonWriter, 214);
            jsonWriter.value(drinkFoodItem.id);
        }
        if ((Object) drinkFoodItem != drinkFoodItem.name) {
            nameWriter.writeName(jsonWriter, 80);
            jsonWriter.value(drinkFoodItem.name);
        }
        if ((Object) drinkFoodItem != drinkFoodItem.type) {
            nameWriter.writeName(jsonWriter, 526);
            jsonWriter.value(drinkFoodItem.type);
        }
        if ((Object) drinkFoodItem != drinkFoodItem.imageUrl) {
            writer = nameWriter;
            writer.writeName(jsonWriter, 443);
            jsonWriter.value(drinkFoodItem.imageUrl);
        } else {
            writer = nameWriter;
        }
        if ((Object) drinkFoodItem != drinkFoodItem.price) {
            writer.writeName(jsonWriter, 313);
            jsonWriter.value(drinkFoodItem.price);
        }
        if ((Object) drinkFoodItem != drinkFoodItem.description) {
            writer.writeName(jsonWriter, 530);
            jsonWriter.value(drinkFoodItem.description);
        }
        jsonWriter.endObject();
    }
}
