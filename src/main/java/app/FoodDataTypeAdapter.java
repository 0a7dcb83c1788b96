/*
 * Gson adapter that turns FoodData into a JSON object and back, naming each property by a numeric
 * index into a name table through NameWriter and NameReader. Writing emits description, food, id,
 * name, order and summary in that order. The food list is written by an adapter that
 * AdapterResolver picks for an ArrayList<Food> token. Reading builds a fresh FoodData and fills
 * each field as its name appears. Unknown properties are skipped, and absent ones keep their
 * default values.
 */
package app;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.FoodResult.Food;
import com.jaldara.revamp.net.result.FoodResult.FoodData;

import java.io.IOException;
import java.util.ArrayList;
import o.NameReader;
import o.NameWriter;
import o.GeneratedTypeAdapter;
import o.AdapterResolver;

public final class FoodDataTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private NameReader nameReader;
    private NameWriter nameWriter;

    public FoodDataTypeAdapter(Gson gson, NameReader reader, NameWriter writer) {
        this.gson = gson;
        this.nameReader = reader;
        this.nameWriter = writer;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // A null value becomes JSON null rather than an empty object.
        if (value == null) {
            out.nullValue();
            return;
        }

        FoodData obj = (FoodData) value;
        Gson gson = this.gson;
        NameWriter writer = this.nameWriter;
        out.beginObject();
        // The object is compared with its own field, so these checks always pass and every field is written
        if ((Object) obj != obj.description) {
            writer.writeName(out, 214);
            out.value(obj.description);
        }

        if ((Object) obj != obj.food) {
            writer.writeName(out, 407);
            TypeToken<ArrayList<Food>> typeToken = new FoodListTypeToken();
            // The list adapter comes from AdapterResolver, which is given both the token and the
            // list, and that adapter writes the whole array itself.
            TypeAdapter<ArrayList<Food>> foodDataAdapter = AdapterResolver.resolve(gson, typeToken, obj.food);
            foodDataAdapter.write(out, obj.food);
        }

        if ((Object) obj != obj.id) {
            writer.writeName(out, 372);
            out.value(obj.id);
        }

        if ((Object) obj != obj.name) {
            writer.writeName(out, 526);
            out.value(obj.name);
        }

        // order is a primitive int, so it is written every time, as 0 when it was never set.
        writer.writeName(out, 473);
        out.value(Integer.valueOf(obj.order));

        if ((Object) obj != obj.summary) {
            writer.writeName(out, 443);
            out.value(obj.summary);
        }
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // A top-level JSON null is consumed and yields null instead of a FoodData.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }

        FoodData obj = new FoodData();
        Gson gson = this.gson;
        NameReader reader = this.nameReader;
        in.beginObject();
        while (in.hasNext()) {
            // Index of the property name in the shared name table
            int i = reader.readName(in);

            // Checked before the switch so each known property can take its null branch, which
            // sets the field to null and consumes the token.
            boolean has_non_null = in.peek() != JsonToken.NULL;

            switch (i) {
                case 545:
                    if (has_non_null) {
                        JsonToken peeked = in.peek();
                        // A JSON boolean is kept as the text true or false. Any other token is
                        // read with nextString, which also accepts numbers, so an id of 42 becomes
                        // the string 42.
                        if (peeked != JsonToken.BOOLEAN) {
                            obj.description = in.nextString();
                        } else {
                            obj.description = Boolean.toString(in.nextBoolean());
                        }
                        break;
                    }

                    obj.description = (String) null;
                    in.nextNull();
                    break;
                case 81:
                    if (has_non_null) {
                        // Reading gets the list adapter from gson.getAdapter, not from
                        // AdapterResolver as write does.
                        TypeAdapter<ArrayList<Food>> adapter = gson.getAdapter(new FoodListTypeToken());
                        obj.food = adapter.read(in);
                    } else {
                        obj.food = (ArrayList<Food>) null;
                        in.nextNull();
                    }
                    break;
                case 438:
                    if (has_non_null) {
                        JsonToken peeked = in.peek();
                        if (peeked != JsonToken.BOOLEAN) {
                            obj.id = in.nextString();
                        } else {
                            obj.id = Boolean.toString(in.nextBoolean());
                        }
                        break;
                    }

                    obj.id = (String) null;
                    in.nextNull();
                    break;
                case 34:
                    if (has_non_null) {
                        JsonToken peeked = in.peek();
                        if (peeked != JsonToken.BOOLEAN) {
                            obj.summary = in.nextString();
                        } else {
                            obj.summary = Boolean.toString(in.nextBoolean());
                        }
                        break;
                    }

                    obj.summary = (String) null;
                    in.nextNull();
                    break;
                case 11:
                    if (has_non_null) {
                        JsonToken peeked = in.peek();
                        if (peeked != JsonToken.BOOLEAN) {
                            obj.name = in.nextString();
                        } else {
                            obj.name = Boolean.toString(in.nextBoolean());
                        }
                        break;
                    }

                    obj.name = (String) null;
                    in.nextNull();
                    break;
                case 196:
                    if (has_non_null) {
                        try {
                            // nextInt accepts a whole number or a numeric string. A value such as
                            // 2.5 or abc throws NumberFormatException, which is rethrown as
                            // JsonSyntaxException so callers see a Gson parse error.
                            obj.order = in.nextInt();
                            break;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    } else {
                        // A null order is consumed and leaves order unchanged, which is 0 for a
                        // new object.
                        in.nextNull();
                        break;
                    }
                default:
                    // Unrecognized indices skip the whole value, including nested objects or
                    // arrays, so extra properties do not break parsing.
                    in.skipValue();
                    break;
            }
        }
        in.endObject();

        return obj;
    }
}
