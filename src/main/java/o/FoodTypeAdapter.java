/*
 * Converts FoodResult.Food objects to and from JSON field by field with Gson's streaming reader
 * and writer. Property names never appear here as text. write hands the NameWriter a numeric id
 * for each property, and read asks the NameReader for the id of each incoming name, then switches
 * on it. The two id sets differ; for example, attributes is written under 128 but read under 234.
 * Ids outside the switch go to the Food's own readField, and its writeFields adds properties after
 * the known ones.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.FoodResult;

import java.io.IOException;

/**
 * Extends the raw TypeAdapter, so write receives a plain Object and casts it to Food; a value of
 * any other type throws ClassCastException.
 */
public final class FoodTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    /**
     * Supplies the adapters for the nested Boolean and String[] values.
     */
    private final Gson gson;
    // JSON property names are mapped to and from numeric field ids
    private final NameReader fieldNames;
    /**
     * Writes the property name for a numeric id; read never uses it.
     */
    private final NameWriter nameWriter;

    public FoodTypeAdapter(Gson gson, NameReader fieldNames, NameWriter nameWriter) {
        this.gson = gson;
        this.fieldNames = fieldNames;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // A null Food is written as JSON null, not as an empty object.
        if (value == null) {
            out.nullValue();
            return;
        }
        FoodResult.Food object = (FoodResult.Food) value;
        Gson gson = this.gson;
        NameWriter nameWriter = this.nameWriter;
        out.beginObject();
        // A reference field passes this identity check whenever it is not the Food itself,
        // including when it is null. A null String goes to JsonWriter.value, which writes null, or
        // drops the name as well when the writer does not serialize nulls.
        if ((Object) object != object.attributes) {
            nameWriter.writeName(out, 128);
            out.value(object.attributes);
        }
        if ((Object) object != object.catDescription) {
            nameWriter.writeName(out, 500);
            out.value(object.catDescription);
        }
        // catId and order have no check and are written every time, boxed for
        // JsonWriter.value(Number).
        nameWriter.writeName(out, 369);
        out.value(java.lang.Integer.valueOf(object.catId));
        if ((Object) object != object.catName) {
            nameWriter.writeName(out, 497);
            out.value(object.catName);
        }
        if ((Object) object != object.catSummary) {
            nameWriter.writeName(out, 78);
            out.value(object.catSummary);
        }
        if ((Object) object != object.description) {
            nameWriter.writeName(out, 214);
            out.value(object.description);
        }
        if ((Object) object != object.id) {
            nameWriter.writeName(out, 372);
            out.value(object.id);
        }
        if ((Object) object != object.image) {
            nameWriter.writeName(out, 306);
            out.value(object.image);
        }
        nameWriter.writeName(out, 259);
        // isFeatured is also written every time, with no check.
        out.value(object.isFeatured);
        if ((Object) object != object.name) {
            nameWriter.writeName(out, 526);
            out.value(object.name);
        }
        if ((Object) object != object.nutrition) {
            nameWriter.writeName(out, 480);
            out.value(object.nutrition);
        }
        nameWriter.writeName(out, 473);
        out.value(java.lang.Integer.valueOf(object.order));
        if ((Object) object != object.presets) {
            nameWriter.writeName(out, 229);
            out.value(object.presets);
        }
        if ((Object) object != object.shortName) {
            nameWriter.writeName(out, 330);
            out.value(object.shortName);
        }
        if ((Object) object != object.sizeOptions) {
            nameWriter.writeName(out, 169);
            // JsonWriter has no array overload, so String arrays are written by the adapter that
            // AdapterResolver returns for String[] and this value.
            AdapterResolver.resolve(gson, java.lang.String[].class, object.sizeOptions).write(out, object.sizeOptions);
        }
        if ((Object) object != object.summary) {
            nameWriter.writeName(out, 443);
            out.value(object.summary);
        }
        if ((Object) object != object.tempOptions) {
            nameWriter.writeName(out, 386);
            AdapterResolver.resolve(gson, java.lang.String[].class, object.tempOptions).write(out, object.tempOptions);
        }
        if ((Object) object != object.thumbnail) {
            nameWriter.writeName(out, 405);
            out.value(object.thumbnail);
        }
        // The Food's extra properties must be written before the object is closed.
        object.writeFields(out, nameWriter);
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // peek does not consume anything, so the null must be skipped explicitly before returning.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        // Food is an inner class of FoodResult, so a new FoodResult is created only to serve as
        // its enclosing instance.
        FoodResult.Food food = new FoodResult().new Food();
        Gson gson = this.gson;
        NameReader fieldNames = this.fieldNames;
        in.beginObject();
        while (in.hasNext()) {
            // The name has to be consumed here, because the peek on the next line must see the
            // value. Each case below then consumes exactly that one value.
            int fieldId = fieldNames.readName(in);
            // valueConsumed only records that the upcoming value is not JSON null; nothing has
            // been consumed yet.
            boolean valueConsumed = in.peek() != JsonToken.NULL;
            switch (fieldId) {
                case 11:
                    if (valueConsumed) {
                        // String fields also accept a JSON boolean, which becomes "true" or
                        // "false", and numbers, whose text nextString returns. An array or object
                        // here makes nextString throw IllegalStateException.
                        food.name = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        break;
                    } else {
                        food.name = null;
                        in.nextNull();
                        // A JSON null clears the field and is consumed. continue and break both
                        // lead to the next property.
                        continue;
                    }
                case 15:
                    if (valueConsumed) {
                        food.catName = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        break;
                    } else {
                        food.catName = null;
                        in.nextNull();
                        continue;
                    }
                case 34:
                    if (valueConsumed) {
                        food.summary = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        break;
                    } else {
                        food.summary = null;
                        in.nextNull();
                        continue;
                    }
                case 68:
                    if (valueConsumed) {
                        food.catDescription = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        break;
                    } else {
                        food.catDescription = null;
                        in.nextNull();
                        continue;
                    }
                case 90:
                    if (valueConsumed) {
                        food.catSummary = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        break;
                    } else {
                        food.catSummary = null;
                        in.nextNull();
                        continue;
                    }
                case 196:
                    if (valueConsumed) {
                        try {
                            // nextInt also accepts an integer written as a string, such as "42". A
                            // value like 2.5 or "abc" throws NumberFormatException, which is
                            // rethrown as JsonSyntaxException so callers see one kind of parse
                            // error.
                            food.order = in.nextInt();
                            break;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    } else {
                        // order is not assigned on null, so it keeps whatever value the new Food
                        // started with.
                        in.nextNull();
                        continue;
                    }
                case 197:
                    if (valueConsumed) {
                        // isFeatured is read by whatever Boolean adapter this Gson instance holds,
                        // so the forms it accepts follow that adapter.
                        food.isFeatured = gson.getAdapter(Boolean.class).read(in);
                        break;
                    } else {
                        in.nextNull();
                        continue;
                    }
                case 234:
                    if (valueConsumed) {
                        food.attributes = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        break;
                    } else {
                        food.attributes = null;
                        in.nextNull();
                        continue;
                    }
                case 262:
                    if (valueConsumed) {
                        food.nutrition = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        break;
                    } else {
                        food.nutrition = null;
                        in.nextNull();
                        continue;
                    }
                case 271:
                    if (valueConsumed) {
                        // Gson's String[] adapter consumes the whole array, including its
                        // elements.
                        food.sizeOptions = gson.getAdapter(java.lang.String[].class).read(in);
                        break;
                    } else {
                        food.sizeOptions = null;
                        in.nextNull();
                        continue;
                    }
                case 341:
                    if (valueConsumed) {
                        food.shortName = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        break;
                    } else {
                        food.shortName = null;
                        in.nextNull();
                        continue;
                    }
                case 356:
                    if (valueConsumed) {
                        food.tempOptions = gson.getAdapter(java.lang.String[].class).read(in);
                        break;
                    } else {
                        food.tempOptions = null;
                        in.nextNull();
                        continue;
                    }
                case 385:
                    if (valueConsumed) {
                        food.presets = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        break;
                    } else {
                        food.presets = null;
                        in.nextNull();
                        continue;
                    }
                case 434:
                    if (valueConsumed) {
                        try {
                            food.catId = in.nextInt();
                            break;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    } else {
                        // As with order, a null leaves catId unassigned.
                        in.nextNull();
                        continue;
                    }
                case 438:
                    if (valueConsumed) {
                        food.id = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        break;
                    } else {
                        food.id = null;
                        in.nextNull();
                        continue;
                    }
                case 511:
                    if (valueConsumed) {
                        food.thumbnail = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        break;
                    } else {
                        food.thumbnail = null;
                        in.nextNull();
                        continue;
                    }
                case 545:
                    if (valueConsumed) {
                        food.description = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        break;
                    } else {
                        food.description = null;
                        in.nextNull();
                        continue;
                    }
                case 547:
                    if (valueConsumed) {
                        food.image = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        break;
                    } else {
                        food.image = null;
                        in.nextNull();
                        continue;
                    }
                default:
                    // Ids outside the switch, including unknown names, go to the Food's readField.
                    // That method has to consume the value, or the next readName would start on a
                    // value instead of a name.
                    food.readField(gson, in, fieldId);
                    continue;
            }
        }
        // Consumes the closing brace once hasNext finds no more properties.
        in.endObject();
        return food;
    }
}
