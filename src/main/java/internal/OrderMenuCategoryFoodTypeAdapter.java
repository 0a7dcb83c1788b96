/*
 * Converts OrderMenuCategoryFood objects to and from JSON objects for Gson, with property names
 * passed as numeric ids through the supplied name writer and reader rather than as strings. write
 * emits the list, group id, name, order and thumbnail in that fixed order. read builds a fresh
 * object and fills it one property at a time. Nested category lists go through an adapter for the
 * list type token. The Gson instance and the two name helpers are set once in the constructor and
 * read on every call.
 */
package internal;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.OrderMenuCategoryResult;

import java.io.IOException;
import java.util.ArrayList;
import o.NameReader;
import o.NameWriter;
import o.GeneratedTypeAdapter;
import o.AdapterResolver;
import o.FoodListTypeToken;

public final class OrderMenuCategoryFoodTypeAdapter extends TypeAdapter<OrderMenuCategoryResult.OrderMenuCategoryFood> implements GeneratedTypeAdapter {
    private Gson gson;
    private NameReader nameReader;
    private NameWriter nameWriter;

    public OrderMenuCategoryFoodTypeAdapter(Gson gson, NameReader nameReader, NameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, OrderMenuCategoryResult.OrderMenuCategoryFood orderMenuCategoryFood) throws IOException {
        // A null object becomes a JSON null rather than an empty object.
        if (orderMenuCategoryFood == null) {
            jsonWriter.nullValue();
            return;
        }
        OrderMenuCategoryResult.OrderMenuCategoryFood food = orderMenuCategoryFood;
        Gson gson = this.gson;
        NameWriter writerHelper = this.nameWriter;
        jsonWriter.beginObject();
        // Comparing the object with its own field always passes, so null fields are written as well.
        if ((Object) food != food.Cats) {
            writerHelper.writeName(jsonWriter, 342);
            AdapterResolver.resolve(gson, new FoodListTypeToken(), food.Cats).write(jsonWriter, food.Cats);
        }
        if ((Object) food != food.groupId) {
            writerHelper.writeName(jsonWriter, 376);
            jsonWriter.value(food.groupId);
        }
        if ((Object) food != food.name) {
            writerHelper.writeName(jsonWriter, 526);
            jsonWriter.value(food.name);
        }
        // order is a primitive int, so it is written on every call, boxed through Integer.valueOf.
        writerHelper.writeName(jsonWriter, 473);
        jsonWriter.value(Integer.valueOf(food.order));
        if ((Object) food != food.thumbnail) {
            writerHelper.writeName(jsonWriter, 405);
            jsonWriter.value(food.thumbnail);
        }
        jsonWriter.endObject();
    }

    @Override
    public final OrderMenuCategoryResult.OrderMenuCategoryFood read(JsonReader jsonReader) throws IOException {
        // A JSON null in place of the object is consumed and yields null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Properties missing from the input keep whatever value the new object starts with.
        OrderMenuCategoryResult.OrderMenuCategoryFood orderMenuCategoryFood = new OrderMenuCategoryResult.OrderMenuCategoryFood();
        Gson gson = this.gson;
        NameReader readerHelper = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Each property name is turned into an int id that picks the branch below.
            int nameId = readerHelper.readName(jsonReader);
            // i is 1 when the value is present and 0 when it is a JSON null, so each branch knows
            // whether to read a value or consume the null.
            int i = 1;
            if (jsonReader.peek() == JsonToken.NULL) {
                i = 0;
            }
            if (nameId != 11) {
                if (nameId != 196) {
                    if (nameId != 343) {
                        if (nameId != 410) {
                            if (nameId != 511) {
                                // Unknown ids are skipped whole, including nested objects or
                                // arrays, so unrecognised input properties are ignored.
                                jsonReader.skipValue();
                            } else if (i != 0) {
                                // A boolean token is stored as its text, so true becomes "true";
                                // other tokens are read with nextString.
                                orderMenuCategoryFood.thumbnail = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                            } else {
                                orderMenuCategoryFood.thumbnail = null;
                                jsonReader.nextNull();
                            }
                        } else if (i != 0) {
                            orderMenuCategoryFood.groupId = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        } else {
                            orderMenuCategoryFood.groupId = null;
                            jsonReader.nextNull();
                        }
                    } else if (i != 0) {
                        // The list is read with the adapter Gson returns for the list type token;
                        // a null token sets the field to null instead.
                        orderMenuCategoryFood.Cats = (ArrayList) gson.getAdapter(new FoodListTypeToken()).read(jsonReader);
                    } else {
                        orderMenuCategoryFood.Cats = null;
                        jsonReader.nextNull();
                    }
                } else if (i != 0) {
                    try {
                        // A value that is not an int makes nextInt throw NumberFormatException,
                        // which is rethrown as JsonSyntaxException.
                        orderMenuCategoryFood.order = jsonReader.nextInt();
                    } catch (NumberFormatException e) {
                        throw new JsonSyntaxException(e);
                    }
                } else {
                    // A null order is consumed, but the field keeps its prior value because an int
                    // cannot hold null.
                    jsonReader.nextNull();
                }
            } else if (i != 0) {
                orderMenuCategoryFood.name = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
            } else {
                orderMenuCategoryFood.name = null;
                jsonReader.nextNull();
            }
        }
        // Closes the object only after the loop has consumed every property, so the reader ends
        // just past it.
        jsonReader.endObject();
        return orderMenuCategoryFood;
    }
}
